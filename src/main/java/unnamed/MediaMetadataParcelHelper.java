/*
 * Writes an object that must be a MediaMetadata into a Parcel with the given flags; other types
 * throw ClassCastException.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class MediaMetadataParcelHelper {
    public static void writeMetadataToParcel(Object obj, Parcel parcel, int i) {
        ((MediaMetadata) obj).writeToParcel(parcel, i);
    }
}

/*
 * Glide decoder that accepts any Drawable and returns it unchanged, wrapped as a Resource by
 * DrawableResources.wrap; width, height and options are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
                           @NonNull Options options) {
        return DrawableResources.wrap(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        // Returns true for every source, so this decoder rejects no Drawable.
        return true;
    }
}

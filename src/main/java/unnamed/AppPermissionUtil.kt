/*
 * Reports whether the app currently holds READ_PHONE_STATE by comparing the compat check result
 * with PERMISSION_GRANTED.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime permission checks. */
object AppPermissionUtil {
    fun hasReadPhoneStatePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}

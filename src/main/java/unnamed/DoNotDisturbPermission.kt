package unnamed

import android.app.NotificationManager
import android.content.Context

/** Do Not Disturb access (Settings > Do Not Disturb access). */
object DoNotDisturbPermission {
    fun isGranted(context: Context): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted
}

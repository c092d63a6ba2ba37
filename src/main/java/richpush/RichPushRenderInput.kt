/*
 * Groups a notification payload, the NotificationCompat builder that goes with it, and a click
 * intent kept private to the class.
 */
package richpush

import android.content.Intent
import androidx.core.app.NotificationCompat
import push.NotificationPayload

internal class RichPushRenderInput(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
    private val clickIntent: Intent
)

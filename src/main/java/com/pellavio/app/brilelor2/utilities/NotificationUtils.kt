/*
 * Stores incoming notification content and shows it as a system notification. insertNotification
 * writes the content to the database and uses the returned row id as the notification id. It then
 * hands off to downloadImage, which fetches the optional big image on the IO dispatcher and
 * switches to the main thread to post. postNotification creates the channel, builds the
 * notification with buildNotification and attaches a tap intent only when there is a deep link.
 * Because one id serves the database row, the notify call and the pending intent,
 * insertNotification must run before anything is posted.
 */
package com.pellavio.app.brilelor2.utilities

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.MipmapResources
import com.pellavio.app.brilelor2.activity.SplashActivity
import com.pellavio.app.brilelor2.extensions.toActivityPendingIntent
import com.pellavio.app.brilelor2.model.NotificationContent
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationUtils {

    /**
     * Firebase Performance instrumentation wraps the connection so the request is measured. The
     * caller closes the returned stream through use.
     */
    private fun openBigImageStream(content: NotificationContent): InputStream? {
        val url = URL(content.bigImage)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.apply {
            doInput = true
            connect()
        }
        return connection.inputStream
    }

    /**
     * On API 26 and above the "Business" channel is created before notify; creating a channel that
     * already exists does not create a second one. Posting again with the same notificationId
     * replaces the earlier notification.
     */
    private fun postNotification(context: Context, content: NotificationContent, bigImage: Bitmap?) {
        val pendingIntent = createContentIntent(context, content)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Business", context.getString(AppStringResources.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val builder = buildNotification(context, content, bigImage)
        pendingIntent?.let {
            builder.setContentIntent(it)
        }

        val notification = builder.build()
        // FLAG_AUTO_CANCEL makes the notification go away when the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(content.notificationId, notification)
    }

    // Posts the notification on the main thread, with the big image if it could be loaded.
    private fun downloadImage(context: Context, content: NotificationContent) {
        // Each call builds a new scope on the IO dispatcher, so the launched work is not cancelled
        // with any caller.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            var bigImage: Bitmap? = null
            try {
                withContext(Dispatchers.IO) {
                    val stream = openBigImageStream(content)
                    bigImage = stream?.use { BitmapFactory.decodeStream(it) }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Posting is switched to the main thread after the download has finished or failed.
            withContext(Dispatchers.Main) {
                postNotification(context, content, bigImage)
            }
        }
    }

    private fun buildNotification(context: Context, content: NotificationContent, bigImage: Bitmap?): NotificationCompat.Builder {
        // The channel id here must match the one created in postNotification, or the notification
        // has no channel on API 26 and above.
        val noti = NotificationCompat.Builder(context, "Business")
            .setSmallIcon(DrawableIds.ic_custom_notification)
            .setContentTitle(content.title)
            .setContentText(content.content)
            .setShowWhen(true)
            .setChannelId("Business")
            .setDefaults(Notification.DEFAULT_ALL)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
        if (bigImage != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bigImage)
            // setStyle returns the builder itself, so whenever an image was decoded this returns
            // with the picture as both the large icon and the expanded style.
            if (noti.setLargeIcon(bigImage).setStyle(bigPictureStyle) != null) {
                return noti
            }
        }
        // Without an image, fall back to the app logo and expandable text.
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(content.content)
        noti.setLargeIcon(BitmapFactory.decodeResource(context.resources, MipmapResources.app_logo))
            .setStyle(bigTextStyle)
        return noti
    }

    /**
     * Returns null when deepLink is null or empty, and the notification then has no tap action.
     * Otherwise the intent opens SplashActivity with the deep link and the tracking extras.
     */
    private fun createContentIntent(context: Context, content: NotificationContent): PendingIntent? {
        var pendingIntent: PendingIntent? = null
        if (!TextUtils.isEmpty(content.deepLink)) {
            val deeplinkIntent = Intent(context, SplashActivity::class.java)
            // SINGLE_TOP lets a SplashActivity already at the top receive the intent through
            // onNewIntent rather than being created again.
            deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            deeplinkIntent.putExtra(context.getString(AppStringResources.deeplink), content.deepLink)
            deeplinkIntent.putExtra("isFromNotification", true)
            deeplinkIntent.putExtra("notificationData", createExtrasBundle(content))
            pendingIntent = deeplinkIntent.toActivityPendingIntent(context, content.notificationId)
        }
        return pendingIntent
    }

    fun saveNotification(notificationContent: NotificationContent) {
        // Deletes the stored rows of this deep link on the caller's thread, so they are gone before
        // the caller stores the new row.
        notificationContent.deepLink?.let { DatabaseUtils.database.getCartDao().deleteByDeeplink(it) }
    }

    /**
     * Copies the tracking fields into a Bundle under fixed keys. Null fields are stored as null
     * values, not left out.
     */
    fun createExtrasBundle(notificationContent: NotificationContent): Bundle {
        return Bundle().apply {
            putString("eventCategory", notificationContent.eventCategory)
            putString("eventLabel", notificationContent.eventLabel)
            putString("amount", notificationContent.amount)
            putInt("NOTIFICATION_ID", notificationContent.notificationId)
            putString("screen", notificationContent.screen)
            putString("title", notificationContent.title)
            putString("content", notificationContent.content)
            putString("category", notificationContent.category)
            putString("type", notificationContent.type)
        }
    }

    /**
     * Suspends only for the insert. For example, if the new row id is 5, notification 5 is posted,
     * and its pending intent is created with 5. The Long id is narrowed with toInt.
     */
    suspend fun insertNotification(context: Context, content: NotificationContent) {
        val typedPayload = TypedPayload()
        typedPayload.apply {
            type = AppStringResources.notifications
            data = content
        }
        content.notificationId = DatabaseUtils.insertSingleItem(typedPayload).toInt()
        // Returns right away; the image download and the posting finish later in their own
        // coroutine.
        downloadImage(context, content)
    }

    /**
     * Inserts the content the same way as insertNotification and returns the row id, but leaves
     * content.notificationId unchanged and posts nothing.
     */
    suspend fun fetchNotifications(content: NotificationContent): Long {
        val typedPayload = TypedPayload()
        typedPayload.apply {
            type = AppStringResources.notifications
            data = content
        }
        return DatabaseUtils.insertSingleItem(typedPayload)
    }

}

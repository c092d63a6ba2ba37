/*
 * Builds and posts Android notifications from NotificationContent for the three
 * NotificationHandler entry points. Each entry point applies the saved language and inflates a
 * RemoteViews layout. It then configures a NotificationCompat.Builder for a channel, starts an
 * image load, and posts only when POST_NOTIFICATIONS is granted. The image load finishes later and
 * re-posts under content.notificationId through the same builder and RemoteViews, now carrying the
 * bitmap, so the shown notification is replaced when the two ids agree. Channels are registered in
 * init, and the buzz channel again on every showNotification call, through the shared
 * notificationManager.
 */
package com.pellavio.app.brilelor2.gatewaysImpl

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.ui.contract.PdfDownloader
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.SplashActivity
import com.pellavio.app.brilelor2.extensions.applySavedLanguage
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.extensions.toActivityPendingIntent
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.BuzzOrderNotificationActivity
import com.pellavio.app.brilelor2.model.NotificationContent
import com.pellavio.app.brilelor2.utilities.NotificationUtils
import app.tracking.NotificationHandler
import imageloader.ImageBinder
import imageloader.BitmapLoadListener
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Turns NotificationContent into posted notifications. The context supplies strings, layouts and
 * the manager, notificationUtils stores rows and returns ids, attachmentUtils.requestPdf turns
 * bigImage into the value whose text imageBinder loads as a bitmap.
 */
class CustomNotificationGatewayImpl(
    private val context: Context,
    private val imageBinder: ImageBinder,
    private val notificationUtils: NotificationUtils,
    private val attachmentUtils: PdfDownloader,
) : NotificationHandler {
    /**
     * Assigned in initNotificationChannels, which init runs before createNewOrderNotificationChannel
     * calls createNotificationChannel on it.
     */
    lateinit var notificationManager: NotificationManagerCompat

    init {
        // Must run first, because createNewOrderNotificationChannel reads notificationManager.
        initNotificationChannels()

        // Registered at construction, so handleSilentNotification's "nho" path posts to a channel
        // that already exists.
        createNewOrderNotificationChannel(
            "New Order Received",
            context.getString(AppStringResources.new_order_received)
        )
    }

    /**
     * Posts the full-screen buzz alert for an incoming order, keyed by the order-request id.
     */
    override suspend fun showNotification(content: NotificationContent) {
        // Runs before any getString, so the title and view texts use the saved locale.
        applySavedLanguage(context)
        val title = context.getString(AppStringResources.new_buzz_order_received)

        // Registering an existing channel id again updates only its name and description; sound,
        // vibration and lights keep the settings from the first registration.
        createNewOrderNotificationChannel("New Order Buzz Received", title)
        // In the buzz branch this view is not attached to the builder, but setImageBitmap still
        // writes the product image into it; the bitmap shows only as the large icon.
        val customContentView = createExpandedView(content)
        // Stored first, while notificationId is still 0, so the row gets a new id of its own.
        notificationUtils.fetchNotifications(content)
        // Set before setImageBitmap, whose callback re-posts under content.notificationId, the
        // same order-request id used below.
        content.notificationId = content.orderRequestId?.toInt().intOrZero()

        val notificationBuilder =
            createNotificationBuilder(customContentView, content, "New Order Buzz Received", true)
        // Launches on Dispatchers.IO and returns at once; the notify below does not wait for the
        // image.
        setImageBitmap(customContentView, notificationBuilder, content)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Uses the same expression just stored in content.notificationId, so the image
            // callback's re-post replaces this notification.
            notificationManager.notify(
                content.orderRequestId?.toInt().intOrZero(),
                notificationBuilder.build()
            )
        }
    }

    override suspend fun handleSilentNotification(content: NotificationContent) {
        applySavedLanguage(context)

        // Example: screen "nho" selects the "New Order Received" channel; any other value,
        // including null, gives null, which the builder maps to "Business".
        val isFromChannel =
            if (content.screen == "nho") "New Order Received" else null

        val customContentView = createExpandedView(content)

        val notificationBuilder = createNotificationBuilder(
            customContentView, content, isFromChannel, false
        )
        setImageBitmap(customContentView, notificationBuilder, content)

        // Saved before fetchNotifications so the id returned below belongs to the stored row.
        notificationUtils.saveNotification(content)

        val notificationId = notificationUtils.fetchNotifications(content).toLong()
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The image callback re-posts under content.notificationId, which this method does not
            // set, so it replaces this post only when that field equals the fetched id.
            notificationManager.notify(notificationId.toInt(), notificationBuilder.build())
        }
    }

    /**
     * Despite its name, posts a notification on the "Business" channel rather than removing one.
     */
    override suspend fun dismissNotification(content: NotificationContent) {
        applySavedLanguage(context)
        val customContentView = createExpandedView(content)
        val notificationBuilder = createNotificationBuilder(
            customContentView, content, null, false
        )
        // Product types load bigImage straight into a bitmap; every other type resolves it through
        // requestPdf first.
        if (isProductNotification(content.contentType)) loadBigImage(
            customContentView,
            notificationBuilder,
            content
        )
        else setImageBitmap(customContentView, notificationBuilder, content)

        // Unlike handleSilentNotification, no saveNotification precedes this fetch.
        val buzzNotificationId = notificationUtils.fetchNotifications(content).toLong()
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(
                buzzNotificationId.toInt(),
                notificationBuilder.build()
            )
        }
    }

    /**
     * Callers pass the same object for both arguments: deepLink comes from content, and all other
     * extras come from data.
     */
    private fun createDeepLinkIntent(content: NotificationContent, data: NotificationContent) =
        Intent(context, SplashActivity::class.java).apply {
            // If SplashActivity is already on top, it receives this intent instead of a new
            // instance being started.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // The extra key is a localized string resource value, so the reading side must look it
            // up through the same resource.
            putExtra(context.getString(AppStringResources.deeplink), content.deepLink)
            putExtra("isFromNotification", true)
            putExtra("notificationData", notificationUtils.createExtrasBundle(data))
            putExtra("title", data.title)
            putExtra("content", data.content)
        }

    private fun createNotificationBuilder(
        customContentView: RemoteViews,
        content: NotificationContent,
        channelName: String?,
        isFromBuzz: Boolean
    ): NotificationCompat.Builder {
        // A null channel name falls back to the "Business" channel that init creates.
        val notificationBuilder =
            NotificationCompat.Builder(context, channelName ?: "Business").setSmallIcon(
                DrawableIds.ic_custom_notification
            ).setContentTitle(content.title).setContentText(content.content)

        // Buzz notifications get a full-screen alarm style and stay visible; the others get the
        // expanded layout and a deep link.
        if (isFromBuzz) {
            // The order-request id is the request code, so each order keeps its own PendingIntent
            // and order_request_number extra.
            notificationBuilder.setFullScreenIntent(createBuzzOrderPendingIntent(content), true)
            notificationBuilder.setContentIntent(createBuzzOrderPendingIntent(content))
            // "alarm" is the value of NotificationCompat.CATEGORY_ALARM.
            notificationBuilder.setCategory("alarm")
            notificationBuilder.setColorized(true)
            // The notification stays after being tapped; the activity or user has to clear it.
            notificationBuilder.setAutoCancel(false)
            // The check is strictly greater than R, so the decorated style applies from API 31
            // upward.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }
            notificationBuilder.setCustomContentView(createBuzzContentView())
        } else {
            notificationBuilder.setCustomBigContentView(customContentView)
            // This is null when deepLink is empty, leaving the notification with no tap action.
            notificationBuilder.setContentIntent(createDeepLinkPendingIntent(content))
            notificationBuilder.setAutoCancel(true)
        }

        return notificationBuilder
    }

    /**
     * Below API 26 only the manager is assigned, because channels do not exist there.
     */
    private fun initNotificationChannels() {
        notificationManager = NotificationManagerCompat.from(context)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "Business", context.getString(AppStringResources.general), importance
                ).apply {
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                })
        }
    }

    private fun createNewOrderNotificationChannel(channelId: String, channelName: String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is built and registered before returning, so a following notify finds it.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            mChannel.lightColor = Color.GREEN
            mChannel.enableLights(true)
            mChannel.description =
                context.getString(AppStringResources.desc_notf_channel_new_order)
            mChannel.enableVibration(true)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val soundUri =
                "android.resource://" + context.packageName + "/" + RawResources.new_hyperlocal_order_tone.toString()
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            mChannel.setSound(Uri.parse(soundUri), audioAttributes)
            notificationManager.createNotificationChannel(mChannel)
        }
    }


    private fun createExpandedView(content: NotificationContent) =
        RemoteViews(context.packageName, LayoutResources.custom_notification_expanded).apply {
            applyHeaderStyle(this)
            setTextViewText(ResourceIds.title, content.title)
            setTextViewText(ResourceIds.content, content.content)
            setTextViewText(
                ResourceIds.dateText,
                DateFormats.getDateFormat().format(Date())
            )
            // With a null or empty contentType, goToCartText and productImage keep whatever the
            // layout defines.
            if (content.contentType.isNullOrEmpty().not()) bindGoToCartText(this, content)
        }

    /**
     * Shows only a fixed localized title; order details reach the user through
     * BuzzOrderNotificationActivity.
     */
    private fun createBuzzContentView() =
        RemoteViews(context.packageName, LayoutResources.custom_buzz_notification).apply {
            setTextViewText(
                ResourceIds.title,
                context.getString(AppStringResources.kisaan_se_order_receive_hua_notification)
            )
        }

    private fun createBuzzOrderPendingIntent(content: NotificationContent): PendingIntent {
        val intent = Intent(context, BuzzOrderNotificationActivity::class.java).apply {
            putExtra("order_request_number", content.orderRequestId)
        }
        // The request code comes from the order-request id, and FLAG_UPDATE_CURRENT replaces the
        // extras of an existing PendingIntent with the same code. FLAG_MUTABLE lets the system
        // fill in the intent when firing it.
        return PendingIntent.getActivity(
            context,
            content.orderRequestId?.toInt().intOrZero(),
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createDeepLinkPendingIntent(content: NotificationContent): PendingIntent? {
        // TextUtils.isEmpty is true for both null and "", so either case yields no PendingIntent.
        return if (TextUtils.isEmpty(content.deepLink).not()) {
            val intent = createDeepLinkIntent(content, data = content)
            intent.toActivityPendingIntent(
                context,
                content.notificationId
            )
        } else null
    }

    /**
     * The match is exact and case-sensitive; a null contentType is not in the list and gives
     * false.
     */
    private fun isProductNotification(contentType: String?) =
        contentType in listOf("product_price_drop", "product_introduced", "product_hot_selling")

    private fun bindGoToCartText(view: RemoteViews, content: NotificationContent) {
        when {
            // Compares ignoring case, so "GOTOCART" also matches; the cart drawable goes in the
            // left slot, and zeros clear the other three.
            content.contentType.equals("gotoCart", ignoreCase = true) -> with(view) {
                setTextViewText(ResourceIds.goToCartText, context.getString(AppStringResources.goToCart))
                setTextViewCompoundDrawables(
                    ResourceIds.goToCartText,
                    DrawableIds.ic_notification_cart,
                    0,
                    0,
                    0
                )
            }

            // Leaves productImage visibility unchanged, unlike the fallback branch below.
            content.contentType.equals("buyNow", ignoreCase = true) -> view.setTextViewText(
                ResourceIds.goToCartText,
                context.getText(AppStringResources.buy_now)
            )

            else -> with(view) {
                setTextViewText(ResourceIds.goToCartText, context.getText(AppStringResources.buy_now))
                // Hidden only until a bitmap arrives, because setProductImage sets it VISIBLE
                // again.
                setViewVisibility(ResourceIds.productImage, View.GONE)
            }
        }
    }

    private fun setProductImage(bitmap: Bitmap, view: RemoteViews) {
        // Overrides any GONE set by bindGoToCartText, so a loaded image is always shown.
        view.setViewVisibility(ResourceIds.productImage, View.VISIBLE)
        view.setImageViewBitmap(ResourceIds.productImage, bitmap)
    }

    private fun setImageBitmap(
        customContentView: RemoteViews,
        notificationBuilder: NotificationCompat.Builder,
        content: NotificationContent
    ): Job {
        // Each call creates a new scope that nothing here cancels, and every caller ignores the
        // returned Job.
        return CoroutineScope(Dispatchers.IO).launch {
            // A null result skips the image entirely, so the earlier post stays without a picture.
            attachmentUtils.requestPdf(content.bigImage) { result ->
                result?.let {
                    imageBinder.loadImage(
                        imageStringUrl = it.toString(),
                        context = context,
                        callback = object : BitmapLoadListener {
                            override fun onBitmapLoaded(bitmap: Bitmap) {
                                setProductImage(bitmap, customContentView)
                                if (ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.POST_NOTIFICATIONS
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // The builder is shared and mutated, so setLargeIcon persists
                                    // into later builds. The RemoteViews already holds the bitmap,
                                    // so this build carries both.
                                    notificationManager.notify(
                                        content.notificationId,
                                        notificationBuilder.setLargeIcon(bitmap).build()
                                    )
                                }
                            }

                        })

                }
            }
        }
    }

    /**
     * Runs the load on the caller's thread with no requestPdf step, using the text of bigImage
     * directly as the address.
     */
    private fun loadBigImage(
        bigContentView: RemoteViews,
        notificationBuilder: NotificationCompat.Builder,
        notificationContent: NotificationContent
    ) {
        // Re-posts under notificationContent.notificationId, while dismissNotification posted
        // under the fetched id.
        imageBinder.loadImage(
            imageStringUrl = notificationContent.bigImage.toString(),
            context = context,
            callback = object : BitmapLoadListener {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    setProductImage(bitmap, bigContentView)
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        notificationManager.notify(
                            notificationContent.notificationId,
                            notificationBuilder.setLargeIcon(bitmap).build()
                        )
                    }
                }
            })
    }

    private fun applyHeaderStyle(mRemoteViews: RemoteViews) {
        val sb =
            SpannableString(context.getString(AppStringResources.notification_header_text))
        // Bolds the whole header by spanning 0 to length with exclusive ends, so only the existing
        // text is styled.
        sb.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mRemoteViews.setTextViewText(ResourceIds.notification_header_text, sb)
    }

}

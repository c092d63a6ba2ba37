/*
 * Receives push messages and routes them. Payloads that the MoEngage helper recognises are handed
 * to that SDK. Every other payload is turned into a NotificationContent, reported to analytics,
 * and then, on an IO coroutine, shown, handled silently, dismissed or stored, depending on its
 * type, screen and content type. Voice-type messages can also be read aloud by a TextToSpeech
 * engine that shuts itself down after speaking. A nested PushMessageListener handles clicks on
 * MoEngage notifications by logging the campaign and opening the deep link. The coroutine job and
 * the speech engine are the only mutable state, and later messages replace both.
 */
package com.pellavio.app.brilelor2.utilities

import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.model.NotificationContent
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.push.PushMessageListener
import app.tracking.NotificationHandler
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : HiltMessagingService() {

    /**
     * Must be assigned before the first message arrives, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var notificationAnalytics: NotificationAnalytics

    lateinit var notificationUtils: NotificationUtils

    private var textToSpeech: TextToSpeech? = null

    /**
     * The TextToSpeech rate is relative to 1.0, the normal speed, so 0.8 speaks a little slower
     * than normal.
     */
    private val ttsSpeechRate = 0.8f

    lateinit var customNotificationGateway: NotificationHandler

    /**
     * Holds only the most recent dispatch coroutine; an earlier one that is still running is no
     * longer referenced, so onDestroy cancels just the latest.
     */
    private var job: Job? = null

    companion object {
        private const val TAG = "MFMService"
        /**
         * Exact, case-sensitive match; a null type gives false.
         */
        fun isHighestPriorityBuzz(type: String?): Boolean {
            return "highest_priority_buzz_notification" == type
        }

        fun isPhoOrNho(screen: String?): Boolean {
            return "pho" == screen || "nho" == screen
        }
    }

    /**
     * Only the first matching branch runs. For example, a message of type
     * highest_priority_buzz_notification with screen "pho" is only shown and never handled
     * silently. A message that matches no special case is stored only when it is marketing or the
     * app_login flag is set; otherwise it is dropped.
     */
    private fun scheduleNotification(notificationContent: NotificationContent, isMarketing: Boolean) {
        // Each call creates a new scope whose only link to the service is the job field.
        job = CoroutineScope(Dispatchers.IO).launch {
            when {
                isHighestPriorityBuzz(notificationContent.type) -> customNotificationGateway.showNotification(notificationContent)
                isPhoOrNho(notificationContent.screen) -> customNotificationGateway.handleSilentNotification(notificationContent)
                isProductNotificationType(notificationContent.contentType) -> customNotificationGateway.dismissNotification(notificationContent)
                isMarketing || AppPreference.getBoolean("app_login") -> notificationUtils.insertNotification(this@MyFirebaseMessagingService, notificationContent)
                else -> {}
            }
        }
    }

    private fun buildNotificationContent(remoteMessage: RemoteMessage): NotificationContent {
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        return NotificationContent().apply {

            // A value in the data map wins over the notification payload's title, and the result
            // is an empty string when both are missing.
            title = data[getString(AppStringResources.notification_title)] ?: notification?.title ?: ""

            content = data[getString(AppStringResources.notification_content)] ?: notification?.body ?: ""

            screen = data["screen"] ?: ""

            contentType = data[getString(AppStringResources.notification_contentType)] ?: ""

            // Lookup order is data bigImage, then the notification's image URL, then data
            // imageUrl, then an empty string.
            bigImage = data["bigImage"]
                ?: notification?.imageUrl?.toString()
                ?: data["imageUrl"]
                        ?: ""

            deepLink = data[getString(AppStringResources.deeplink)]

            // Records the time the device received the message, not when it was sent.
            timeStamp = System.currentTimeMillis()

            date = DateTimeUtils.getTodayDate()

            eventLabel = data["eventLabel"]

            eventCategory = data["eventCategory"]

            amount = data["amount"] ?: ""

            category = data["category"] ?: ""

            orderRequestId = data["order_request_id"]

            type = data["type"]
        }
    }

    private fun handleNotification(remoteMessage: RemoteMessage) {
        val notificationContent = buildNotificationContent(remoteMessage)
        // Log Notification Receive
        val extras = notificationUtils.createExtrasBundle(notificationContent)
        notificationAnalytics.onNotificationReceived(extras)
        val data = remoteMessage.data
        // String.toBoolean gives true only for "true" in any letter case, so "1", "yes" or a
        // missing key all mean not marketing.
        val isMarketing = data[getString(AppStringResources.notification_is_marketing)]?.toBoolean() ?: false
        scheduleNotification(notificationContent, isMarketing)
        // Voice messages still go through scheduleNotification; speech is an addition to that, not
        // a replacement.
        if ("voice" == data["type"] && AppPreference.allowVoiceNotification) {
            speakText(notificationContent.content)
        }
    }

    private fun isProductNotificationType(type: String?): Boolean {
        return "product_price_drop" == type || "product_introduced" == type || "product_hot_selling" == type
    }

    private fun speakText(text: String?) {
        // The engine cannot speak until initialisation reports SUCCESS, so setup and speech happen
        // in the callback. On failure nothing is spoken. Each engine is shut down once its
        // utterance is done, not when the service is destroyed, which happens right after the
        // message is handled, before the engine is ready.
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.let {
                    it.setSpeechRate(ttsSpeechRate)
                    it.setLanguage(Locale.ENGLISH)
                    it.setOnUtteranceProgressListener(shutdownWhenDone(it))
                    // QUEUE_FLUSH discards anything already queued on this engine, and the
                    // utterance id is what the progress listener receives.
                    it.speak(text, TextToSpeech.QUEUE_FLUSH, null, "voice_notification")
                }
            } else {
                textToSpeech?.shutdown()
            }
        }
    }

    /**
     * onStart does nothing. Both the finish and the error callbacks release the engine, so an
     * utterance that starts is followed by a shutdown whether it succeeds or fails.
     */
    private fun shutdownWhenDone(engine: TextToSpeech) = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            engine.shutdown()
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            engine.shutdown()
        }
    }

    /**
     * Cancels only the dispatch coroutine; any speech engine is left to shut itself down through
     * its listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "From: $remoteMessage")

        Log.d(TAG, "Notification Message Body: " + remoteMessage.data)

        // Check if the message comes from MoEngage.
        val pushHelper = MoEPushHelper.getInstance()
        // The check looks only at the data map. MoEngage payloads bypass NotificationContent and
        // the received-notification analytics in this class entirely.
        if (pushHelper.isFromMoEngagePlatform(remoteMessage.data)) {
            // Message is from MoEngage and must call helper method
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
        } else {
            handleNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("NEW_TOKEN", token)
    }

    class NotificationClickListener(private val notificationAnalytics: NotificationAnalytics) :
        PushMessageListener() {
        override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
            val title = payload.getString("gcm_title")
            val body = payload.getString("gcm_alert")

            val campaignId = getCampaignId(payload)

            // Bundle.getInt returns 0 when MOE_NOTIFICATION_ID is absent.
            notificationAnalytics.onMoengageNotificationClicked(title, body, campaignId, payload.getInt("MOE_NOTIFICATION_ID"))
            val deepLinkManager = DeepLinkFragmentManager(activity)
            // Prefers the app's deep-link key, then gcm_webUrl. When neither is present, an empty
            // string is passed on.
            val deepLink = payload.getString(activity.getString(AppStringResources.deeplink)) ?: payload.getString("gcm_webUrl") ?: ""
            deepLinkManager.handleDeepLink(deepLink, true, bundleOf("link_type" to payload.getString("link_type")))
            return true
        }

        private fun getCampaignId(payload: Bundle): String? {
            var campaignId: String? = null
            try {
                val jsonString = payload.getString("moe_cid_attr")
                if (jsonString != null) {
                    val jsonObject = JSONObject(jsonString)
                    // optString returns an empty string when the key is absent, so the result is
                    // null only when moe_cid_attr is missing or is not valid JSON.
                    campaignId = jsonObject.optString("moe_campaign_id")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return campaignId
        }
    }
}

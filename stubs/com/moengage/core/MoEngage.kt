// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.config.TrackingOptOutConfig

/**
 * The SDK's settings for one app id. Nothing is sent anywhere: the instance only keeps what the
 * app configured.
 */
class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var notificationConfig: NotificationConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set
        var pushKitConfig: PushKitConfig? = null
            private set
        var logConfig: LogConfig? = null
            private set
        var trackingOptOutConfig: TrackingOptOutConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig): Builder = apply { notificationConfig = config }

        fun configureFcm(config: FcmConfig): Builder = apply { fcmConfig = config }

        fun configurePushKit(config: PushKitConfig): Builder = apply { pushKitConfig = config }

        fun configureLogs(config: LogConfig): Builder = apply { logConfig = config }

        fun configureTrackingOptOut(config: TrackingOptOutConfig): Builder = apply { trackingOptOutConfig = config }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        /** The instance passed to [initialise], or null before that. */
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        fun initialise(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}

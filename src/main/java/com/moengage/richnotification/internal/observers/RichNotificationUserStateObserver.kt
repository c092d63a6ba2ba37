/*
 * Reacts to user state changes for one SDK instance by clearing stored rich push data when a
 * logout starts; every other state is ignored.
 */
package com.moengage.richnotification.internal.observers

import android.content.Context
import com.moengage.core.internal.notifier.state.State
import com.moengage.core.internal.notifier.state.StateObserver
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.richnotification.internal.clearRichPushData
import app.model.SdkInstance

internal class RichNotificationUserStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : StateObserver {

    private val tag: String = "RichPush_5.1.2_RichNotificationUserStateObserver"

    override fun onStateChange(data: UserStateData) {
        // Any Throwable from logging or clearing is caught and logged at level 1, so it is not
        // rethrown to whoever dispatches the state change.
        try {
            sdkInstance.logger.d { "$tag onStateChange() : $data" }
            when (data.state) {
                State.LOGOUT_STARTED -> context.clearRichPushData(sdkInstance)
                else -> Unit
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.d(1, throwable) { "$tag onStateChange() : " }
        }
    }
}

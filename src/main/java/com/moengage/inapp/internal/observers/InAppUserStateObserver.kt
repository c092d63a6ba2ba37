package com.moengage.inapp.internal.observers

import android.content.Context
import com.moengage.core.internal.notifier.state.State
import com.moengage.core.internal.notifier.state.StateObserver
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.inapp.internal.DateUtils2
import app.model.SdkInstance
import org.json.JSONException

/**
 * @suppress
 * A state observer to receive User State Change events.
 */
internal class InAppUserStateObserver constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : StateObserver {

    private val tag: String = "InApp_8.7.1_InAppUserStateObserver"

    /**
     * Forwards the logout started and logout completed states to the in-app handler
     * of this instance; other states are ignored.
     */
    @Throws(JSONException::class)
    override fun onStateChange(data: UserStateData) {
        // Logged before dispatch, so every state received shows up in the debug log, including the
        // ignored ones.
        sdkInstance.logger.d { "$tag onStateChange(): data: $data" }
        when (data.state) {
            State.LOGOUT_STARTED -> {
                // The handler is looked up from this sdkInstance on each call, so logout only
                // reaches that instance's handler.
                DateUtils2.getHandler(sdkInstance).onLogoutStarted(context)
            }
            State.LOGOUT_COMPLETED -> {
                DateUtils2.getHandler(sdkInstance).onLogoutCompleted(context)
            }
            else -> {
            }
        }
    }
}

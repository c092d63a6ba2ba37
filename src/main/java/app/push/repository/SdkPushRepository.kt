/*
 * Implements PushRepository by passing every member to CoreInternalHelper calls bound to the given
 * context and sdkInstance; nothing is cached, so each property read calls the helper again.
 */
package app.push.repository

import android.content.Context
import app.model.PushState
import app.model.SdkInstance
import com.moengage.core.internal.CoreInternalHelper
import org.json.JSONException

class SdkPushRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : PushRepository {

    override val isRegistered: Boolean
        get() = CoreInternalHelper.l(context, sdkInstance)

    override val token: String?
        get() = CoreInternalHelper.h(context, sdkInstance).a()

    override val pushState: PushState
        @Throws(JSONException::class)
        get() = CoreInternalHelper.j(context, sdkInstance)

    /**
     * Passes the token to the helper with the key registration_id.
     */
    override fun setToken(token: String) {
        CoreInternalHelper.x(
            context,
            sdkInstance,
            "registration_id",
            token)
    }
}

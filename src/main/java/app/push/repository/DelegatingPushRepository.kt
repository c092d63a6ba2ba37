/*
 * Forwards each PushRepository member to localRepository unchanged; isPushEnabled adds one
 * shortcut over pushState.
 */
package app.push.repository

import app.model.PushState
import org.json.JSONException

class DelegatingPushRepository(
    private val localRepository: PushRepository,
) : PushRepository {

    override val isRegistered: Boolean
        get() = localRepository.isRegistered

    override val token: String?
        get() = localRepository.token

    override val pushState: PushState
        @Throws(JSONException::class)
        get() = localRepository.pushState

    /**
     * Reads pushState afresh on each call, so any JSONException from localRepository propagates
     * here.
     */
    @Throws(JSONException::class)
    fun isPushEnabled(): Boolean {
        return pushState.isPushEnabled
    }

    override fun setToken(token: String) {
        localRepository.setToken(token)
    }
}

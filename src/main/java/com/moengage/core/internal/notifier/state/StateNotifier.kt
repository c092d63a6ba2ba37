/*
 * Builds UserStateData payloads for logout and session changes and delivers them to every
 * registered StateObserver. Observers go into a synchronized set that is shared across threads
 * through addObserver. Each on-method builds a map with buildDataMap and passes it to
 * notifyObservers, which logs observer failures instead of rethrowing them.
 */
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.analytics.sourceToJson
import config.buildDataMap
import app.model.SdkInstance
import usersession.UserSession
import java.util.Collections

internal class StateNotifier(
    private val sdkInstance: SdkInstance
) {

    private val tag = "Core_StateNotifier"

    private val observers: MutableSet<StateObserver> = Collections.synchronizedSet(mutableSetOf())

    private fun notifyObservers(data: UserStateData) {
        sdkInstance.logger.log { "$tag notifyObservers() : Notifying observers - $data" }
        try {
            // The lock is held during iteration because the synchronized wrapper does not guard
            // forEach. If one observer throws, the failure is logged and the rest still run.
            synchronized(observers) {
                observers.forEach {
                    try {
                        it.onStateChanged(data)
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(1, t) { "$tag () : " }
                    }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag notifyObservers() : " }
        }
    }

    fun addObserver(observer: StateObserver) {
        try {
            observers.add(observer)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag addObserver() : " }
        }
    }

    fun onLogoutCompleted(isForcedLogout: Boolean) {
        sdkInstance.logger.log { "$tag onLogoutCompleted() : " }
        val data = buildDataMap {
            put("isForced", isForcedLogout)
        }
        notifyObservers(
            UserStateData(State.LOGOUT_COMPLETED, true, data)
        )
    }

    fun onLogoutStarted(isForcedLogout: Boolean) {
        sdkInstance.logger.log { "$tag onLogoutStarted() : " }
        val data = buildDataMap {
            put("isForced", isForcedLogout)
        }
        // Only the logout-start notice passes false as the second argument, which UserStateData
        // names shouldHandleAsync. Logout completion and session changes both pass true.
        notifyObservers(
            UserStateData(State.LOGOUT_STARTED, false, data)
        )
    }

    fun onSessionChanged(session: UserSession) {
        sdkInstance.logger.log { "$tag onSessionChanged() : session - $session" }
        val data = buildDataMap {
            put("sessionId", session.sessionId)
            put("startTime", session.startTime)
            // The source key is added only when sourceToJson returns non-null, so observers must
            // treat it as optional.
            session.source.sourceToJson()?.also {
                put("source", it)
            }
        }

        notifyObservers(UserStateData(State.SESSION_CHANGED, true, data))
    }
}

/*
 * An in-app action of the given type that also carries a request count, reported by toString.
 */
package inapp.action

import com.moengage.inapp.model.enums.ActionType

class RequestNotificationAction(action: ActionType, private val requestCount: Int) : InAppAction(action) {

    override fun toString(): String {
        return "RequestNotificationAction(requestCount=$requestCount)"
    }
}

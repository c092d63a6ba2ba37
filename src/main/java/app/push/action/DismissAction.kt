package app.push.action

/**
 * Represents a dismiss action.
 *
 * @property notificationTag Tag of the notification.
 */
class DismissAction(action: PushAction, val notificationTag: String) : PushAction(action) {
    /**
     * Lists the base actionType and payload first, then notificationTag.
     */
    override fun toString(): String {
        return "DismissAction(actionType=$actionType, payload=$payload, notificationTag=$notificationTag)"
    }
}

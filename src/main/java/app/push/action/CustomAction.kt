package app.push.action

/**
 * Represents a custom action.
 *
 * @property customPayload Custom payload associated with the action.
 */
class CustomAction(action: PushAction, val customPayload: String) : PushAction(action) {
    /**
     * Lists the base actionType and payload first, then the quoted customPayload.
     */
    override fun toString(): String {
        return "CustomAction(actionType=$actionType, payload=$payload, customPayload='$customPayload')"
    }
}

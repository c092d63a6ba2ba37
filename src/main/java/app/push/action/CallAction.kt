package app.push.action

/**
 * Represents a call action.
 *
 * @property number Phone number to call.
 */
class CallAction(action: PushAction, val number: String) : PushAction(action) {
    /**
     * Lists the base actionType and payload first, then the quoted number.
     */
    override fun toString(): String {
        return "CallAction(actionType=$actionType, payload=$payload, number='$number')"
    }
}

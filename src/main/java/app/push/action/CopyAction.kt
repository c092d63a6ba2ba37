package app.push.action

/**
 * Represents a copy action.
 *
 * @property textToCopy Text to be copied.
 */
class CopyAction(action: PushAction, val textToCopy: String) : PushAction(action) {
    /**
     * Lists the base actionType and payload first, then the quoted textToCopy.
     */
    override fun toString(): String {
        return "CopyAction(actionType=$actionType, payload=$payload, textToCopy='$textToCopy')"
    }
}

package app.push.action

/**
 * Represents a share action.
 *
 * @property content Content to be shared.
 */
class ShareAction(action: PushAction, val content: String) : PushAction(action) {
    /**
     * Lists the base actionType and payload first, then the quoted content.
     */
    override fun toString(): String {
        return "ShareAction(actionType=$actionType, payload=$payload, content='$content')"
    }
}

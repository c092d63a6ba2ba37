package app.push.action

/**
 * Represents a snooze action.
 *
 * @property hoursAfterClick Time in hours after click to snooze until.
 */
class SnoozeAction(action: PushAction, val hoursAfterClick: Int) : PushAction(action) {
    /**
     * hoursAfterClick is printed as a raw Int, and no range check is made.
     */
    override fun toString(): String {
        return "SnoozeAction(actionType=$actionType, payload=$payload, hoursAfterClick=$hoursAfterClick)"
    }
}

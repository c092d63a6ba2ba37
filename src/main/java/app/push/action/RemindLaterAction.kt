package app.push.action

/**
 * Represents a remind-later action.
 *
 * @property remindAfterHours Hours after which to remind the user.
 * @property remindTomorrowAt Time of the next day at which to remind the user.
 */
class RemindLaterAction(
    action: PushAction,
    val remindAfterHours: Int,
    val remindTomorrowAt: Int
) :
    PushAction(action) {
    /**
     * Prints both remindAfterHours and remindTomorrowAt after the base fields. Both are plain Ints
     * with no range check here.
     */
    override fun toString(): String {
        return "RemindLaterAction(actionType=$actionType, payload=$payload, remindAfterHours=$remindAfterHours, remindTomorrowAt=$remindTomorrowAt)"
    }
}

package inapp.action

import com.moengage.inapp.model.enums.ActionType

/**
 * An abstract class representing an action performed on an In-App message.
 *
 * This class encapsulates the type of action performed, denoted by an [ActionType],
 * and provides a mechanism to describe that action in a human-readable format.
 *
 * @property actionType The type of the action performed on the In-App message, represented by
 *                      an [ActionType] enum value.
 */
abstract class InAppAction(@JvmField val actionType: ActionType) {

    /**
     * Shows only the action type. Subclasses override this with their own fields.
     */
    override fun toString(): String {
        return "Action(actionType=$actionType)"
    }
}

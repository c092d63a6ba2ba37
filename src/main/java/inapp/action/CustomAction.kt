package inapp.action

import com.moengage.inapp.model.enums.ActionType

/**
 * Represents an custom action performed on In-App message, which includes key-value pairs
 * containing additional details about the action.
 *
 * This class extends [InAppAction] and is used to encapsulate an action defined by
 * [ActionType] and a set of key-value pairs providing further context for the action.
 *
 * @param action The type of the action performed on the In-App message, represented by an [ActionType].
 * @property keyValuePairs A map of key-value pairs that provides additional details about the action.
 */
class CustomAction(action: ActionType, @JvmField val keyValuePairs: Map<String, Any>?) : InAppAction(action) {

    /**
     * Shows only the key-value pairs and leaves out actionType. A null map prints as "null".
     */
    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}

package app.push.action

import org.json.JSONObject

/**
 * Base class for actions.
 *
 * @property actionType The type of action.
 * @property payload The JSON payload associated with the action.
 */
open class PushAction(val actionType: String, val payload: JSONObject) {

    /**
     * Copies the type and payload from another action. The payload reference is shared, not
     * duplicated.
     */
    constructor(action: PushAction) : this(action.actionType, action.payload)

    override fun toString(): String {
        return "Action(actionType='$actionType', payload=$payload)"
    }
}

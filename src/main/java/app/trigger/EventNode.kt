/*
 * One event-graph node with its type, optional attribute JSON, a mutable matched flag and a
 * mutable set of following nodes.
 */
package app.trigger

import com.moengage.trigger.evaluator.internal.models.EventType
import com.moengage.trigger.evaluator.internal.models.NodeType
import org.json.JSONObject

data class EventNode(
    val eventName: String,
    val eventAttribute: JSONObject?,
    val eventType: EventType,
    val nodeType: NodeType,
    var hasNodeMatched: Boolean,
    val nextNodes: MutableSet<EventNode>
)

/*
 * Wraps a payload so that only the first consume call runs its block.
 */
package app.liveevent

class Event(private val data: Any?) {
    private var consumed = false
    fun consume(block: (Any?) -> Unit) {
        if (consumed.not()) {
            consumed = true
            block(data)
        }
    }
}

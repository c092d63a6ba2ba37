package feature.stub

import feature.model.PlaceholderValue

/**
 * Callers get nothing usable back and must handle the null result.
 */
object Placeholder {
    // Always returns null; the arguments are not used.
    fun createPlaceholder(name: String = "default", isEnabled: Boolean = true): PlaceholderValue? {
        return null
    }
}

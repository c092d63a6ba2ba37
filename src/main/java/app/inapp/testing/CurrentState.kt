package app.inapp.testing

/**
 * The current screen state [CurrentState]
 *
 * @property screenName The screen name.
 * @property context The screen context.
 */
data class CurrentState(val screenName: String, val context: Set<String>)

// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.inapp.model.actions

/** An action an in-app campaign can run on a click. */
open class Action

/** Opens [navigationUrl] in the way [navigationType] names. */
class NavigationAction(
    val navigationType: com.moengage.inapp.model.enums.NavigationType,
    val navigationUrl: String
) : Action()

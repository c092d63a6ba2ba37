// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.inapp.model

import com.moengage.inapp.model.actions.Action

/** A click on an in-app campaign and the action it carries. */
class ClickData(val action: Action)

// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.inapp.model.enums

/** Where a navigation action leads. */
enum class NavigationType {
    DEEP_LINKING
}

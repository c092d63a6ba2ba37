// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core.model

/** Whether this start follows a fresh install or an update. */
enum class AppStatus {
    INSTALL,
    UPDATE
}

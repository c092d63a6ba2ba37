/*
 * Bundles a MoEngage in-app session termination type with TestInAppMeta into one immutable value.
 */
package sessiontermination

import app.inapp.testing.TestInAppMeta
import com.moengage.inapp.internal.model.enums.SessionTerminationType

data class SessionTerminationMeta(
    val sessionTerminationType: SessionTerminationType,
    val testInAppMeta: TestInAppMeta,
)

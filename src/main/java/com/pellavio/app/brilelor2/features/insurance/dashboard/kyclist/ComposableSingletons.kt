/*
 * Holds one composable lambda that is created once and reused by its key. Its body draws nothing.
 * When tracing is on, it only opens and closes a trace event. When nothing has changed and the
 * composer is skipping, it skips to the end of its group instead.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$FarmerKycListScreenKt` {

    val lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1785177983, false) { composer: Composer, changed: Int ->
            if ((changed and 0x0000000b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1785177983,
                        changed,
                        -1,
                        "com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ComposableSingletons\$FarmerKycListScreenKt.lambda-1.<anonymous> (FarmerKycListScreen.kt:89)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}

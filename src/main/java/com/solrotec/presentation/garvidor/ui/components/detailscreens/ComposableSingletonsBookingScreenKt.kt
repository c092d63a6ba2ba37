/*
 * Keeps one divider composable, drawn at the theme's divider thickness inside a lazy list item, as
 * a single instance that is built once when the object is first used and then reused for every
 * composition.
 */
package com.solrotec.presentation.garvidor.ui.components.detailscreens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.garvidor.ui.components.DividerView

object `ComposableSingletons$BookingScreenKt` {
    // Divider shown as a list item between the booking screen sections
    val lambda_1: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(892352130, false) { item: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) != 16 || !composer.skipping) {
            // traceEventStart here and traceEventEnd below only run while a trace is in progress,
            // and both use the same key that was given to composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(892352130, changed, -1, "com.solrotec.presentation.garvidor.ui.components.detailscreens.ComposableSingletons\$BookingScreenKt.lambda-1.<anonymous> (BookingScreen.kt:281)")
            }
            DividerView(null, getDimens(composer, 0).dividerThickness(), 0L, composer, 0, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the masked change flags match and the composer is skipping, the group's earlier
            // output is kept and the divider is not drawn again.
            composer.skipToGroupEnd()
        }
    }
}

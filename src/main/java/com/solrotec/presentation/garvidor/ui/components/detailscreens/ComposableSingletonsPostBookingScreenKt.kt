/*
 * Supplies a divider composable for a lazy list item, created once when the object is first used
 * and then shared by every composition; the thickness comes from the theme's getDimens values.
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

object `ComposableSingletons$PostBookingScreenKt` {
    // Divider shown as a list item between the post-booking screen sections
    val lambda_1: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(-1289056663, false) { item: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This runs only while tracing is active; it uses the same numeric key as
                // composableLambdaInstance, and the traceEventEnd call below closes it.
                traceEventStart(-1289056663, changed, -1, "com.solrotec.presentation.garvidor.ui.components.detailscreens.ComposableSingletons\$PostBookingScreenKt.lambda-1.<anonymous> (PostBookingScreen.kt:95)")
            }
            DividerView(null, getDimens(composer, 0).dividerThickness(), 0L, composer, 0, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the masked change flags show no new input and the composer is skipping, the
            // existing output is kept and nothing is redrawn.
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Renders the summary section of a lazy list item by passing the captured TotalSaleUIState to
 * showTotalSaleContent. Each invoke either skips, when i masked with 81 equals 16 and the composer
 * is skipping, or emits the content. Trace start and end calls are made only in the branch that
 * emits content.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleUIState
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal class SummaryContentItem(
    private val viewState: TotalSaleUIState,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        thisItem: LazyItemScope,
        composer: Composer,
        i: Int,
    ) {
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -935519465,
                    i,
                    -1,
                    "com.pellavio.app.brilelor2.features.totalsale.presentation.view.LazyColumnContent.<anonymous>.<anonymous> (TotalSaleRecordScreen.kt:186)",
                )
            }

            // A fixed flags value of 8 is passed rather than the incoming i.
            showTotalSaleContent(viewState = viewState, composer, i = 8)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

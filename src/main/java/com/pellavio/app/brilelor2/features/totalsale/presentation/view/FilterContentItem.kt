/*
 * Renders the filter section of a lazy list item: the selected date and category texts from a
 * TotalSaleUIState, followed by a spacer. Taps go to the view model's filter and category modal
 * toggles. The state and view model are captured once at construction and read on each invoke.
 * When the incoming flags allow skipping and the composer is skipping, nothing is emitted or
 * traced.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleUIState
import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal class FilterContentItem(
    private val viewState: TotalSaleUIState,
    private val viewModel: TotalSaleViewModel,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        thisItem: LazyItemScope,
        composer: Composer,
        i: Int,
    ) {
        // Uses the same skip test as the other item lambdas: i masked with 81 must equal 16. So i
        // = 16 skips, while i = 80 (80 and 81 = 80) does not.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1434754272,
                    i,
                    -1,
                    "com.pellavio.app.brilelor2.features.totalsale.presentation.view.LazyColumnContent.<anonymous>.<anonymous> (TotalSaleRecordScreen.kt:177)",
                )
            }

            TotalSaleFilterContent(
                dateSelectedText = viewState.filterSelectedText,
                categorySelectedText = viewState.categorySelectedText,
                toggleTimeModal = ToggleFilterModalReference(viewModel),
                toggleCategoryFilter = ToggleCategoryModalReference(viewModel),
                composer,
                i = 0,
            )

            // The spacer comes after the filter row and keeps the theme's default spacing between
            // it and the next item.
            Spacer(modifier = Modifier.height(appDimens().defaultSpacing))

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

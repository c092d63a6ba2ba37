/*
 * Renders the bottom bar's download button from a TotalSaleUIState and a TotalSaleViewModel
 * captured at construction. Each invoke either skips the group, or reads the PDF flag, sales
 * record and total amount from the state and wires three view-model callbacks into DownloadButton.
 * When tracing is active, that call sits between a trace start and a trace end.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleUIState
import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal class BottomBarContent(
    private val viewState: TotalSaleUIState,
    private val viewModel: TotalSaleViewModel,
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        bottomAppBar: RowScope,
        composer: Composer,
        i: Int,
    ) {
        // Skips only when, under mask 81 (bits 1, 16 and 64), bit 16 is set, bits 1 and 64 are
        // clear, and the composer reports it may skip. For example, i = 16 skips but i = 17
        // recomposes.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -816908947,
                    i,
                    -1,
                    "com.pellavio.app.brilelor2.features.totalsale.presentation.view.TotalSaleLandingContent.<anonymous>.<anonymous>.<anonymous> (TotalSaleRecordScreen.kt:128)",
                )
            }

            // Both sales fields are null when totalSaleData or its inner totalSaleData is null. A
            // fixed flags value of 64 is passed here instead of forwarding i.
            DownloadButton(
                isPdfDownloading = viewState.isPdfDownloading,
                totalSaleRecord = viewState.totalSaleData?.totalSaleData?.salesRecord,
                totalSaleAmount = viewState.totalSaleData?.totalSaleData?.totalSaleAmount,
                onDownloadPDFClicked = DownloadPdfClickedReference(viewModel),
                onDownloadCompleted = DownloadCompletedReference(viewModel),
                getFromToDate = FromToDateReference(viewModel),
                composer,
                i = 64,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

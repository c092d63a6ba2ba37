/*
 * Binds the view model as receiver and exposes its onDownloadPDFClicked as a function returning
 * Unit. The signature string shows that the target returns a MutableStateFlow. Invoke calls it and
 * drops that value, so it fits Function0<Unit>.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

@Suppress("KotlinFunctionalInterfaceWithoutInvoke")
internal class DownloadPdfClickedReference(
    viewModel: TotalSaleViewModel,
) : AdaptedFunctionReference(
    0,
    viewModel,
    TotalSaleViewModel::class.java,
    "onDownloadPDFClicked",
    "onDownloadPDFClicked()Lkotlinx/coroutines/flow/MutableStateFlow;",
    8,
),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as TotalSaleViewModel).onDownloadPDFClicked()
    }
}

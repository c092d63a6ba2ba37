/*
 * Binds the view model as receiver, so calling this zero-argument function runs its
 * toggleFilterModal. FilterContentItem passes it to TotalSaleFilterContent as toggleTimeModal.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinFunctionalInterfaceWithoutInvoke")
internal class ToggleFilterModalReference(
    viewModel: TotalSaleViewModel,
) : FunctionReferenceImpl(0, viewModel, TotalSaleViewModel::class.java, "toggleFilterModal", "toggleFilterModal()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as TotalSaleViewModel).toggleFilterModal()
    }
}

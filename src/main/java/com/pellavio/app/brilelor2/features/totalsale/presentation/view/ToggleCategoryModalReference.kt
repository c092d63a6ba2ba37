/*
 * Binds the view model as receiver, so calling this zero-argument function runs its
 * toggleCategoryModal. FilterContentItem passes it to TotalSaleFilterContent as
 * toggleCategoryFilter.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinFunctionalInterfaceWithoutInvoke")
internal class ToggleCategoryModalReference(
    viewModel: TotalSaleViewModel,
) : FunctionReferenceImpl(0, viewModel, TotalSaleViewModel::class.java, "toggleCategoryModal", "toggleCategoryModal()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as TotalSaleViewModel).toggleCategoryModal()
    }
}

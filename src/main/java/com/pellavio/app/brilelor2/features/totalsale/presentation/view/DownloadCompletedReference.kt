/*
 * Binds the given view model as receiver, so calling this zero-argument function runs its
 * onDownloadCompleted. BottomBarContent hands it to DownloadButton as onDownloadCompleted.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinFunctionalInterfaceWithoutInvoke")
internal class DownloadCompletedReference(
    viewModel: TotalSaleViewModel,
) : FunctionReferenceImpl(0, viewModel, TotalSaleViewModel::class.java, "onDownloadCompleted", "onDownloadCompleted()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as TotalSaleViewModel).onDownloadCompleted()
    }
}

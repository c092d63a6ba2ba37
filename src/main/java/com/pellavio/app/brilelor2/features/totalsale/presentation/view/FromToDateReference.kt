/*
 * Wraps the view model's getFromToDate as a bound zero-argument function. Callers such as
 * DownloadButton get the pair of strings it returns without holding the view model.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinFunctionalInterfaceWithoutInvoke")
internal class FromToDateReference(
    viewModel: TotalSaleViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    TotalSaleViewModel::class.java,
    "getFromToDate",
    "getFromToDate()Lkotlin/Pair;",
    0,
),
    Function0<Pair<String, String>> {
    override fun invoke(): Pair<String, String> = (this.receiver as TotalSaleViewModel).getFromToDate()
}

/*
 * Turns each search query into a view model update tagged with the pager page that is current when
 * the query arrives.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import com.google.accompanist.pager.PagerState
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel

internal fun farmerSearchQueryChanged(
    viewModel: RepaymentFarmerListViewModel,
    pagerState: PagerState,
): (String) -> Unit = { query ->
    viewModel.onSearchTextChanged(query, pagerState.currentPage)
}

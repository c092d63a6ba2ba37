/*
 * Maps a tab selection to a search reset: an empty query plus the selected page index.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel

internal fun tabSelectedListener(viewModel: RepaymentFarmerListViewModel): (Int) -> Unit = {
    viewModel.onSearchTextChanged("", it)
}

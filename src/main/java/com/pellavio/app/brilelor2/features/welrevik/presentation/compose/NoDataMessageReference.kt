package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel

/**
 * The returned Int comes unchanged from the viewModel's getNoRepaymentMessage.
 */
internal fun noDataMessageReference(viewModel: RepaymentFarmerListViewModel): (String) -> Int =
    viewModel::getNoRepaymentMessage

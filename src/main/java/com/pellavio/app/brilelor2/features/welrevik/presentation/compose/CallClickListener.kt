/*
 * Adapts the view model's call-click tracking into a no-argument callback through a bound method
 * reference.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel

internal fun callClickListener(viewModel: RepaymentFarmerListViewModel): () -> Unit =
    viewModel::trackCallClickEvent

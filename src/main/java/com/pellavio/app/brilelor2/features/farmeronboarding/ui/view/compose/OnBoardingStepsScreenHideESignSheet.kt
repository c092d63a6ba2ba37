/*
 * Delegates directly to hideESignSheet on the given EsignViewModel, adding no other logic.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel

internal fun hideESignSheet(viewModel: EsignViewModel) {
    viewModel.hideESignSheet()
}

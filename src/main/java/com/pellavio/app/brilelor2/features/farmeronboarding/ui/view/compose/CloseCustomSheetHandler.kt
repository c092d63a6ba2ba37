/*
 * closeCustomSheet2 only calls clearState on the held LandDetailViewModel; it changes no sheet
 * state directly itself.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

internal class CloseCustomSheetHandler(
    private val viewModel: LandDetailViewModel,
) {

    fun closeCustomSheet2() {
        viewModel.clearState()
    }

}

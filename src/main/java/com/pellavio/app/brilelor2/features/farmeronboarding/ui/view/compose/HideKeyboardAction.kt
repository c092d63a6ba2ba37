package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

internal class HideKeyboardAction(
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val viewModel: LandDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        // With a null controller only validateLandAreas runs; otherwise the controller call always
        // comes first.
        softwareKeyboardController?.hide()
        viewModel.validateLandAreas()
    }
}

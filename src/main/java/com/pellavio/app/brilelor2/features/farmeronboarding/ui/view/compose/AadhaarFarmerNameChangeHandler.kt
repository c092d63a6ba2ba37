/*
 * A one-argument callback that stores each name string the UI reports through the view model's
 * setFullName.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

internal class AadhaarFarmerNameChangeHandler(
    private val viewModel: AadhaarDetailViewModel,
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        viewModel.setFullName(name)
    }
}

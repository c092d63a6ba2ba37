/*
 * Wraps the view model as a one-argument callback, so each address string the UI reports is stored
 * through setAddress.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

internal class AadhaarAddressChangeHandler(
    private val viewModel: AadhaarDetailViewModel,
) : Function1<String, Unit> {
    override fun invoke(address: String) {
        viewModel.setAddress(address)
    }
}

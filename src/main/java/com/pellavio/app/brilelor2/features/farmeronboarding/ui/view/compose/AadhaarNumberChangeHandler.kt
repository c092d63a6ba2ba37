/*
 * A one-argument callback that forwards each Aadhaar number string from the UI to the view model's
 * setAadhaarNumber.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

internal class AadhaarNumberChangeHandler(
    private val viewModel: AadhaarDetailViewModel,
) : Function1<String, Unit> {
    override fun invoke(aadhaarNumber: String) {
        viewModel.setAadhaarNumber(aadhaarNumber)
    }
}

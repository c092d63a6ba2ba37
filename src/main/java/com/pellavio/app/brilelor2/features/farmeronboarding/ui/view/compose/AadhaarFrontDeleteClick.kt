/*
 * A no-argument callback that, when invoked, asks the view model to clear its dob pair.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

internal class AadhaarFrontDeleteClick(
    private val viewModel: AadhaarDetailViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearDobPair()
    }
}

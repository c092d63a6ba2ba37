/*
 * Captures a FarmerInfo and the PAN scan opener; invoking it opens that screen with the captured
 * info and returns Unit.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

class OnBoardingStepsPanScanAction(
    private val openPanScanScreen: (FarmerInfo) -> Unit,
    private val farmerInfo: FarmerInfo
): () -> Unit {
    override fun invoke() = run {
        openPanScanScreen(farmerInfo)
    }
}

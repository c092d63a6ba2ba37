/*
 * Binds a FarmerInfo to a screen-opening callback, giving a no-argument click handler that passes
 * that info when invoked.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

class OnBoardingStepsAadhaarScanAction(
    private val openAadhaarScanScreen: (FarmerInfo) -> Unit,
    private val farmerInfo: FarmerInfo) : () -> Unit{
    override fun invoke() = openAadhaarScanScreen(farmerInfo)
}

/*
 * Binds a fixed FarmerInfo to the land-detail opener, giving a no-argument handler that forwards
 * that info on each invoke.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

class OnBoardingStepsLandDetailAction(
    private val openLandDetailScreen: (FarmerInfo) -> Unit,
    private val farmerInfo: FarmerInfo
    ):  Function0<Unit> {
    override fun invoke() = openLandDetailScreen(farmerInfo)

}

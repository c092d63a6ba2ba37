/*
 * Binds a FarmerInfo to a screen-opening callback as a Function0, so each invoke passes the info
 * captured at construction.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

class OnBoardingStepsBasicDetailAction(
    private val openBasicDetailScreen: (FarmerInfo) -> Unit,
    private val farmerInfo: FarmerInfo):Function0<Unit> {

    override fun invoke() = openBasicDetailScreen(farmerInfo)


}

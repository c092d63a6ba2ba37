/*
 * Click handler that records a farmer-info-submitted event and then opens the phone number screen,
 * using the same captured FarmerInfo for both.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel

class OnBoardingStepsPhoneNumberAction(
    private val viewModel: OnBoardingStepViewModel,
    private val farmerInfo: FarmerInfo,
    private val openPhoneNumberScreen: (FarmerInfo) -> Unit
): () -> Unit{

    override fun invoke()  = run {
        // Tracking runs before navigation.
        viewModel.trackFarmerInfoSubmitted(farmerInfo)
        openPhoneNumberScreen(farmerInfo)
    }
}

package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.State

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import app.farmer.state.OnBoardingTimeLineState

class OnBoardingStepsAutoPayAltAction(
    private val openAutoPayScreen: (FarmerInfo?, String) -> Unit,
    private val farmerInfo: FarmerInfo?,
    private val uiState: State<OnBoardingTimeLineState>
):() -> Unit {
    /**
     * creditLimitAmount is read from uiState when clicked, so the screen gets the current state
     * rather than the state at construction.
     */
    override fun invoke() =
        openAutoPayScreen(farmerInfo, uiState.value.creditLimitAmount)


}

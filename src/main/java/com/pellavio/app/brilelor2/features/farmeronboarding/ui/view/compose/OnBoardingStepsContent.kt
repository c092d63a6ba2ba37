/*
 * Returns a composable that takes padding and lays out a scrollable column. The column shows the
 * farmer's name, number and progress, then either a step image or a congratulation card, then a
 * vertical stepper. Every part reads uiStateDelegate.value, so each recomposition reflects the
 * latest timeline state. The current step in that state picks both the image and which passed-in
 * callback a stepper click runs. The view model is used only for tracking at step 0.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.FarmerNameNumberWithProgress
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.VerticalStepper
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel
import app.farmer.state.OnBoardingTimeLineState

internal fun OnBoardingStepsContent(
    farmerInfo: FarmerInfo?,
    uiStateDelegate: State<OnBoardingTimeLineState>,
    viewModel: OnBoardingStepViewModel,
    openPhoneNumberScreen: (FarmerInfo?) -> Unit,
    openBasicDetailScreen: (FarmerInfo?) -> Unit,
    openPanScanScreen: (FarmerInfo?) -> Unit,
    openAadhaarScanScreen: (FarmerInfo?) -> Unit,
    openLandDetailScreen: (FarmerInfo?) -> Unit,
    openAutoPayScreen: (FarmerInfo?, String) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // Progress shows 0.0f whenever farmerInfo is null, whatever completePercentage holds.
        FarmerNameNumberWithProgress(
            farmerInfo,
            if (farmerInfo != null) uiStateDelegate.value.completePercentage else 0.0f
        )

        // This is an exact, case-sensitive match: only that literal status replaces the step image
        // with the congratulation card, and the stepper below renders either way.
        if (uiStateDelegate.value.status != "E_Sign_Pending") {
            // Step 0 gives the first image and 1 or 2 give the second; anything else, such as 5 or
            // -1, gives the third.
            val res = when (uiStateDelegate.value.currentStep) {
                0 -> DrawableIds.ic_farmer_onboarding
                1, 2 -> DrawableIds.ic_onboarding_step2
                else -> DrawableIds.ic_onboarding_step3
            }
            Image(
                painter = painterResource(res),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensions.imageSize)
                    .align(Alignment.CenterHorizontally)
            )
        } else {
            CongratulationCard(uiStateDelegate.value)
        }
        Spacer(modifier = Modifier.padding(top = dimensions.verticalSpacing))

        // The step picks which screen a click opens. Only step 0 also tracks the submission.
        val onClickFun: () -> Unit = when (uiStateDelegate.value.currentStep) {
            0 -> {
                {
                    // Tracking runs before navigation on each click while the step is 0.
                    viewModel.trackFarmerInfoSubmitted(farmerInfo)
                    openPhoneNumberScreen(farmerInfo)
                }
            }
            // These handlers capture farmerInfo from this composition and pass it on unchanged,
            // even when it is null.
            1 -> { { openBasicDetailScreen(farmerInfo) } }
            2 -> { { openPanScanScreen(farmerInfo) } }
            3 -> { { openAadhaarScanScreen(farmerInfo) } }
            4 -> { { openLandDetailScreen(farmerInfo) } }
            // Only the auto-pay handler reads the state when the click happens rather than now.
            // Steps above 5 and negative steps fall through to the same auto-pay callback as
            // step 5.
            else -> { { openAutoPayScreen(farmerInfo, uiStateDelegate.value.creditLimitAmount) } }
        }

        // onClickFun is rebuilt on each recomposition, so the wrapper always dispatches for the
        // currentStep read in that pass.
        VerticalStepper(
            uiStateDelegate.value.timeLineList,
            uiStateDelegate.value.currentStep,
            { onClickFun() }
        )
    }
}

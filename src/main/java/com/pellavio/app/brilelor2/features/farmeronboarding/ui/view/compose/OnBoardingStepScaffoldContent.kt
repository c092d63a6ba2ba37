/*
 * Returns the composable body for the Aadhaar step, wiring the onboarding scaffold to the progress
 * value, the continue button, the back action and the scan content. Shared inputs such as the UI
 * state, the view model, the camera flags and the focus requester are passed through unchanged to
 * the child builders. completePercentage is read from state each time this runs, so the progress
 * shown follows the latest state.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel
import app.farmer.state.AadhaarDetailUiState

internal fun OnBoardingStepScaffoldContent(
    scaffoldState: ScaffoldState,
    farmerInfo: FarmerInfo?,
    uiStateDelegate: State<AadhaarDetailUiState>,
    keyboardController: SoftwareKeyboardController?,
    context: Context,
    viewModel: AadhaarDetailViewModel,
    onBackPress: (FarmerInfo?) -> Unit,
    scrollState: ScrollState,
    capturedInformationFocusRequester: FocusRequester,
    showCamera: MutableState<Boolean>,
    openingCameraForFrontPhoto: MutableState<Boolean>,
): @Composable () -> Unit = {
    val completePercentage = uiStateDelegate.value.completePercentage
    OnBoardingScaffold(
        scaffoldState,
        farmerInfo,
        completePercentage,
        {
            // AadhaarContinueButton returns a composable lambda, so the trailing () invokes it
            // inside this slot; without that call the button would be built but never drawn.
            AadhaarContinueButton(
                uiStateDelegate,
                keyboardController,
                context,
                viewModel
            )()
        },
        BackPressAction(
            onBackPress,
            farmerInfo
        ),
        OnBoardingStepPAadhaarScanContent(
            scrollState,
            viewModel,
            uiStateDelegate,
            capturedInformationFocusRequester,
            showCamera,
            openingCameraForFrontPhoto
        ),
    )
}

package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

import app.farmer.state.AadhaarDetailUiState

import kotlin.jvm.internal.Lambda

/**
 * Scaffold content for the Aadhaar step. It feeds progress, the action area, back handling and the
 * scrollable body into OnBoardingScaffold.
 */
internal class OnBoardingStepScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val farmerInfo: FarmerInfo?,
    private val uiStateDelegate: State<AadhaarDetailUiState>,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val viewModel: AadhaarDetailViewModel,
    private val onBackPress: Function1<FarmerInfo?, Unit>,
    private val scrollState: ScrollState,
    private val capturedInformationFocusRequester: FocusRequester,
    private val showCamera: MutableState<Boolean>,
    private val openingCameraForFrontPhoto: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1210759655,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepPAadhaarScanScreen.<anonymous>.<anonymous> (OnBoardingStepAadhaarScan.kt:132)"
                )
            }
            // Progress is read from the state on each run, so the scaffold's percentage follows
            // state changes.
            val completePercentage = uiStateDelegate.currentUiState().completePercentage
            OnBoardingScaffold(
                scaffoldState,
                farmerInfo,
                completePercentage,
                composableLambda(
                    composer,
                    2048378440,
                    true,
                    AadhaarScanScaffoldAction(
                        uiStateDelegate,
                        keyboardController,
                        context,
                        viewModel
                    )
                ),
                BackPressAction(
                    onBackPress,
                    farmerInfo
                ),
                composableLambda(
                    composer,
                    1780970314,
                    true,
                    OnBoardingStepPAadhaarScanContent(
                        scrollState,
                        viewModel,
                        uiStateDelegate,
                        capturedInformationFocusRequester,
                        showCamera,
                        openingCameraForFrontPhoto
                    )
                ),
                composer,
                199744,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Returns a composable lambda that shows at most one bottom sheet, chosen from three flags of the
 * current UI state in a fixed order: under review, then eligible, then not eligible. If more than
 * one flag is set, the first in that order wins. If none is set, nothing is drawn.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel
import app.farmer.state.AadhaarDetailUiState

internal fun OnBoardingStepDecisionContent(
    viewModel: AadhaarDetailViewModel,
    context: Context,
    farmerInfo: FarmerInfo?,
    uiStateDelegate: State<AadhaarDetailUiState>,
    openLandDetailScreen: (FarmerInfo?) -> Unit,
): @Composable () -> Unit = {
    when {
        // The flags are read from uiStateDelegate.value inside the lambda, so a state change
        // causes recomposition and can switch which sheet is shown.
        uiStateDelegate.value.showUnderReviewBottomSheet -> {
            UnderReviewSheet()
            // The poll call runs in an effect, so it fires once when this branch
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.pollEligibilityStatus()
            }
        }
        uiStateDelegate.value.showEligibleCreditBottomSheet -> {
            // Proceeding runs LandDetailNavigationAction, which resets the view model before it
            // opens the land detail screen.
            EligibleCreditSheet(
                creditRange = uiStateDelegate.value.creditRange,
                onProceedClick = LandDetailNavigationAction(
                    viewModel,
                    farmerInfo,
                    openLandDetailScreen,
                    uiStateDelegate
                ),
            )
        }
        uiStateDelegate.value.showNotEligibleBottomSheet -> {
            NotEligibleCreditSheet(
                context = context,
                farmerInfo = farmerInfo,
            )
        }
        else -> {}
    }
}

package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

import app.farmer.state.AadhaarDetailUiState

import kotlin.jvm.internal.Lambda

/**
 * Picks at most one bottom sheet. Priority is under review, then eligible, then not eligible.
 */
internal class OnBoardingStepDecisionContent(
    private val viewModel: AadhaarDetailViewModel,
    private val context: Context,
    private val farmerInfo: FarmerInfo?,
    private val uiStateDelegate: State<AadhaarDetailUiState>,
    private val openLandDetailScreen: Function1<FarmerInfo?, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -436861975,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepPAadhaarScanScreen.<anonymous>.<anonymous> (OnBoardingStepAadhaarScan.kt:231)"
                )
            }
            when {
                uiStateDelegate.currentUiState().showUnderReviewBottomSheet -> {
                    // Each branch has its own group key, so switching sheets replaces the content
                    // instead of reusing the previous sheet's slots.
                    composer.startReplaceableGroup(-706482125)
                    UnderReviewSheet(composer, 0)
                    // The poll call runs during composition, so it fires again every time this
                    // branch recomposes, not just once.
                    viewModel.pollEligibilityStatus()
                    composer.endReplaceableGroup()
                }
                uiStateDelegate.currentUiState().showEligibleCreditBottomSheet -> {
                    composer.startReplaceableGroup(-706481999)
                    EligibleCreditSheet(
                        creditRange = uiStateDelegate.currentUiState().creditRange,
                        onCreditSheetButtonClick = LandDetailNavigationAction(
                            viewModel,
                            farmerInfo,
                            openLandDetailScreen,
                            uiStateDelegate
                        ),
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                uiStateDelegate.currentUiState().showNotEligibleBottomSheet -> {
                    composer.startReplaceableGroup(-706481550)
                    NotEligibleCreditSheet(
                        context = context,
                        farmerInfo = farmerInfo,
                        composer,
                        0b01001000
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // An empty group keeps the slot structure consistent when no sheet is shown.
                    composer.startReplaceableGroup(-706481499)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

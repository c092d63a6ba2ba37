/*
 * Renders a full-width solid button below the onboarding steps that either starts e-sign or opens
 * farmer sales, depending on state. The visibility check, the label and the
 * OnBoardingStepsContinueClick all read uiState when this composes, and they are rebuilt on each
 * recomposition, so a later status change shows up the next time it composes. The status is
 * compared with "completed" ignoring case, so "COMPLETED" and "Completed" both match. When e-sign
 * is not required and the status is not completed, nothing is emitted at all.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel
import app.farmer.state.OnBoardingTimeLineState

/**
 * isESignRequired takes precedence: when it is true, the label and the click both follow the
 * e-sign path even if the status is also completed.
 */
class OnBoardingStepsContinueButton(
    private val isESignRequired: Boolean,
    private val uiState: State<OnBoardingTimeLineState>,
    private val eSignViewModel: EsignViewModel,
    private val viewModel: OnBoardingStepViewModel,
    private val farmerInfo: FarmerInfo?,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
){
    @Composable
    operator fun invoke() {
        // The button is shown while e-sign is pending or once onboarding is completed
        if ((isESignRequired) || uiState.value.status.lowercase() == "Completed".lowercase()) {
            // Spacing comes from dimens(): paddingTop is the outer top padding and paddingAll is
            // the button's inner padding.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // openOldPaymentScreen is true only when the status equals "completed" ignoring
                // case; with e-sign required it is still computed, but the click never reads it.
                ButtonSolid(
                    text = if (isESignRequired) stringResource(
                        AppStringResources.complete_your_e_sign
                    ) else stringResource(AppStringResources.shop_to_use_credit),
                    onClick = OnBoardingStepsContinueClick(
                        isESignRequired = isESignRequired,
                        eSignViewModel = eSignViewModel,
                        viewModel = viewModel,
                        farmerInfo = farmerInfo,
                        context = context,
                        openOldPaymentScreen = uiState.value.status.lowercase() == "Completed".lowercase(),
                        launcher = launcher
                    ),
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            top = dimens().paddingTop,
                        ),
                    bgColor = AppColors.primary100Color,
                    padding =   PaddingValues(
                            dimens().paddingAll,
                        ),
                )
            }
        }
    }

}

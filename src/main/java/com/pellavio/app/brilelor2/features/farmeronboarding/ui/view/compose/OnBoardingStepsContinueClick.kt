/*
 * Click handler for the continue button that either flags e-sign as in progress or records a
 * viewed event and opens farmer sales.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel

class OnBoardingStepsContinueClick(
    private val isESignRequired: Boolean,
    private val eSignViewModel: EsignViewModel,
    private val viewModel: OnBoardingStepViewModel,
    private val farmerInfo: FarmerInfo?,
    private val context: Context,
    private val openOldPaymentScreen: Boolean,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
): () -> Unit{

    override fun invoke() {
        // The e-sign branch only sets the in-progress flag; it neither tracks nor navigates, and
        // openOldPaymentScreen goes unused there.
        if (isESignRequired)
            eSignViewModel.setEsignInProgress(true)
        else {
            // Tracking runs before navigation, and farmerInfo is passed on even when it is null.
            viewModel.trackFarmerInfoViewed(farmerInfo)
            openFarmerSales(context, farmerInfo, openOldPaymentScreen, launcher)
        }
    }

}

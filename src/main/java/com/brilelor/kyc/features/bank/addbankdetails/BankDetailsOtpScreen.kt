/*
 * Connects the shared OtpScreen to BankDetailsOtpViewModel. It renders the collected UI state and
 * forwards the call, SMS, entry and submit actions to the view model. Each value emitted on
 * navigateToBankDetailsSuccess becomes a navigation call.
 */
package com.brilelor.kyc.features.bank.addbankdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.features.composables.otp.OtpScreen

@Suppress("FunctionNaming")
@Composable
internal fun BankDetailsOtpScreen(
    viewModel: BankDetailsOtpViewModel = hiltViewModel(),
    navigateToBankDetailsSuccess: (BankVerifiedDetails) -> Unit,
) {
    OtpScreen(
        uiState = viewModel.uiState.collectAsState().value,
        isRecordSale = false,
        sendOtpViaCall = viewModel::sendOtpViaCall,
        sendOtpViaSms = { viewModel.sendOtpViaSms() },
        onSubmitOtpClick = viewModel::submitBankDocuments,
        enterOtp = viewModel::onOtpEntered
    )

    // The Unit key starts this collection once, when the screen enters composition, and
    // recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.navigateToBankDetailsSuccess.collect {
            navigateToBankDetailsSuccess(it)
        }
    }
}

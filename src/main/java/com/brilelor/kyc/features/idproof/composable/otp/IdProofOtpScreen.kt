package com.brilelor.kyc.features.idproof.composable.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.kyc.features.composables.otp.OtpScreen

/**
 * The farmer's OTP step of the ID-proof KYC; the confirm button goes on once the OTP is valid.
 */
@Composable
fun IdProofOtpScreen(
    viewModel: IdProofOtpViewModel = hiltViewModel(),
    onOtpSubmitted: () -> Unit,
) {
    OtpScreen(
        uiState = viewModel.uiState.collectAsState().value,
        isRecordSale = false,
        sendOtpViaCall = viewModel::sendOtpViaCall,
        sendOtpViaSms = { viewModel.sendOtpViaSms() },
        onSubmitOtpClick = onOtpSubmitted,
        enterOtp = viewModel::onOtpEntered
    )
}

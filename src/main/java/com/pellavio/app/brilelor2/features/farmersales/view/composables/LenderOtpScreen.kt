package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.brilelor.kyc.features.composables.otp.OtpScreen
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.LenderOtpViewModel

/**
 * The lender OTP step on the shared OTP screen: a four-digit entry verifies and registers the sale
 * on its own. The change-payment-mode action goes back to payment through onOrderPlaced.
 */
@Composable
fun LenderOtpScreen(
    viewModel: LenderOtpViewModel,
    onOrderPlaced: () -> Unit,
) {
    OtpScreen(
        uiState = viewModel.lenderOtpUiState.collectAsState().value,
        isRecordSale = false,
        sendOtpViaCall = { viewModel.sendOtpViaCall() },
        sendOtpViaSms = viewModel::resendOtp,
        onSubmitOtpClick = { viewModel.verifyOTPAndRegisterSale() },
        enterOtp = viewModel::onOtpChanged,
        isPaymentModeChangeable = true,
        onChangePaymentMode = onOrderPlaced
    )
}

package com.brilelor.kyc.features.recordsale

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import ckyc.CKycManager
import kotlinx.coroutines.launch
import app.ckyc.CKycStatus
import app.payment.model.CapturePaymentArgs
import com.brilelor.kyc.feature.capturepayment.CapturePaymentScreen
import com.brilelor.kyc.features.composables.otp.OtpScreen
import com.brilelor.kyc.features.recordsale.composable.otp.RecordSaleOtpViewModel
import com.brilelor.kyc.features.recordsale.composable.recordsalesuccess.RecordSaleSuccessScreen

/**
 * Hosts recording a farmer sale: payment capture, the farmer's OTP when the sale needs it, then
 * the success screen once the sale is registered.
 */
class KycRecordSaleActivity : HiltRecordSaleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var otpArgs by remember { mutableStateOf<CapturePaymentArgs?>(null) }
            var saleRecorded by remember { mutableStateOf(false) }
            val args = otpArgs
            when {
                saleRecorded -> RecordSaleSuccessScreen(saleRecordSuccess = ::finish)
                args != null -> RecordSaleOtpStep(args, onContinueWithoutInsurance = {
                    // The cart drops the insurance; the sale is checked out again from it.
                    CKycManager.callback?.onContinueWithoutInsurance()
                    finish()
                }) { saleRecorded = true }
                else -> CapturePaymentScreen(
                    onBackPress = ::finish,
                    recordSalesSuccess = { saleRecorded = true },
                    onOtpValidation = {
                        // The OTP step's view model reads what the OTP validates from the extras.
                        intent.putExtra("REGISTER_SALE_VALIDATE_FOR", it.validateFor)
                        otpArgs = it
                    }
                )
            }
        }
    }
}

/**
 * The farmer confirms the sale with the OTP sent to their phone; the sale is registered once the
 * OTP is valid.
 */
@Composable
private fun RecordSaleOtpStep(args: CapturePaymentArgs, onContinueWithoutInsurance: () -> Unit, onSaleRecorded: () -> Unit) {
    val viewModel: RecordSaleOtpViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(args) {
        viewModel.registerSaleRequest = args.registerSaleReq
        // A valid OTP gives the hash the sale is registered with (as the ID-proof KYC attaches it).
        launch {
            viewModel.otpHashCode.collect { hash ->
                args.registerSaleReq.insurance = args.registerSaleReq.insurance?.copy(otpHash = hash)
                if (args.isCreditByLenderPayment) args.registerSaleReq.otpHashForCreditByLender = hash
                viewModel.registerSale()
            }
        }
        viewModel.recordSaleStatus.collect { status ->
            if (status == CKycStatus.Pending) onSaleRecorded()
        }
    }
    OtpScreen(
        uiState = uiState,
        isRecordSale = true,
        continueWithoutInsurance = onContinueWithoutInsurance,
        sendOtpViaCall = viewModel::sendOtpViaCall,
        sendOtpViaSms = { viewModel.sendOtpViaSms() },
        onSubmitOtpClick = viewModel::validateOtp,
        enterOtp = viewModel::updateOtp
    )
}

package com.brilelor.kyc.feature.capturepayment

import app.payment.model.PaymentModes
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.model.InsuranceErrorResponse

/**
 * The payment-capture step's state: the modes offered with the amounts entered, the balance still
 * to allocate (paymentAmount), and the outcome of registering the sale.
 */
data class CapturePaymentState(
    val isLoading: Boolean = false,
    val paymentAmount: String = "",
    val paymentModes: List<PaymentModes> = emptyList(),
    val paymentModeRequests: List<RegisterSalePaymentModeRequest> = emptyList(),
    val isFullyAllocated: Boolean = false,
    val hasError: Boolean = false,
    val isComplete: Boolean = false,
    val insuranceError: InsuranceErrorResponse? = null,
    val locationErrorDetail: String? = null,
) {
    /** The sale can go to OTP verification once the whole payable amount is allocated. */
    fun toUiState() = CapturePaymentUiState(
        isLoading = isLoading,
        totalPaidAmount = paymentAmount,
        paymentModes = paymentModes,
        isVerifiableWithOtp = isFullyAllocated && !isLoading,
        insuranceError = insuranceError,
        apiError = locationErrorDetail,
    )
}

/**
 * What the payment-capture screen shows; totalPaidAmount is the balance still to allocate.
 */
data class CapturePaymentUiState(
    val isLoading: Boolean,
    val totalPaidAmount: String,
    val paymentModes: List<PaymentModes>,
    val isVerifiableWithOtp: Boolean,
    val insuranceError: InsuranceErrorResponse?,
    val apiError: String?,
)

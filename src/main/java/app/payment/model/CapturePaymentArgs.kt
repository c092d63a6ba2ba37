/*
 * Holds the arguments needed to capture a payment for a sale.
 */
package app.payment.model

import com.brilelor.kyc.framework.model.RegisterSaleRequest

data class CapturePaymentArgs(
    val registerSaleReq: RegisterSaleRequest,
    val validateFor: String?,
    val isCreditByLenderPayment: Boolean,
)

/*
 * Holds the values the payment info screen renders, as built by
 * PaymentInfoViewModelState.toUiState, which derives the back, copy and message fields.
 */
package app.payment.info

import androidx.annotation.StringRes
import app.payment.viewdata.PaymentAccountViewData
import app.payment.viewdata.PaymentSummaryItem

/**
 * Both message fields hold string resource IDs rather than text, so the view resolves them.
 */
data class PaymentInfoUiState(
    val orderType: String?,
    val orderId: String?,
    val partnerName: String?,
    val isSummaryLoading: Boolean,
    val isAccountDetailsLoading: Boolean,
    val paymentAccountData: PaymentAccountViewData?,
    val pendingPaymentSummary: PaymentSummaryItem?,
    val backEnabled: Boolean,
    val showFinancedDcMsg: Boolean,
    val enableCopy: Boolean,
    @StringRes
    val financeDcMsgForGAPLAccount: Int,
    @StringRes
    val financeDcMsgForLenderAccount: Int
)

/*
 * Immutable snapshot of what the UI shows for a payment account, built by
 * NorreVanViewModelState.toUiState.
 */
package norrevan

import app.payment.viewdata.PaymentAccountViewData

/**
 * The Int fields hold StringIds values that the caller has already chosen.
 */
data class NorreVanUiState(
    val partnerName: String?,
    val isLoading: Boolean,
    val paymentAccountData: PaymentAccountViewData?,
    val showFinanceDcMsgForGAPLAccount: Boolean,
    val financeDcMsgForGAPLAccount: Int,
    val showFinanceDcMsgForLenderAccount: Boolean,
    val financeDcMsgForLenderAccount: Int,
    val outStandingAmount: String?,
    val pendingPayment: String?,
    val enableCopy: Boolean,
    val headerRes: Int,
)

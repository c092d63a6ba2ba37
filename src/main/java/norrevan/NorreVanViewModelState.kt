/*
 * Holds the raw account facts (client type, account type, amounts, loading flag) and turns them
 * into a display-ready NorreVanUiState. toUiState is a pure mapping, so it gives a fresh UI state
 * each time it is called after this state changes.
 */
package norrevan

import app.payment.viewdata.PaymentAccountViewData
import app.resources.strings.StringIds

data class NorreVanViewModelState(
    val clientType: String,
    val partnerName: String?,
    val outStandingAmount: String? = null,
    val pendingPayment: String? = null,
    val accountType: String? = null,
    val isLoading: Boolean = false,
    val paymentAccountData: PaymentAccountViewData? = null,
    val isFinancedDc: Boolean = false
) {
    /**
     * The two finance messages never show together. When isFinancedDc is true, accountType
     * "lender" shows the lender message, and any other value, null included, shows the GAPL one.
     * For example, null gives enableCopy true and the generic header, while "lender" gives
     * enableCopy false.
     */
    fun toUiState(): NorreVanUiState = NorreVanUiState(
        partnerName = partnerName,
        isLoading = isLoading,
        paymentAccountData = paymentAccountData,
        showFinanceDcMsgForGAPLAccount = isFinancedDc && accountType != "lender",
        financeDcMsgForGAPLAccount = if (clientType == "dba")
            StringIds.this_is_not_the_regular_account_that_you_use_to_pay_your_lenders
        else
            StringIds.this_is_not_the_regular_account_dc_use_to_pay_your_lenders_aims,
        showFinanceDcMsgForLenderAccount = isFinancedDc && accountType == "lender",
        financeDcMsgForLenderAccount = if (clientType == "dba")
            StringIds.this_is_not_the_regular_account_that_you_use_to_pay_for_prepaid_orders_abs_and_advance_payments
        else
            StringIds.this_is_not_the_regular_account_that_you_use_to_pay_for_prepaid_orders_abs_and_advance_payments_aims,
        outStandingAmount = outStandingAmount,
        pendingPayment = pendingPayment,
        enableCopy = accountType != "lender",
        headerRes = when (accountType) {
            "gapl" -> StringIds.gapl_account_details
            "lender" -> StringIds.lender_s_account_details
            else -> StringIds.account_details_for_payment
        },
    )
}

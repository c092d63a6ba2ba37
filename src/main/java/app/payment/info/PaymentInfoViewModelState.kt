/*
 * Keeps the raw payment info state, with loading flags off and no data by default, and converts it
 * into the screen's UI state. toUiState copies most fields, hides the account loader while the
 * summary loads, and picks message resources by client type.
 */
package app.payment.info

import app.payment.viewdata.PaymentAccountViewData
import app.payment.viewdata.PaymentSummaryItem
import app.payment.viewdata.PendingPaymentsSummary
import app.resources.strings.StringIds

data class PaymentInfoViewModelState(
    val clientType: String,
    val orderType: String?,
    val orderId: String?,
    val partnerName: String?,
    val isSummaryLoading: Boolean = false,
    val isAccountDetailsLoading: Boolean = false,
    val paymentAccountData: PaymentAccountViewData? = null,
    val pendingPaymentSummary: PaymentSummaryItem? = null,
    val showFinancedDcMsg: Boolean = false
) {

    /**
     * For example, if both loading flags are true, isAccountDetailsLoading becomes false and only
     * the summary loader shows. Back is enabled only for a PendingPaymentsSummary, never for null
     * or any other summary item.
     */
    fun toUiState(): PaymentInfoUiState =
        PaymentInfoUiState(
            orderType = orderType,
            orderId = orderId,
            partnerName = partnerName,
            isSummaryLoading = isSummaryLoading,
            isAccountDetailsLoading = isAccountDetailsLoading && !isSummaryLoading,
            paymentAccountData = paymentAccountData,
            pendingPaymentSummary = pendingPaymentSummary,
            backEnabled = pendingPaymentSummary is PendingPaymentsSummary,
            showFinancedDcMsg = showFinancedDcMsg,
            enableCopy = true,
            financeDcMsgForGAPLAccount = if (clientType == "dba") {
                // Only the exact value "dba" selects these variants. Any other clientType,
                // including an empty one, falls to the else branches.
                StringIds.this_is_not_the_regular_account_that_you_use_to_pay_your_lenders
            } else {
                StringIds.this_is_not_the_regular_account_dc_use_to_pay_your_lenders_aims
            },
            financeDcMsgForLenderAccount = if (clientType == "dba") {
                StringIds.this_is_not_the_regular_account_that_you_use_to_pay_for_prepaid_orders_abs_and_advance_payments
            } else {
                StringIds.this_is_not_the_regular_account_that_you_use_to_pay_for_prepaid_orders_abs_and_advance_payments_aims
            }
        )
}

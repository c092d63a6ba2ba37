/*
 * Groups cash, bank transfer and UPI payment details, and any of them may be null.
 */
package app.payment.viewdata

data class PaymentAccountViewData(
    val cash: CashViewData?,
    val transfer: NEFTTransferViewData?,
    val upi: UpiViewData?
)

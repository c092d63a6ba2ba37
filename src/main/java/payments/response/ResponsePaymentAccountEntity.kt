/*
 * Groups the optional cash, bank-transfer and UPI account details into one response.
 */
package payments.response

data class ResponsePaymentAccountEntity(
    val cash: ResponseCashEntity?,
    val transfer: ResponseNEFTTransferEntity?,
    val upi: ResponseUpiEntity?
)

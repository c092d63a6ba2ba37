/*
 * Bank transfer details for an account, where every field may be null.
 */
package app.payment.viewdata

data class NEFTTransferViewData(
    val accountName: String?,
    val bankName: String?,
    val accountNumber: String?,
    val ifsc: String?,
    val address: String?
)

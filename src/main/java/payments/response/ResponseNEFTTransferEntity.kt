/*
 * Immutable holder for bank-transfer account details: the cash fields plus an address, all
 * nullable.
 */
package payments.response

data class ResponseNEFTTransferEntity(
    val accountName: String?,
    val bankName: String?,
    val accountNumber: String?,
    val ifsc: String?,
    val address: String?
)

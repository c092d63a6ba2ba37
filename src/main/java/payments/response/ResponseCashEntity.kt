/*
 * Immutable holder for cash payment account details, with every field nullable.
 */
package payments.response

data class ResponseCashEntity(
    val accountName: String?,
    val bankName: String?,
    val accountNumber: String?,
    val ifsc: String?
)

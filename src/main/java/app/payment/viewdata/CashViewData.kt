/*
 * Holds bank account details, each field nullable so any may be missing.
 */
package app.payment.viewdata

data class CashViewData(
    val accountName: String?,
    val bankName: String?,
    val accountNumber: String?,
    val ifsc: String?
)

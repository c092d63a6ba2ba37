/*
 * Holds one lender disbursement record as immutable data: the order and its amounts, plus nested
 * transaction details and the user it belongs to.
 */
package com.pellavio.app.brilelor2.features.disbursement.entity

data class LenderDisbursementEntity(
    val date: String,
    val financedBy: String?,
    val id: Int,
    val orderAmount: Double,
    val paidAmount: Double?,
    val pendingAmount: Double?,
    val transactionDetails: TransactionDetails,
    val user: User
) {
    /**
     * Here securityAmount is a non-null String, while the transaction date and UTR number may be
     * null.
     */
    data class TransactionDetails(
        val date: String?,
        val securityAmount: String,
        val utrNumber: String?
    )

    data class User(
        val fullName: String,
        val id: Int,
        val phoneNumber: String,
        val village: String?
    )
}

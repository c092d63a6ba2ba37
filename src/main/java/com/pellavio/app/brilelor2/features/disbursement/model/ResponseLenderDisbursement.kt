/*
 * Describes the JSON shape of one lender disbursement so that Moshi's generated adapters can parse
 * it, mapping snake_case keys onto camelCase properties with nested transaction and user objects.
 */
package com.pellavio.app.brilelor2.features.disbursement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties such as date, orderAmount and user must be present in the JSON, or Moshi's
 * generated adapter fails to parse it; the nullable ones may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class ResponseLenderDisbursement(
    @Json(name = "date")
    val date: String,
    @Json(name = "financed_by")
    val financedBy: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "order_amount")
    val orderAmount: Double,
    @Json(name = "paid_amount")
    val paidAmount: Double?,
    @Json(name = "pending_amount")
    val pendingAmount: Double?,
    @Json(name = "transaction_details")
    val transactionDetails: TransactionDetails,
    @Json(name = "user")
    val user: User
) {
    /**
     * securityAmount is read as a JSON number here, whereas the entity class declares it as a
     * String.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionDetails(
        @Json(name = "date")
        val date: String?,
        @Json(name = "security_amount")
        val securityAmount: Double,
        @Json(name = "utr_number")
        val utrNumber: String?
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "full_name")
        val fullName: String,
        @Json(name = "id")
        val id: Int,
        @Json(name = "phone_number")
        val phoneNumber: String,
        @Json(name = "village")
        val village: String?
    )
}

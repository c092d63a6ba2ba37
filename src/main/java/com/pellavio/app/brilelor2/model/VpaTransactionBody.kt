/*
 * Request body describing a transaction, which Gson writes out under the keys given in each
 * SerializedName annotation, with extra entries carried in meta.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class VpaTransactionBody(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("psp_app")
    val pspApp: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("transaction_ref_id")
    val transactionRefId: String,
    @SerializedName("meta")
    val meta: List<Meta>,
) {
    /**
     * Only amount is non-null here. Gson by default leaves null fields out of the output, and the
     * txnRef key keeps camelCase unlike the others.
     */
    data class Meta(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("approval_ref_no")
        val approvalRefNo: String?,
        @SerializedName("transaction_id")
        val transactionId: String?,
        @SerializedName("txnRef")
        val txnRef: String?
    )
}

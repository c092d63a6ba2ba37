/*
 * Maps a JSON object whose data member holds customer settings onto nested classes, using Gson
 * SerializedName keys for every property.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class CustomerInfoResponse(
    @SerializedName("data")
    val data: Data
) {
    /**
     * All fields are nullable, so a key missing from the JSON leaves its property null. Renaming a
     * property is harmless, but editing a SerializedName string changes which key it reads.
     */
    data class Data(
        @SerializedName("external_lender_supported")
        val externalLenderSupported: Boolean?,
        @SerializedName("overdue_credit_limit")
        val overdueCreditLimit: Double?,
        @SerializedName("primary_lender_name")
        val primaryLenderName: String?,
        @SerializedName("source_identifier_id")
        val sourceIdentifierId: String?,
        @SerializedName("finbox_partner_id")
        val finBoxPartnerId: String?,
        @SerializedName("collect_data_permissions")
        val collectDataPermission: Boolean?,
        @SerializedName("make_payment_screen")
        val makePaymentScreen: String?,
        @SerializedName("entry_count_after_last_ledger_visit")
        val entryCountAfterLastLedgerVisit: Long?,
    )
}

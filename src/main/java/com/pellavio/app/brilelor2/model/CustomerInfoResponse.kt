package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * data is non-null; only its inner fields may be absent.
 */
data class CustomerInfoResponse(
    @c_2("data")
    val data: Data
) {
    /**
     * Every field is nullable, so callers must handle each value being missing rather than assume
     * a default.
     */
    data class Data(
        @c_2("external_lender_supported")
        val externalLenderSupported: Boolean?,
        @c_2("overdue_credit_limit")
        val overdueCreditLimit: Double?,
        @c_2("primary_lender_name")
        val primaryLenderName: String?,
        @c_2("source_identifier_id")
        val sourceIdentifierId: String?,
        @c_2("finbox_partner_id")
        val finBoxPartnerId: String?,
        @c_2("collect_data_permissions")
        val collectDataPermission: Boolean?,
        @c_2("make_payment_screen")
        val makePaymentScreen: String?,
        @c_2("entry_count_after_last_ledger_visit")
        val entryCountAfterLastLedgerVisit: Long?,
    )
}

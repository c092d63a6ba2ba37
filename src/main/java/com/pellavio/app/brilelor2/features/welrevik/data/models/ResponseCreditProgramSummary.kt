/*
 * Maps the JSON body of a credit-program summary onto Moshi data classes. The top-level class
 * holds two flags and four nested sections, and each class has its own generated adapter. The
 * @Json names map snake_case keys to Kotlin properties. Moshi's generated adapters reject a
 * missing or null value for a non-nullable property, so each non-null field here must be present
 * in the payload.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing throws JsonDataException if any of these six keys is missing or null, so all four
 * sections must be sent.
 */
@JsonClass(generateAdapter = true)
data class ResponseCreditProgramSummary(
    @Json(name = "show_credit_program") val showCreditProgram: Boolean,
    @Json(name = "credit") val credit: Credit,
    @Json(name = "disbursement") val disbursement: Disbursement,
    @Json(name = "repayment") val repayment: Repayment,
    @Json(name = "security_deposit") val securityDeposit: SecurityDeposit,
    @Json(name = "is_single_farmer_onboarding_enabled") val isSingleFarmerOnBoardingEnable: Boolean
) {
    /**
     * Amounts arrive as strings, so callers must parse them before doing arithmetic.
     */
    @JsonClass(generateAdapter = true)
    data class Credit(
        @Json(name = "total_available_credit") val totalAvailableCredit: String,
        @Json(name = "credit_program_farmers") val creditProgramFarmers: String
    )

    @JsonClass(generateAdapter = true)
    data class Disbursement(
        @Json(name = "total_sales_on_credit") val totalSalesOnCredit: String,
        @Json(name = "pending_amount_from_lender") val pendingAmountFromLender: String,
        @Json(name = "received_amount_from_lender") val receivedAmountFromLender: String,
        @Json(name = "security_amount") val securityAmount: String
    )

    /**
     * Only the two totals may be null or absent; the first two fields are required.
     */
    @JsonClass(generateAdapter = true)
    data class Repayment(
        @Json(name = "farmers_repayment_not_done") val farmerRepaymentNotDone: String,
        @Json(name = "farmer_repayment_remaining_amount") val farmerRepaymentRemainingAmount: String,
        @Json(name = "total_repaid_amount") val totalRepaidAmount: String?,
        @Json(name = "total_outstanding_amount") val totalOutstandingAmount: String?
    )

    /**
     * Every field here is optional, and the amounts are Doubles rather than strings, unlike the
     * other sections.
     */
    @JsonClass(generateAdapter = true)
    data class SecurityDeposit(
        @Json(name = "total_incentive") val totalIncentive: Double?,
        @Json(name = "total_security_deposit_knockoff") val totalSecurityDepositKnockoff: Double?,
        @Json(name = "total_security_deposit_payout") val totalSecurityDepositPayout: Double?,
        @Json(name = "total_security_deposit_remaining") val totalSecurityDepositRemaining: Double?,
        @Json(name = "last_credit_note_creation_date") val lastCreditNoteCreationDate: String?
    )
}

/*
 * Gson model of a credit account summary: limits, outstanding and overdue amounts, and minimum
 * payment details.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so an absent JSON key yields null; note financed_dc maps to dcFinanced
 * and outstanding to outStanding.
 */
data class CreditInfo(
    @SerializedName("available_credit_limit") val availableCreditLimit: Double?,
    @SerializedName("available_overdue_limit") val availableOverdueLimit: Double?,
    @SerializedName("credit_limit") val creditLimit: Double?,
    @SerializedName("lms_activated") val lmsActivated: Boolean?,
    @SerializedName("financed_dc") val dcFinanced: Boolean?,
    @SerializedName("min_amount_pay_by") val minAmountPayBy: Long?,
    @SerializedName("min_amount_to_pay") val minAmountToPay: Double?,
    @SerializedName("outstanding") val outStanding: Double?,
    @SerializedName("overdue_amount") val overdueAmount: Double?,
    @SerializedName("overdue_limit") val overdueLimit: Double?
)

package com.pellavio.app.brilelor2.features.ledger.model

import gd.c_2

/**
 * Every field is nullable, so callers must handle each value being absent on its own.
 */
data class CreditInfo(
    @c_2("available_credit_limit") val availableCreditLimit: Double?,
    @c_2("available_overdue_limit") val availableOverdueLimit: Double?,
    @c_2("credit_limit") val creditLimit: Double?,
    @c_2("lms_activated") val lmsActivated: Boolean?,
    @c_2("financed_dc") val dcFinanced: Boolean?,
    @c_2("min_amount_pay_by") val minAmountPayBy: Long?,
    @c_2("min_amount_to_pay") val minAmountToPay: Double?,
    @c_2("outstanding") val outStanding: Double?,
    @c_2("overdue_amount") val overdueAmount: Double?,
    @c_2("overdue_limit") val overdueLimit: Double?
)

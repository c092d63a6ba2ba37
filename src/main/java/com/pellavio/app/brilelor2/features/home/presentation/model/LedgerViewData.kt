/*
 * Groups ledger overdue, interest and credit-line fields into one immutable value.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

/**
 * Every field has a default, so LedgerViewData() yields false flags and null values throughout;
 * agedOutstandingAmount and repaymentUnblockAmount are Strings, unlike the Double amounts.
 */
data class LedgerViewData(
    val showDialog: Boolean = false,
    val ledgerOverdueAmount: Double? = null,
    val ledgerEarliestOverdueDate: String? = null,
    val ledgerInterestAmount: Double? = null,
    val ledgerEarliestInterestDate: String? = null,
    val overdueStatus: String? = null,
    val interestStatus: String? = null,
    val isCreditLineStatusOnHold: Boolean = false,
    val showOrderingBlocked: Boolean = false,
    val overdueAmount: Double? = null,
    val creditLineSubStatus: String? = null,
    val agedOutstandingAmount: String? = null,
    val repaymentUnblockAmount: String? = null,
    val ageingBannerPriority: String? = null,
    val isClickable: Boolean = false
)

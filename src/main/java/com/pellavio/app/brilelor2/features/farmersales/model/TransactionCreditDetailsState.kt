/*
 * Holds farmer loans, a progress flag and a loan disbursal date string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class TransactionCreditDetailsState(
    val farmerLoans: List<FarmerLoan>,
    val isProgress: Boolean,
    val loanDisbursalDate: String
)

/*
 * Holds the repayment farmer list's search text, error message and summary data, all null by
 * default.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class RepaymentFarmerListState(
    val search: String? = null,
    val errorMessage: String? = null,
    val repaymentViewData: RepaymentViewData? = null,
)

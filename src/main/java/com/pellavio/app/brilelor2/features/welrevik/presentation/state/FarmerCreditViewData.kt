/*
 * Pairs optional farmer details with credit figures stored as nullable strings. Only status is
 * required.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class FarmerCreditViewData(
    val farmerViewData: FarmerViewData?,
    val availableCreditAmount: String?,
    val outstandingAmount: String?,
    val salesOnCredit: String?,
    val status: String,
)

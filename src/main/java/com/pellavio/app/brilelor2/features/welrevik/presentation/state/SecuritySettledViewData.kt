/*
 * Display strings for a settled security amount with the farmer's name, phone, father's name and
 * photo.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class SecuritySettledViewData(
    val amount: String,
    val farmerName: String,
    val phoneNumber: String,
    val fatherName: String,
    val farmerPhoto: String
)

/*
 * Holds nullable display fields for one farmer, and villageName defaults to null when omitted.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class FarmerViewData(
    val name: String?,
    val image: String?,
    val phone: String?,
    val fatherName: String?,
    val id: String?,
    val authId: String?,
    val villageName: String? = null,
)

/*
 * Groups a farmer's identity, contact and location fields, each nullable and so possibly absent.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class FarmerDetailsEntity(
    val id: Int?,
    val village: String?,
    val district: String?,
    val fullDisplayAddress: String?,
    val fullName: String?,
    val phoneNumber: String?,
    val farmerProfilePicUrl: String?
)

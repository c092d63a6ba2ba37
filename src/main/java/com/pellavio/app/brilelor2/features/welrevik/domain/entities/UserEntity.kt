/*
 * Only fullName and id are required; id is a String here, not an Int.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class UserEntity(
    val block: String?,
    val fullName: String,
    val farmerProfilePic: String?,
    val id: String,
    val phoneNumber: String?,
    val village: String?
)

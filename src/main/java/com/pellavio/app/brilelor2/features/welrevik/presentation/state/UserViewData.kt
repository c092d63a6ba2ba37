/*
 * Display data for one user; block, village and profile picture may be null, while the other
 * fields must be given.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class UserViewData(
    val block: String?,
    val fullName: String,
    val farmerProfilePic: String?,
    val id: String,
    val phoneNumber: String,
    val village: String?,
    val address: String
)

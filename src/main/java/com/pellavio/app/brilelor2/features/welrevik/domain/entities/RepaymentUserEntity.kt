/*
 * Immutable value holder whose equality and copy cover all six fields; only email and photoS3Path
 * may be null.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class RepaymentUserEntity(
    val authId: String,
    val email: String?,
    val fullName: String,
    val id: Int,
    val phoneNumber: String,
    val photoS3Path: String?
)

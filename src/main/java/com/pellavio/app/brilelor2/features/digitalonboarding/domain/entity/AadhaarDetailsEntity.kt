/*
 * Holds Aadhaar details returned for a ticket; every field may be null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class AadhaarDetailsEntity(
    val aadhaarNumber: String?,
    val fullName: String?,
    val dob: String?,
    val gender: String?,
    val address: String?
)

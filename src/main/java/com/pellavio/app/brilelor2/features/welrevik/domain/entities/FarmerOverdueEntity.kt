/*
 * Pairs a farmer's profile with one required overdue amount held as a string.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class FarmerOverdueEntity(
    val user: UserEntity,
    val overdueAmount: String
) {
    /**
     * Unlike the credit entity's user, authId here may be null, and there is no village name.
     */
    data class UserEntity(
        val id: String,
        val name: String,
        val phone: String,
        val fatherName: String?,
        val image: String?,
        val authId: String?
    )
}

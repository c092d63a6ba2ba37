/*
 * Pairs a farmer's profile with their credit figures. All money values are strings, and only the
 * outstanding amount and status are required.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class FarmerCreditEntity(
    val user: UserEntity,
    val creditDetails: CreditDetailsEntity
) {
    data class UserEntity(
        val id: String,
        val image: String?,
        val name: String,
        val phone: String,
        val fatherName: String?,
        val authId: String,
        val villageName: String?
    )

    /**
     * The amounts are strings, so any arithmetic on them needs parsing first.
     */
    data class CreditDetailsEntity(
        val availableCreditAmount: String?,
        val outstandingAmount: String,
        val salesOnCredit: String?,
        val status: String
    )
}

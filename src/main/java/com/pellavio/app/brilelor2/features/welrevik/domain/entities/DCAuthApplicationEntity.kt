/*
 * Holds one application's status, authorization state, recommended credit limit and applicant
 * user.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class DCAuthApplicationEntity(
    val applicationStatus: String,
    val applicationRawStatus: String,
    val applicationUpdatedTime: Double,
    val dcAuthorizationStatus: String,
    val recommendedCreditLimit: Double,
    val applicationId: String,
    val user: UserEntity
)

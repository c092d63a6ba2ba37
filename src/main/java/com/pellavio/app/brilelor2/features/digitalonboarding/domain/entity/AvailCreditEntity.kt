/*
 * Credit offer state; isAccepted is nullable, so it can be true, false or unset.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class AvailCreditEntity(
    val show: Boolean,
    val isAccepted: Boolean?,
    val amountApproved: String
)

/*
 * Records one earned incentive: a Double amount and a required name, with the date as an optional
 * string.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class IncentiveEarnedEntity(
    val amount: Double,
    val date: String?,
    val transactionId: String?,
    val name: String
)

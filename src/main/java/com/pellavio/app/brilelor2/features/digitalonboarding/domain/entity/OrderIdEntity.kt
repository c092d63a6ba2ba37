/*
 * Pairs a required acquirer order id with a numeric transaction id.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class OrderIdEntity(
    val acquirerOrderId: String,
    val transactionId: Long,
)

/*
 * Carries a single required state string for a transaction update.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class UpdateTransactionEntity(
    val state: String
)

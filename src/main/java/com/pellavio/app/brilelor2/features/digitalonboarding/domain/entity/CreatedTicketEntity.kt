/*
 * Wraps one string id in an immutable value whose equality compares that id.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class CreatedTicketEntity(
    val id: String,
)

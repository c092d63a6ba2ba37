/*
 * Pairs a rejection reason text with its code, both non-null strings.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class OrderRejectionReasonEntity(
    val reason: String,
    val code: String
)

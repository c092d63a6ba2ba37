/*
 * Pairs a status value with its statusLabel text.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model

data class FilterData(
    val status: String,
    val statusLabel: String,
)

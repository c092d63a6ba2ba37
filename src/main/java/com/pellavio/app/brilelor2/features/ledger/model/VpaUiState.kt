/*
 * Every field defaults to null, so VpaUiState() yields an empty state.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class VpaUiState(
    val upiId: String? = null,
    val transactionId: String? = null,
    val transactionRefId: String? = null
)

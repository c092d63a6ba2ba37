/*
 * Top-level response wrapper whose data field holds the Credits payload.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class CreditResponse(val data: Credits)

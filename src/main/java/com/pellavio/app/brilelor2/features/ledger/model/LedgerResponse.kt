/*
 * Gson fills data from the JSON field named data, holding a Ledger.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class LedgerResponse(val data: Ledger)

/*
 * Gson matches data by field name to the transactions payload.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class LedgerTransactionsResponse(val data: LedgerTransactionsData)

/*
 * Pairs the transaction info with the transaction list, which Gson reads from the JSON key items.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

data class LedgerTransactionsData(
    @SerializedName("transaction_info") val transactionInfo: TransactionInfo,
    @SerializedName("items") val transactions: List<LedgerTransaction>
)

/*
 * Fetches transaction credit details for the given loan IDs by running the dispatcher request
 * inside networkManager.getResult.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager

class TransactionCreditDetailRepository(
    private val networkManager: NetworkManager,
    private val apiClient: ComponentProvider
) {
    /**
     * loanIds is passed to the dispatcher as one unchanged string, and the return type is inferred
     * from getResult.
     */
    suspend fun getTransactionCreditDetail(loanIds: String) = networkManager.getResult {
        apiClient.dispatcher.getTransactionCreditDetail(loanIds)
    }
}

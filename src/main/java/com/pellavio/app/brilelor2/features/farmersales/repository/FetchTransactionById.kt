/*
 * Fetches one farmer transaction by id through the repository's server fetch and hands back the
 * resulting ApiResult as is.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.model.ApiResult

internal suspend fun fetchTransactionById(repository: SaleTransactionRepository, transactionId: Long): ApiResult<FarmerTransaction> {
    return repository.fetchTransactionDetailFromServer(transactionId)
}

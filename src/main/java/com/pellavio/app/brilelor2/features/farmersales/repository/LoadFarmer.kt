/*
 * Loads a farmer by id from the repository; the result type lets a successful load carry no
 * farmer.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.model.ApiResult

internal suspend fun loadFarmer(repository: SaleTransactionRepository, farmerId: Long): ApiResult<Farmer?> {
    return repository.fetchFarmer(farmerId)
}

/*
 * Loads a farmer's profile by id by forwarding to the repository's profile fetch and returning its
 * ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.model.ApiResult

internal suspend fun loadFarmerProfile(repository: SaleTransactionRepository, farmerId: Long): ApiResult<Farmer> {
    return repository.fetchFarmerProfile(farmerId)
}

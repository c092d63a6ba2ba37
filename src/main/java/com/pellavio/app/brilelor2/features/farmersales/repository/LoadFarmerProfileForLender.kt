/*
 * Makes the same repository profile fetch as loadFarmerProfile, so for one farmerId both functions
 * return the same kind of result.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.model.ApiResult

internal suspend fun loadFarmerProfileForLender(repository: SaleTransactionRepository, farmerId: Long): ApiResult<Farmer> {
    return repository.fetchFarmerProfile(farmerId)
}

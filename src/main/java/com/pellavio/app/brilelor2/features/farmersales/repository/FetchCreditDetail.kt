/*
 * Looks up a farmer's credit details by passing the auth id straight to the repository and
 * returning its ApiResult unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditResponse
import com.pellavio.app.brilelor2.model.ApiResult

internal suspend fun fetchCreditDetail(repository: SaleTransactionRepository, farmerAuthId: String): ApiResult<FarmerCreditResponse> {
    return repository.getFarmerCreditDetails(farmerAuthId)
}

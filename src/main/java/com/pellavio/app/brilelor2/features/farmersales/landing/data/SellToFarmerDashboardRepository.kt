/*
 * Fetches the sell-to-farmer dashboard through the network manager and normalises the outcome. A
 * success that carries null data becomes a failure, so callers only receive Success when a
 * response object is present.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.data

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo.ISellToFarmerDashboardRepository
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider

class SellToFarmerDashboardRepository(
    private val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager
) : ISellToFarmerDashboardRepository {
    override suspend fun getDashboardResponse(): ApiResult<SellToFarmerDashboardResponse> =
        networkManager.getResult { apiClientGateway.storage.sellToFarmerDashboard() }.let {
            when (it) {
                is ApiResult.Failure -> {
                    // The failure is rebuilt with the same code and message so that it matches
                    // this method's return type.
                    ApiResult.Failure(it.responseCode, it.errorMsg)
                }

                is ApiResult.Success -> {
                    // A null body keeps the success response code but gets an empty error message,
                    // so callers cannot tell it apart by the code alone.
                    it.data?.let { data ->
                        ApiResult.Success(data)
                    } ?: ApiResult.Failure(it.responseCode, "")
                }
            }
        }
}

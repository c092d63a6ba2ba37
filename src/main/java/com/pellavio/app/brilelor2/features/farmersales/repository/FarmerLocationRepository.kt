package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseBlocks
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseDistricts
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseStates
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseVillages
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLocation
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLocationResponse
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider

/**
 * Every method maps ApiResult.Failure to null, so a null return carries no error detail and
 * callers must treat it as "no data".
 */
class FarmerLocationRepository(
    private val apiClient: ComponentProvider,
    private val iBelviRaApiService: IBelviRaApiService,
    private val networkManager: NetworkManager
) {
    /**
     * Only jurisdictionCode and villageId may be null; all values go into UpdateLocation in this
     * order, as given.
     */
    suspend fun updateLocation(
        customerId: Long,
        jurisdictionCode: String?,
        stateId: Long,
        districtId: Long,
        blockId: Long,
        villageId: Long?
    ): UpdateLocationResponse? {
        // The request is made here, before getResult runs; the lambda only hands back the value
        // already obtained.
        val api = apiClient.getStorage().updateKycLocation(
            customerId,
            UpdateLocation(
                jurisdictionCode,
                stateId,
                districtId,
                blockId,
                villageId
            )
        )

        return when (
            val response = networkManager.getResult {
                api
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    suspend fun getStates(): ResponseStates? {
        val api = apiClient.getStorage().getStates()
        return when (val response = networkManager.getResult { api }) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    /**
     * The lists chain by parent id: state gives districts, district gives blocks, block gives
     * villages, so a caller needs the level above first.
     */
    suspend fun getDistricts(stateId: Long): ResponseDistricts? {
        val api = apiClient.getStorage().getDistrictsOfState(stateId)
        return when (
            val response = networkManager.getResult {
                api
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    suspend fun getBlocks(districtId: Long): ResponseBlocks? {
        val api = apiClient.getStorage().getBlocksOfDistrict(districtId)
        return when (
            val response = networkManager.getResult {
                api
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    suspend fun getVillages(blockId: Long): ResponseVillages? {
        val api = apiClient.getStorage().getVillagesOfBlock(blockId)
        return when (
            val response = networkManager.getResult {
                api
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }
}

/*
 * Fetches location lists (states, districts, blocks and villages) and saves a customer's chosen
 * location through the storage API returned by apiClient.getStorage(). Every method runs its
 * request inside networkManager.getResult and turns the ApiResult into a nullable value: the
 * Success payload, or null for Failure. Each list lookup after states takes one id (state,
 * district or block), and updateLocation takes one id for each level.
 */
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
 * Keeps no state between calls, and each method calls apiClient.getStorage() again, so calls can
 * run in any order.
 */
class FarmerLocationRepository(
    private val apiClient: ComponentProvider,
    private val iBelviRaApiService: IBelviRaApiService,
    private val networkManager: NetworkManager
) {
    /**
     * Wraps the five location values into one UpdateLocation body sent with customerId.
     * jurisdictionCode and villageId may be null and are passed as they are. A null result means
     * only that the call failed, because the Failure details are dropped.
     */
    suspend fun updateLocation(
        customerId: Long,
        jurisdictionCode: String?,
        stateId: Long,
        districtId: Long,
        blockId: Long,
        villageId: Long?
    ): UpdateLocationResponse? {
        // The request is made inside the getResult lambda, so getResult handles its errors.
        return when (
            val response = networkManager.getResult {
                apiClient.getStorage().updateKycLocation(
                    customerId,
                    UpdateLocation(
                        jurisdictionCode,
                        stateId,
                        districtId,
                        blockId,
                        villageId
                    )
                )
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    /**
     * Needs no id, so it is the only lookup that can run before any location has been chosen.
     */
    suspend fun getStates(): ResponseStates? {
        return when (val response = networkManager.getResult { apiClient.getStorage().getStates() }) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    /**
     * The result lists the districts for this stateId, or is null if getResult reports a Failure.
     */
    suspend fun getDistricts(stateId: Long): ResponseDistricts? {
        return when (
            val response = networkManager.getResult {
                apiClient.getStorage().getDistrictsOfState(stateId)
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    /**
     * Works like getDistricts, one level down, keyed by districtId.
     */
    suspend fun getBlocks(districtId: Long): ResponseBlocks? {
        return when (
            val response = networkManager.getResult {
                apiClient.getStorage().getBlocksOfDistrict(districtId)
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }

    /**
     * Works like getDistricts at the lowest level, keyed by blockId.
     */
    suspend fun getVillages(blockId: Long): ResponseVillages? {
        return when (
            val response = networkManager.getResult {
                apiClient.getStorage().getVillagesOfBlock(blockId)
            }
        ) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> response.data
        }
    }
}

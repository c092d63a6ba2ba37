package com.pellavio.app.brilelor2.features.farmersales.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.FinancedDc
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerResponse
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.Flow

class SaleTransactionRepository(
    private val apiClient: ComponentProvider,
    private val cartManager: SaleCart,
    private val paymentManager: PaymentModeSelection,
    private val networkManager: NetworkManager,
    private val loadingManager: TransactionLoadingHandler,
    private val insuranceManager: CropInsuranceCache
) {

    suspend fun isFarmerRecommended(farmerId: Long): UiState<RecommendFarmer> {
        // A success with a null body becomes a failure carrying the same response code and an
        // empty message, so Success always holds data.
        return when (val result = networkManager.getResult { apiClient.dispatcher.isFarmerRecommended(farmerId) }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(result.responseCode, "")
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }

    suspend fun isFinancedDc(): UiState<FinancedDc> {
        // Same null-body rule as isFarmerRecommended.
        return when (val result = networkManager.getResult { apiClient.storage.isFinancedDc() }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(result.responseCode, "")
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }

    /**
     * The result comes only from the cart's free-insurance check.
     */
    fun hasCartSelection(): Boolean = cartManager.hasFreeInsurance()

    fun isCartReady(): Boolean = cartManager.hasAnyApplicableInsurance()

    /**
     * One item per page with placeholders; the factory builds a new paging source on every
     * invalidation, and each call returns a separate Pager flow.
     */
    fun getFarmerPosPaymentTransactions(farmerId: Long): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            FarmerTransactionPagingSource { page, limit ->
                loadingManager.getFarmerPosPaymentTransactions(farmerId, page, limit)
            }
        }
    ).flow

    fun isCartLocked(): Boolean = cartManager.hasPaidInsurance()

    fun hasValidPaymentModes(loadedPaymentModes: List<Any>): Boolean = paymentManager.isCreditByLenderSelected(loadedPaymentModes)

    /**
     * Same paging setup as above; the nullable flags and phone number reach every page load
     * unchanged.
     */
    fun getFarmerTransactions(
        farmerId: Long, isOrders: Boolean?, isLenderPaymentMode: Boolean?, farmerPhoneNumber: String
    ): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            FarmerTransactionPagingSource { page, limit ->
                loadingManager.getFarmerTransactions(
                    farmerId, isOrders, isLenderPaymentMode, farmerPhoneNumber, page, limit
                )
            }
        }
    ).flow

    /**
     * Unlike the UiState calls, this keeps ApiResult, passes a null body through as Success, and
     * uses the formatted error message rather than the raw one.
     */
    suspend fun getFreeInsuranceQuota(farmerId: Long, insuranceType: String): ApiResult<Any> {
        return when (val result = networkManager.getResult {
            apiClient.storage.getFreeInsuranceQuota(farmerId, insuranceType)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
        }
    }

    /**
     * Null when the cache has no match for this product and insurance pair.
     */
    fun getCropInsurance(productId: Long, insuranceId: Long): CropInsurance? =
        insuranceManager.findInsurance(productId, insuranceId)

    suspend fun recommendFarmer(request: RecommendFarmerRequest): UiState<RecommendFarmerResponse> {
        // Same null-body rule as isFarmerRecommended.
        return when (val result = networkManager.getResult { apiClient.dispatcher.recommendFarmer(request) }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(result.responseCode, "")
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }
}

package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPayment
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SaleTransactionRepository @Inject constructor(
    private val networkManager: NetworkManager,
    private val insuranceManager: CropInsuranceCache,
) {
    private var productSortType: ProductSortType? = null

    /**
     * A getter, so the current network components are read on every access instead of being cached
     * here.
     */
    private val apiClient get() = RetrofitProvider.networkComponents

    /**
     * Returns a UiState on success or failure, or the formatted error message for any other
     * result, so callers must check the type.
     */
    suspend fun getFarmerTransactionDetails(farmerId: Long, transactionId: Long): Any {
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().getSaleTransactionDetails(farmerId, transactionId)
        }) {
            is ApiResult.Success -> {
                // A success without data is reported as a failure with an empty message.
                if (result.data == null) {
                    return UiState.Failure(result.responseCode, "")
                } else {
                    with(result) {
                        return@getFarmerTransactionDetails buildPaymentToLenderSuccessState(
                            data as Farmer,
                            data.getTransactionData()
                        )
                    }
                }
            }

            is ApiResult.Failure -> {
                return UiState.Failure(result.responseCode, "")
            }
            else -> {
                return result.formattedErrorMessage
            }
        }
    }

    suspend fun getFarmerPaymentDetailToLender(
        customerCreditLineId: Long,
        transactionId: Long,
        farmerId: Long
    ): Any {
        return getFarmerPaymentToLender(
            customerCreditLineId,
            transactionId,
            farmerId
        )
    }

    suspend fun getFarmerPosPaymentDetails(farmerId: Long, transactionId: String): Any {
        return getFarmerPosPaymentDetail(farmerId, transactionId)
    }

    // Loads the lender payment and the farmer in parallel and combines them into one state.
    private suspend fun getFarmerPaymentToLender(
        customerCreditLineId: Long,
        transactionId: Long,
        farmerId: Long
    ) = coroutineScope {
        val transaction =
            async { lenderPayment(customerCreditLineId, transactionId) }
        val farmer = async { farmerDetail(farmerId) }
        // Both requests are already running; inside coroutineScope, an exception from either
        // cancels the other before it propagates.
        val transactionResult = transaction.await()
        val farmerResult = farmer.await()
        // Both calls must succeed with non-null data, or no partial state is built.
        if (transactionResult is ApiResult.Success && transactionResult.data != null &&
            farmerResult is ApiResult.Success && farmerResult.data != null
        ) {
            return@coroutineScope buildPaymentToLenderSuccessState(
                farmerResult.data as Farmer,
                transactionResult.data as PaymentToLenderTransaction
            )
        } else {
            // The failure state always carries the transaction call's response code, even when
            // only the farmer lookup failed.
            return@coroutineScope UiState.Failure(transactionResult.responseCode, "")
        }
    }

    // Loads the POS payment and the farmer in parallel and combines them into one state.
    private suspend fun getFarmerPosPaymentDetail(
        farmerId: Long,
        transactionId: String
    ) = coroutineScope {
        val transaction =
            async { posPayment(farmerId, transactionId) }
        val farmer = async { farmerDetail(farmerId) }
        val transactionResult = transaction.await()
        val farmerResult = farmer.await()
        // Both calls must succeed with non-null data, or no partial state is built.
        if (transactionResult is ApiResult.Success && transactionResult.data != null &&
            farmerResult is ApiResult.Success && farmerResult.data != null
        ) {
            return@coroutineScope buildPosPaymentSuccessState(
                farmerResult.data as Farmer,
                transactionResult.data as FarmerPosPayment
            )
        } else {
            return@coroutineScope UiState.Failure(transactionResult.responseCode, "")
        }
    }

    suspend fun getFarmerPosPaymentsDetails(farmerId: Long, pageNumber: Int): ApiResult<Any> {
        return when (val result = getFarmerPosPayments(farmerId, pageNumber)) {
            is ApiResult.Success -> {
                // The public wrapper drops any error message and passes on only the response code.
                if (result.data == null) {
                    return ApiResult.Failure(result.responseCode, "")
                } else {
                    with(result) {
                        return@getFarmerPosPaymentsDetails result.data
                    }
                }
            }

            is ApiResult.Failure -> return ApiResult.Failure(result.responseCode, "")
        }
    }

    private suspend fun getFarmerPosPayments(farmerId: Long, pageNumber: Int) =
        when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi()
                .getPosPayments(farmerId, pageNumber)
        }) {
            is ApiResult.Success -> {
                // Null data becomes a failure with an empty message, while a network failure keeps
                // its formatted message.
                if (result.data == null) {
                    ApiResult.Failure(
                        result.responseCode,
                        ""
                    )
                } else toPosPaymentsResult(result.data)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }
        }

    private suspend fun loadCropInsurances(
        variantIds: String,
        farmerId: Long,
        isInitialLoad: Boolean,
        farmerBlockId: Long?
    ) {
        withContext(Dispatchers.IO) {
            val result = networkManager.getResult {
                cropInsurancesApi(variantIds, farmerId, farmerBlockId)
            }
            when (result) {
                is ApiResult.Success -> {
                    // Null data loads as an empty list. A failed call leaves the insurance cache
                    // untouched.
                    insuranceManager.loadInsurances(result.data ?: listOf(), isInitialLoad)
                }

                is ApiResult.Failure -> {}
            }
        }
    }

    private fun attachInsuranceAndCeilingPrices(
        products: List<SaleItem>,
        ceilingPrices: HashMap<Long, Double>
    ): List<SaleItem> {
        // Products are changed in place and the same list is returned. Insurance is always
        // overwritten, while ceilingPrice is kept unless the map has an entry for that variant.
        products.forEach { product ->
            val variantId = product.variantId
            product.insurance = insuranceManager.getInsurancesByProduct(variantId)
            if (ceilingPrices.containsKey(variantId))
                product.ceilingPrice = ceilingPrices[variantId]
        }
        return products
    }

    suspend fun getInsuranceQuota(variantId: Long) = networkManager.getResult {
        apiClient.getFarmerSalesApi().getInsuranceQuota(variantId)
    }
}

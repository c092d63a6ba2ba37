package com.pellavio.app.brilelor2.features.farmersales.repository

import com.brilelor.androidbase.helper.isNotNull
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionsResponse
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SaleTransactionRepository(
    private val networkManager: NetworkManager,
    private val dataTransformer: FarmerSalesApiDataTransformer,
    private val insuranceManager: CropInsuranceCache,
    private val insuranceApiService: IBelviRaApiService,
) {

    private suspend fun getFarmerCreditDetails(farmerAuthId: String) =
        networkManager.getResult {
            // The center id is read from preferences on every call, so a change there applies to
            // the next request.
            getApiClient().dispatcher().getFarmerCreditDetails(
                AppPreference.getString("brilelor_center_id"), farmerAuthId
            )
        }

    private suspend fun getFarmerDetails(variantIds: String, farmerId: Long, isInitialLoad: Boolean) {
        withContext(Dispatchers.IO) {
            // On failure no sales search is started.
            when (val farmerResponse = networkManager.getResult { getFarmerDetailsApi(farmerId) }) {
                is ApiResult.Success -> {
                    // The KYC block is only used once the location has been updated by someone
                    val locationId = farmerResponse.data?.let { farmerDetails ->
                        val userId = farmerDetails.userKycLocation?.metadata?.updatedBy
                        // The block id is passed on only when the KYC location records who updated
                        // it. Otherwise the search runs with a null location.
                        if (userId.isNotNull()) {
                            farmerDetails.userKycLocation?.block?.id
                        } else {
                            null
                        }
                    }
                    searchFarmerSales(variantIds, farmerId, isInitialLoad, locationId)
                }
                is ApiResult.Failure -> {}
            }
        }
    }

    /**
     * Fetches the farmer's orders and credit settlements and maps the [FarmerTransactionsResponse]
     * into an [ApiResult].
     *
     * @return [ApiResult]
     */
    private suspend fun getFarmerOrdersAndCreditSettlements(
        farmerId: Long,
        page: Int,
        orders: Boolean? = null,
        creditSettledOrders: Boolean? = null,
        loanAppId: String?
    ) = networkManager.getResult {
        // A null flag sends no filter for that field. For example, orders = true sends "order",
        // false sends "payment", and null leaves the type unfiltered.
        getFarmerOrdersAndCreditSettlementsApi(
            farmerId, page, loanAppId, typeFilter = orders?.let {
                if (orders) "order" else "payment"
            }, subTypeFilter = creditSettledOrders?.let {
                if (creditSettledOrders) "lender_credit" else "non_lender_credit"
            }, orderFilter = orders
        )
    }.run {
        when (this) {
            is ApiResult.Failure -> ApiResult.Failure(this.responseCode, this.formattedErrorMessage)
            is ApiResult.Success -> {
                // A successful call with no body is still reported as a Failure, keeping the
                // response code but with an empty message.
                if (this.data == null) {
                    ApiResult.Failure(this.responseCode, "")
                } else {
                    // A null orders flag is treated the same as false here.
                    toFarmerTransactionsPage(this.data as FarmerTransactionsResponse, orders.isTrue)
                }
            }
        }
    }

    /**
     * Fetches transaction details for an order or credit settlement.
     */
    private suspend fun getFarmerOrdersAndCreditSettlementsDetail(
        farmerId: Long, transactionId: Long,
    ) = coroutineScope {
        // Both requests start before either is awaited, so the wait is roughly the slower call
        // rather than the sum of both.
        val transactionApi = async {
            networkManager.getResult { transactionDetailApi(transactionId) }
        }
        val farmerApi = async {
            networkManager.getResult { farmerDetailApi(farmerId) }
        }

        val transactionApiResult = transactionApi.await()
        val farmerApiResult = farmerApi.await()

        val transactionData = transactionApiResult.let {
            it as? ApiResult.Success<FarmerTransaction?>
        }
        val farmerData = farmerApiResult.let {
            it as? ApiResult.Success<Farmer>
        }
        // A detail screen needs both sides, so a failed call or an empty body from either request
        // yields a Failure carrying the transaction call's response code.
        if (transactionData == null || transactionData.data == null || farmerData == null || farmerData.data == null) {
            UiState.Failure(transactionApiResult.responseCode, "")
        } else {
            handleTransactionDetailSuccess(farmerData.data, transactionData.data)
        }
    }

    /**
     * Fetches transaction details using already available FarmerTransaction data.
     */
    private suspend fun getFarmerOrdersAndCreditSettlementsDetail(
        farmerId: Long, transaction: FarmerTransaction
    ) = coroutineScope {
        // The transaction is already in hand, so only the farmer is fetched here.
        val farmerApiResult = fetchFarmer(farmerId)
        val farmerData = farmerApiResult.let {
            it as? ApiResult.Success<Farmer>
        }
        if (farmerData == null || farmerData.data == null) {
            UiState.Failure(farmerApiResult.responseCode, "")
        } else {
            handleTransactionDetailSuccess(farmerData.data, transaction)
        }
    }

    private suspend fun handleTransactionDetailSuccess(
        farmerData: Farmer,
        transaction: FarmerTransaction
    ): UiState<*> {
        val detail = dataTransformer.transformToFarmerTransactionDetail(farmerData.details, transaction)
        return UiState.Success(detail)
    }
}

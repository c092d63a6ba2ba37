package com.pellavio.app.brilelor2.features.farmersales.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import app.catalog.AllProductVariantsQuery
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SettleCreditRequest
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.model.ApiResult

/**
 * Wraps farmer-sales, lender and catalogue calls, turning each network result into ApiResult
 * through NetworkManager.
 */
class SaleTransactionRepository(
    private val networkManager: NetworkManager,
    private val requestHelper: SaleRequestFactory
) {
    // Returns the call without running it, so the caller can hand it to NetworkManager.
    private fun getPosPaymentTransactionIdApi(farmerId: Long, paxPaymentMode: PaxPaymentMode) = suspend {
        apiClient.getFarmerSalesApi().capturePayment(
            farmerId,
            requestHelper.buildPosPaymentTransactionIdRequest(paxPaymentMode).let { Gson().toJsonTree(it).getAsJsonObject() }
        )
    }

    // Returns the call without running it, so the caller can hand it to NetworkManager.
    private fun getRegisterSaleApi(
        apiVersion: String,
        farmerId: Long,
        saleItems: List<SaleItem>,
        popModes: List<PaymentModeRequest>?,
        otp: String?,
        farmerProofRequest: FarmerProofRequest,
        traceId: String?,
        isOtpValidationSkipped: Boolean
    ) = suspend {
        // The request body, including getCoupon(), is built each time the returned lambda runs,
        // not when this function is called.
        apiClient.getFarmerSalesApi()
            .createFarmerOrder(
                apiVersion,
                farmerId,
                createRegisterSaleRequest(
                    saleItems,
                    popModes,
                    otp,
                    farmerProofRequest,
                    isOtpValidationSkipped
                ),
                traceId
            )
    }

    private fun createRegisterSaleRequest(
        saleItems: List<SaleItem>,
        popModes: List<PaymentModeRequest>?,
        otp: String?,
        farmerProofRequest: FarmerProofRequest,
        isOtpValidationSkipped: Boolean
    ): JsonObject {
        val request = requestHelper.buildRegisterSaleRequest(
            saleItems,
            popModes,
            otp, farmerProofRequest, coupon = getCoupon(), skipOtpValidation = isOtpValidationSkipped
        )
        return Gson().toJsonTree(request).getAsJsonObject()
    }

    private fun createSettleCreditRequest(popModes: List<PaymentModeRequest>): JsonObject {
        var amount = 0.0
        for (popMode in popModes) {
            amount += popMode.amount.toDouble()
        }
        val request = SettleCreditRequest(
            amount.toString(),
            popModes
        )
        return Gson().toJsonTree(request).getAsJsonObject()
    }

    /**
     * The ApiResult from NetworkManager is returned as it is, with no unwrapping.
     */
    private suspend fun fetchFarmerDetailFromServer(farmerId: Long): ApiResult<*> =
        networkManager.getResult {
            apiClient.getFarmerSalesApi()
                .getFarmerCreditSales(farmerId)
        }

    private suspend fun fetchLenderPaymentDetailFromServer(
        farmerId: Long,
        customerCreditLineId: Long
    ): ApiResult<*> {

        return when (val result = networkManager.getResult {

            apiClient.getLenderApi()
                .getLenderPaymentDetail(farmerId, customerCreditLineId)

        }) {
            is ApiResult.Success -> {
                (result.data as? PaymentToLenderTransactionResponse)?.transactions?.let { paymentToLenderTransactions ->
                    if (paymentToLenderTransactions.isNotEmpty())
                        // Only the first lender transaction is returned. An empty list, a null
                        // list or data of another type becomes Failure with the response code and
                        // an empty message.
                        ApiResult.Success(paymentToLenderTransactions[0])
                    else
                        ApiResult.Failure(result.responseCode, "")
                } ?: ApiResult.Failure(result.responseCode, "")
            }

            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
        }
    }

    private suspend fun fetchPosPaymentDetailFromServer(
        farmerId: Long,
        posOrderId: String
    ): ApiResult<*> {
        // Success data is passed on as it is, and Failure keeps only the response code and the
        // formatted message.
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi()
                .getPosPayment(farmerId, posOrderId = posOrderId)
        }) {
            is ApiResult.Success -> {
                ApiResult.Success(
                    result.data
                )
            }

            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
        }
    }

    private suspend fun getProducts(
        page: Int,
        deliveryLocationCode: String,
        providerPassed: Boolean,
        providerOnly: Boolean,
        providerId: Long
    ): ApiResult<*> {
        // providerPassed and providerId do not change the query. They only shape the pagination
        // response, and page == 0 marks the first page.
        return when (val result =
            networkManager.getGraphQlResult(
                getApiForProductSearch(
                    page,
                    deliveryLocationCode,
                    providerOnly
                )
            )) {
            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                when (val data = result.data?.data) {
                    is AllProductVariantsQuery.Data -> {
                        when (val list = data.allProductVariants) {
                            // A successful response with no allProductVariants is still reported
                            // as Failure, with an empty message.
                            null -> ApiResult.Failure(result.responseCode, "")
                            else -> ApiResult.Success(
                                createPaginationResponse(
                                    list,
                                    providerPassed,
                                    providerOnly,
                                    providerId,
                                    page == 0
                                )
                            )
                        }
                    }
                    else -> ApiResult.Failure(result.responseCode, "")
                }
            }
        }
    }
}

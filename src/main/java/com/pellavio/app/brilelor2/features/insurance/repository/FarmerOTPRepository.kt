/*
 * Sends farmer sale orders, order validations and OTP-by-call requests to the backend, and turns
 * each network result into a UiState for the caller. registerSale and validateOrder build the same
 * JSON body through createRegisterSaleRequest, which serializes the factory's request object with
 * Gson. validateOrder leaves out the OTP hash, farmer proof and verification type. Every call runs
 * inside networkManager.getResult, and a when on ApiResult maps Failure and Success to UiState.
 * registerSale also logs analytics before the request and after a success that yields transaction
 * details, with both logs sharing one logId.
 */
package com.pellavio.app.brilelor2.features.insurance.repository

import app.analytics.AnalyticsTracker
import app.analytics.RegisterSaleCreationLogData
import app.analytics.RegisterSaleSuccessLogData
import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SendLenderOtpViaCallRequest
import com.pellavio.app.brilelor2.features.farmersales.model.toTransactionDetails
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import mapping.InsuranceErrorMapper
import java.util.UUID

class FarmerOTPRepository(
    private val networkManager : NetworkManager,
    private val apiClient : ComponentProvider,
    private val requestHelper : SaleRequestFactory
) {
    /**
     * Serializes the factory's register-sale request into a Gson JsonObject so it can be passed
     * directly as the body of both the create-order and place-order calls.
     */
    private fun createRegisterSaleRequest(
        saleItems: List<SaleItem?>?,
        paymentModes: List<PaymentModeRequest?>?,
        otpHash: String?,
        farmerProofRequest: FarmerProofRequest?,
        otpVerificationType: Int?,
        coupon: Coupon? = null
    ): JsonObject {
        val registerSaleRequest = requestHelper.buildRegisterSaleRequest(saleItems, paymentModes, otpHash, farmerProofRequest = farmerProofRequest, otpVerificationType = otpVerificationType, coupon = coupon)
        val gson = Gson()
        return gson.toJsonTree(registerSaleRequest).getAsJsonObject()
    }
    /**
     * When logId is omitted, a fresh UUID is made for each call. If a caller passes null
     * explicitly, the analytics logs receive an empty string through orEmpty, while
     * createFarmerOrder receives the null itself.
     */
    suspend fun registerSale(
        apiVersion: String?,
        farmerId: Long,
        saleItems: List<SaleItem>?,
        paymentModes: List<PaymentModeRequest>?,
        otpHash: String? = null,
        farmerProofRequest: FarmerProofRequest? = null,
        otpVerificationType : Int,
        logId : String? = UUID.randomUUID().toString(),
        coupon: Coupon? = null
    ): UiState<Unit> {
        // The creation log is filled before the network call, so it is recorded even when the
        // request later fails.
        AnalyticsTracker.fillCreationParams(
            RegisterSaleCreationLogData(farmerId.toString(), logId.orEmpty())
        )

        val result = networkManager.getResult {
            apiClient.getStorage().createFarmerOrder(
                apiVersion,
                farmerId,
                createRegisterSaleRequest(saleItems, paymentModes, otpHash, farmerProofRequest, otpVerificationType, coupon),
                logId
            )
        }

        when (result) {
            is ApiResult.Failure -> {
                // Failures go through InsuranceErrorMapper with the raw error body, so server
                // error details can shape the returned state. sendOtpViaCall does not use this
                // mapper.
                return InsuranceErrorMapper.mapFailure(result.responseCode, result.formattedErrorMessage, result.errorBody)
            }

            is ApiResult.Success -> {
                // A success whose body is null, or does not map to transaction details, still
                // returns UiState.Success; only the success analytics log is skipped.
                val responseData = result.data?.toTransactionDetails()
                if (responseData != null) {
                    AnalyticsTracker.fillSaleSuccessParams(
                        RegisterSaleSuccessLogData(
                            farmerId.toString(),
                            responseData.transactionId.toString(),
                            responseData.createdAt,
                            responseData.updatedAt,
                            responseData.orderId.toString(),
                            logId.orEmpty()
                        )
                    )
                }
                return UiState.Success(Unit)
            }
        }
    }

    suspend fun sendOtpViaCall(phoneNumber : String?, appId : String?, otpSessionId: String?) : UiState<Unit> {
        // The purpose string is fixed for this call, and any null argument is sent as an empty
        // string.
        val request = SendLenderOtpViaCallRequest(phoneNumber.orEmpty(), "credit_by_lender_payment", appId.orEmpty(), otpSessionId.orEmpty())
        val result = networkManager.getResult {
            apiClient.getStorage().triggerOtpViaIvr(request)
        }
        when (result) {
            is ApiResult.Failure -> {
                return UiState.Failure(responseCode = result.responseCode, errorMessage = result.formattedErrorMessage)
            }
            is ApiResult.Success -> {
                // A successful response with no body is reported as a failure carrying the
                // response code and an empty message.
                return if (result.data != null)
                    UiState.Success(Unit)
                else
                    UiState.Failure(responseCode = result.responseCode, errorMessage = "")
            }
        }
    }

    suspend fun validateOrder(
        farmerId: Long,
        saleItems: List<SaleItem?>?,
        paymentModes: List<PaymentModeRequest?>?,
        validationType: Int,
        coupon: Coupon?
    ): UiState<Unit> {
        // The OTP hash, farmer proof and verification type are passed as null, because validation
        // happens before any OTP step; only the items, payment modes and coupon are sent.
        val data = createRegisterSaleRequest(
            saleItems,
            paymentModes,
            null,
            null,
            null,
            coupon
        )

        // Selects which verification the order is validated for
        val validationParam = when (validationType) {
            // Only 0 and 2 have their own values; for example, validationType 1 or any other
            // number falls through to "insurance".
            0 -> "credit_by_lender_payment"
            2 -> "both"
            else -> "insurance"
        }

        val result = networkManager.getResult {
            apiClient.getStorage().placeOrder(farmerId, data, validationParam)
        }

        when (result) {
            is ApiResult.Failure -> return InsuranceErrorMapper.mapFailure(result.responseCode, result.formattedErrorMessage, result.errorBody)

            is ApiResult.Success -> {
                return if (result.data != null) {
                    UiState.Success(Unit)
                } else {
                    // As in sendOtpViaCall, an empty response body becomes a failure with an empty
                    // message instead of a success.
                    UiState.Failure(responseCode = result.responseCode, errorMessage = "")
                }
            }
        }
    }
}

/*
 * Verifies a farmer's OTP with the backend and returns the hash from the response, wrapped as
 * OTPResult.VerifyOTPResult. The OTP is serialized with Gson into a JSON body and sent through
 * networkManager.getResult. The resulting ApiResult is then mapped to a UiState.
 */
package com.pellavio.app.brilelor2.features.insurance.repository

import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.insurance.model.OTPResult
import com.pellavio.app.brilelor2.features.insurance.model.VerifyOTPRequest
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils

class InsuranceOTPRepository(
    private val apiClient: ComponentProvider,
    private val networkManager : NetworkManager,
) {

    suspend fun verifyOTP(
        farmerId: Long,
        otp: String?,
    ): UiState<OTPResult<String>> {
        val gson = Gson()
        // A null OTP is sent as an empty string instead of being rejected here.
        val otpRequest = VerifyOTPRequest(otp.orEmpty())
        val request: JsonObject = gson.toJsonTree(otpRequest).getAsJsonObject()

        val result = networkManager.getResult {
            // AppUtils.generateId(true) is evaluated inside the lambda, so its id is produced when
            // the request runs.
            apiClient.getStorage().validateOtp(farmerId, request, AppUtils.generateId(true))
        }
        when (result) {
            is ApiResult.Failure -> {
                return UiState.Failure(responseCode = result.responseCode, errorMessage = result.formattedErrorMessage)
            }
            is ApiResult.Success -> {
                // A success with a null body becomes a failure with an empty message, so callers
                // only receive a hash when the server returned one.
                return result.data?.let { otpResponse ->
                    val otpResult = OTPResult.VerifyOTPResult(otpResponse.hash)
                    UiState.Success(otpResult)
                } ?: UiState.Failure(responseCode = result.responseCode, errorMessage = "")
            }
        }
    }
}

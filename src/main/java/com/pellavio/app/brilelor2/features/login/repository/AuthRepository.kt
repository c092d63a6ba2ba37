package com.pellavio.app.brilelor2.features.login.repository

import android.content.Context
import app.tracking.ComponentProvider
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * Repository for handling authentication-related operations.
 *
 * This class manages the data layer for authentication, including OTP generation.
 * It acts as a bridge between the ViewModel and the API service.
 *
 * @property apiClient Provider for accessing the API service
 * @property networkManager Utility for executing network requests
 * @property context Android context for accessing resources
 */
class AuthRepository(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val context: Context
) {

    /**
     * Holds the last value passed to setScreenName and stays "ScreenUnknown" until that is called.
     */
    private var screenName: String = "ScreenUnknown"

    /**
     * Initiates the OTP generation process by sending a request to the server.
     *
     * @param phoneNumber The user's phone number to which the OTP will be sent
     * @return UiState containing the API response or error information
     */
    suspend fun generateOtp(phoneNumber: String): UiState<Any> {
        // The endpoint is read from string resources on every call, so it follows the resource
        // configuration in force at that moment.
        val keycloakSendOTPUrl = context.getString(R.string.otp_generate_url)

        // The request body and token are built inside the block passed to getResult, so they are
        // produced only when that block runs.
        val result = networkManager.getResult {
            val jsonRequest = JsonObject().apply {
                addProperty("mobile_number", phoneNumber)
                addProperty("client_id", "businessapp")
            }

            val tokenData = AppUtils.getRequestToken(true)

            apiClient.apiService.postRequest(keycloakSendOTPUrl, jsonRequest, tokenData)
        }
        // Both ApiResult branches keep the response code, so the UI can tell a success from a
        // failure.
        return when (result) {
            is ApiResult.Success -> {
                UiState.Success(result.data, result.responseCode)
            }

            is ApiResult.Failure -> {
                UiState.Failure(result.responseCode, result.formattedErrorMessage)
            }
        }
    }

    /**
     * Sets the current screen name.
     *
     * @param screenName The name of the current screen
     */
    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }
}

/*
 * Fetches payment-account and VPA data by wrapping calls on apiClient.notificationManager in
 * networkManager.getResult, then converts each ApiResult into a UiState for callers. The methods
 * are independent suspend calls and share no state beyond the injected context, which supplies the
 * fallback error text. Failures mostly carry the server's formatted message, while successful
 * responses with no data become failures with the generic something_went_wrong string.
 */
package com.pellavio.app.brilelor2.features.ledger.repository

import android.content.Context
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.PaymentAccountResponse
import com.pellavio.app.brilelor2.model.ResponseVpaTransaction
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VpaTransactionBody
import com.pellavio.app.brilelor2.model.VpaTransactionResponse
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * Turns each network call into a UiState. Every call sends the center id stored under
 * "brilelor_center_id".
 */
class OtherPaymentMethodRepository(
    private val context: Context,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {

    /**
     * Only success results reach here, and its one caller is the other-payments request, so data
     * is cast to PaymentAccountResponse; null data keeps the response code but reports the generic
     * string.
     */
    private fun mapToUiState(success: ApiResult.Success<*>): UiState<*> {
        return if (success.data == null)
            UiState.Failure<Nothing>(success.responseCode, context?.getString(AppStringResources.something_went_wrong))
        else UiState.Success(success.data as PaymentAccountResponse)
    }

    suspend fun getOtherPaymentsMethod(): UiState<*> {
        return when (val result = networkManager.getResult {
            // Besides the center id, this request also sends the date string produced by
            // AppUtils.getFormattedDate.
            apiClient.notificationManager.getOtherPaymentsMethod(
                AppPreference.getString(
                    "brilelor_center_id"
                ), AppUtils.getFormattedDate()
            )

        }) {
            is ApiResult.Failure -> {
                UiState.Failure<Nothing>(result.responseCode, result.formattedErrorMessage)
            }

            is ApiResult.Success -> {
                mapToUiState(result)
            }
        }

    }

    /**
     * Returns Success only when the payload casts to a non-null ResponseVpaTransaction; a success
     * with null data becomes a Failure with the response code and the generic message.
     */
    suspend fun getVPAId(): UiState<*> {
        return when (val result = networkManager.getResult {
            apiClient.notificationManager.getVPAId(
                centerId = AppPreference.getString("brilelor_center_id")
            )
        }) {
            is ApiResult.Failure -> {
                UiState.Failure(result.responseCode, result.formattedErrorMessage)
            }

            is ApiResult.Success -> {
                (result.data as ResponseVpaTransaction?)?.let {
                    UiState.Success(it)
                } ?: UiState.Failure(
                    result.responseCode,
                    context?.getString(AppStringResources.something_went_wrong)
                )
            }
        }
    }

    /**
     * Same null handling as getVPAId, but the typed return spares callers a cast.
     */
    suspend fun getVpaTransactions(): UiState<VpaTransactionResponse> {
        return when (val result = networkManager.getResult {
            apiClient.notificationManager.getVpaTransactions(
                centerId = AppPreference.getString("brilelor_center_id")
            )
        }) {
            is ApiResult.Failure -> {
                UiState.Failure(result.responseCode, result.formattedErrorMessage)
            }

            is ApiResult.Success -> {
                (result.data as VpaTransactionResponse?)?.let {
                    UiState.Success(it)
                } ?: UiState.Failure(
                    result.responseCode,
                    context?.getString(AppStringResources.something_went_wrong)
                )
            }
        }
    }

    /**
     * Unlike the reads, a success with null data still yields Success(null), and any failure drops
     * the server message in favour of the generic something_went_wrong string.
     */
    suspend fun updateVpaTransaction(body: VpaTransactionBody): UiState<VpaTransactionResponse?> {
        return when (val result = networkManager.getResult {
            apiClient.notificationManager.updateVpaTransaction(
                centerId = AppPreference.getString("brilelor_center_id"), body
            )
        }) {
            is ApiResult.Success -> {
                UiState.Success(result.data as VpaTransactionResponse?)
            }

            is ApiResult.Failure -> {
                UiState.Failure<Nothing>(
                    result.responseCode,
                    context?.getString(AppStringResources.something_went_wrong)
                )
            }
        }
    }
}

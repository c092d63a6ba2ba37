/*
 * Fetches the festival calendar for a language and turns the network result into an ApiResult of
 * FestivalList. A success with no body becomes a Failure that keeps the response code. A network
 * failure gets a formatted message, or the generic "something went wrong" string when the
 * formatter returns null.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.FestivalList
import com.pellavio.app.brilelor2.model.ApiResult
import errors.ErrorMessageFormatter

class GetFestivalListUseCase(
    private val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun getListByLanguage(lang: String): ApiResult<FestivalList> {
        return when (val result = networkManager.getResult {
            apiClientGateway.getStorage().getFestivalCalendar(lang)
        }) {
            is ApiResult.Success -> {
                // A null body still counts as a failure, with an empty errorMsg and no formatted
                // message.
                result.data?.let { entity ->
                    ApiResult.Success(entity)
                } ?: ApiResult.Failure(responseCode = result.responseCode, formattedErrorMessage = null, errorMsg = "")
            }
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = result.responseCode,
                errorMsg = null,
                formattedErrorMessage = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)
                    ?: Brilelor2.getInstance().getString(R.string.something_went_wrong)
            )
        }
    }
}

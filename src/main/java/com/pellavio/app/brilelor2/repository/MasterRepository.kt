/*
 * Fetches a screen's dynamic content and turns the result into a UI state. The API call runs
 * inside NetworkManager.getResult, which returns either ApiResult.Success or ApiResult.Failure. A
 * success with a non-empty content list becomes parsed templates. A missing body, an empty list or
 * an API failure all become UiState.Failure.
 */
package com.pellavio.app.brilelor2.repository

import android.content.Context
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.TemplateListParser

class MasterRepository(
    private val feedAnalytics: FeedAnalyticsTracker,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val context: Context
) {

    private var screenName = "ScreenUnknown"

    suspend fun getDynamicContent(url: String, screenName: String): UiState<*> {
        return when (val response =
            networkManager.getResult { apiClient.getApiService().getDynamicContent(
                url, screenName, AppUtils.toQueryParam(true)
            ) }) {
            is ApiResult.Success -> {
                val networkData = response.data
                // A successful call with no body or an empty content list is still reported as a
                // failure. It keeps the response's code but uses the generic localized error text
                // instead of a server message.
                if (networkData != null && !networkData.data.contentList.isEmpty())
                    // The parser is given the view_type key along with the raw content list to
                    // build the template list.
                    UiState.Success(
                        TemplateListParser().parseTemplates(networkData.data.contentList, viewTypeKey = "view_type")
                    )
                else
                    UiState.Failure<Nothing>(response.responseCode, context.getString(AppStringResources.something_went_wrong))
            }
            is ApiResult.Failure ->
                UiState.Failure<Nothing>(
                    responseCode = response.responseCode,
                    errorMessage = response.formattedErrorMessage
                )
        }
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }
}

/*
 * Loads the home screen's data (app config, schemes, banners, paged dynamic widgets, new home
 * widgets and product categories) by handing a lambda that calls apiClient to
 * networkManager.getResult, then reshaping the ApiResult it returns into the type each caller
 * wants. Failures are rebuilt from the response code and message, and some methods also pass on
 * apiTraceId. A null success body becomes a Failure with an empty message for config and dynamic
 * widgets, but an empty Success for schemes, banners and new widgets. Widget priority is not
 * fetched: it is parsed from JSON held by firebaseUtils. The methods keep no state of their own
 * between calls, so they can be called in any order.
 */
package com.pellavio.app.brilelor2.features.home.data.source

import android.content.Context
import com.google.gson.Gson
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.home.data.model.AppConfigData
import com.pellavio.app.brilelor2.features.home.data.model.CommonWidget
import com.pellavio.app.brilelor2.features.home.data.model.HomeWidgetListEntityNew
import com.pellavio.app.brilelor2.features.home.data.model.ResponseSchemeList
import com.pellavio.app.brilelor2.features.home.data.model.ScrollableBanners
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseHomeWidgetPriority
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseNewHomeWidgets
import com.pellavio.app.brilelor2.features.productlist.model.NetworkDataResponse
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.tracking.ComponentProvider
import retrofit2.Response
import app.ui.contract.UserSessionContract

class HomeWidgetsSource constructor(
    private val apiClient: ComponentProvider,
    private val context: Context,
    private val networkManager: NetworkManager,
    private val queryBuilder: HomeWidgetsQueryBuilder,
    private val firebaseUtils: UserSessionContract
) {

    val gson = com.google.gson.Gson()

    /**
     * Returns the call as a lambda rather than making it, so networkManager.getResult decides when
     * it runs; the query from queryBuilder is built from url only when the lambda is invoked.
     */
    private suspend fun getProductCategoriesApi(
        url: String
    ): suspend () -> Response<NetworkDataResponse<List<CommonWidget>>> {
        return {
            apiClient.notificationManager.getProductGroups(queryBuilder.createProductGroupQuery(url))
        }
    }

    private fun onProductCategoriesSuccess(
        successResult: ApiResult.Success<NetworkDataResponse<List<CommonWidget>>>
    ): ApiResult<List<CommonWidget>> {
        // A null body and an empty list are both treated as failure, for example a body whose data
        // is [] gives a Failure that keeps the original responseCode and carries the localized
        // generic error message.
        return if (!successResult.data?.data.isNullOrEmpty()) {
            ApiResult.Success(
                data = successResult.data?.data.orEmpty()
            )
        } else {
            ApiResult.Failure(
                responseCode = successResult.responseCode,
                formattedErrorMessage = context.getString(AppStringResources.something_went_wrong)
            )
        }
    }

    /**
     * The failure branch here passes on no apiTraceId, and a success returns the inner data field
     * of the response body rather than the body itself.
     */
    suspend fun getAppConfig(): ApiResult<AppConfigData> {
        val networkResponse =
            networkManager.getResult(apiCall = { apiClient.notificationManager.getAppConfigData() })

        return when (networkResponse) {
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = networkResponse.responseCode,
                formattedErrorMessage = networkResponse.formattedErrorMessage
            )

            is ApiResult.Success -> if (networkResponse.data != null) {
                ApiResult.Success(
                    data = networkResponse.data.data
                )
            } else {
                // A success with a null body is turned into a Failure with the same response code
                // and an empty message, so callers cannot rely on formattedErrorMessage to
                // describe this case.
                ApiResult.Failure(
                    networkResponse.responseCode,
                    formattedErrorMessage = ""
                )
            }
        }

    }

    suspend fun getAbsSchemes(): ApiResult<ResponseSchemeList> {
        val networkResponse =
            networkManager.getResult(apiCall = { apiClient.notificationManager.getAbsSchemes() })

        return when (networkResponse) {
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = networkResponse.responseCode,
                formattedErrorMessage = networkResponse.formattedErrorMessage,
                apiTraceId = networkResponse.apiTraceId
            )

            is ApiResult.Success -> if (networkResponse.data != null) {
                ApiResult.Success(
                    apiTraceId = networkResponse.apiTraceId,
                    data = networkResponse.data
                )
            } else {
                // A null body is reported as a successful empty scheme list, keeping the trace id,
                // so callers see no error for a missing body.
                ApiResult.Success(
                    apiTraceId = networkResponse.apiTraceId,
                    data = ResponseSchemeList(emptyList())
                )
            }
        }

    }

    /**
     * The value AppUtils.getCacheTimestamp returns for isForceFetch is sent with the request, so
     * the flag takes effect only through that timestamp.
     */
    suspend fun getBanners(isForceFetch: Boolean = false): ApiResult<ScrollableBanners> {
        val networkResponse =
            networkManager.getResult(apiCall = { apiClient.storage.getBanners(AppUtils.getCacheTimestamp(isForceFetch))})

        return when (networkResponse) {
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = networkResponse.responseCode,
                formattedErrorMessage = networkResponse.formattedErrorMessage,
                apiTraceId = networkResponse.apiTraceId
            )

            is ApiResult.Success -> if (!networkResponse.data.isNullOrEmpty()) {
                ApiResult.Success(
                    apiTraceId = networkResponse.apiTraceId,
                    data = ScrollableBanners(networkResponse.data)
                )
            } else {
                ApiResult.Success(
                    apiTraceId = networkResponse.apiTraceId,
                    data = ScrollableBanners(emptyList())
                )
            }
        }



    }

    suspend fun getDynamicWidgetsNew(
        pageNumber: Int,
        isForcefullRan: Boolean = false,
        pageSize: Int = 5
    ): ApiResult<HomeWidgetListEntityNew> {

        // A forced fetch only applies to the first page
        val finalForceFetch = if (pageNumber == 1) isForcefullRan else {
            // For example, pageNumber 2 with isForcefullRan true gives false here, so the
            // timestamp is built as for a normal fetch.
            false
        }

        // Page number and page size go into the query as strings, and sales_office_id is read from
        // AppPreference on every call, so a change to that preference affects the next page
        // fetched.
        val networkResponse = networkManager.getResult(apiCall = {
            apiClient.notificationManager.getDynamicWidgets(
                query = mapOf(
                    "include" to "bundles",
                    "page_number" to pageNumber.toString(),
                    "page_size" to pageSize.toString(),
                    "sales_office_id" to AppPreference.getString("sales_office_id")
                ),
                timestamp = AppUtils.getCacheTimestamp(finalForceFetch)
            )
        })

        return when (networkResponse) {
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = networkResponse.responseCode,
                formattedErrorMessage = networkResponse.formattedErrorMessage
            )

            is ApiResult.Success -> {
                // dynamicWidgetsOffset takes the count of results on this page, so a page holding
                // 3 widgets sets it to 3.
                val responseData = networkResponse.data
                // A null body becomes a Failure with an empty message; this method, like
                // getAppConfig, passes on no apiTraceId.
                if (responseData != null) {
                    ApiResult.Success(
                        data = HomeWidgetListEntityNew(
                            entity = responseData.data,
                            dynamicWidgetsOffset = responseData.data.results.size
                        )
                    )
                } else {
                    ApiResult.Failure(
                        responseCode = networkResponse.responseCode,
                        formattedErrorMessage = ""
                    )
                }

            }
        }
    }

    /**
     * Reads the JSON from firebaseUtils on every call and returns null when reading or parsing
     * throws, so callers must handle a missing priority.
     */
    fun getHomeWidgetsPriority(): ResponseHomeWidgetPriority? {
        return try {
            val json = firebaseUtils.homeWidgetPriorityJson
            Gson().fromJson(json, ResponseHomeWidgetPriority::class.java)
        }catch (e: Exception){
            null
        }


    }

    suspend fun getNewHomeWidgets(): ApiResult<ResponseNewHomeWidgets> {
        val networkResponse = networkManager.getResult(apiCall = {
            apiClient.notificationManager.getNewHomeWidgets(
            )
        })

        return when (networkResponse) {
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = networkResponse.responseCode,
                formattedErrorMessage = networkResponse.formattedErrorMessage,
                apiTraceId = networkResponse.apiTraceId
            )

            is ApiResult.Success -> if (networkResponse.data != null) {
                // Same shape as getAbsSchemes: the trace id is kept on both branches, and a null
                // body becomes an empty widget list rather than a failure.
                ApiResult.Success(
                    apiTraceId = networkResponse.apiTraceId,
                    data = networkResponse.data
                )
            } else {
                ApiResult.Success(
                    apiTraceId = networkResponse.apiTraceId,
                    data = ResponseNewHomeWidgets(emptyList())
                )
            }
        }

    }

    suspend fun getProductCategories(url: String): ApiResult<List<CommonWidget>> {
        // A network success can still end as Failure, because onProductCategoriesSuccess rejects a
        // null or empty category list; the network failure branch drops apiTraceId.
        return when (val networkResponse = networkManager.getResult(apiCall = getProductCategoriesApi(url))) {
            is ApiResult.Success -> onProductCategoriesSuccess(networkResponse)
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = networkResponse.responseCode,
                formattedErrorMessage = networkResponse.formattedErrorMessage
            )
        }
    }

}

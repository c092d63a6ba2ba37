/*
 * Builds each page of the home screen for Paging 3 from several injected suspend calls. Only page
 * 1 first runs five calls in parallel inside one coroutine scope, reports each call's seconds and
 * trace ID through updateTimeTaken, and turns each successful, non-empty reply into a widget
 * entity. Those widgets are ordered by priority, and every page then appends the items of the
 * paged dynamic-widgets call for its page number. A failed or empty dynamic-widgets reply turns
 * the whole page into an error and drops any first-page widgets already built.
 */
package com.pellavio.app.brilelor2.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.feedback.ApiData
import com.pellavio.app.brilelor2.features.home.data.mapper.HomeWidgetsMapper
import com.pellavio.app.brilelor2.features.home.data.model.HomeWidgetListEntityNew
import com.pellavio.app.brilelor2.features.home.data.model.ResponseSchemeList
import com.pellavio.app.brilelor2.features.home.data.model.ScrollableBanners
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseHomeWidgetPriority
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseNewHomeWidgets
import com.pellavio.app.brilelor2.features.home.entities.HomeWidgetEntity
import com.pellavio.app.brilelor2.model.ApiResult
import result.ApiResult as ApiResult2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import payments.response.ResponsePendingPaymentSummaryEntity
import java.io.IOException

/**
 * Every dependency is a function, so the source only calls them and keeps no state between loads.
 * The mapper does all conversion into HomeWidgetEntity.
 */
class HomePagingSource(
    private val dynamicWidgetsApi: suspend (Int) -> ApiResult<HomeWidgetListEntityNew>,
    private val bannerApi: suspend () -> ApiResult<ScrollableBanners>,
    private val schemesApi: suspend () -> ApiResult<ResponseSchemeList>,
    private val pendingFarmersApi: suspend () -> ApiResult2<Int>,
    private val pendingPaymentsSummaryApiCall: suspend () -> ApiResult2<ResponsePendingPaymentSummaryEntity?>,
    private val getNewHomeWidgets:  suspend () -> ApiResult<ResponseNewHomeWidgets>,
    private val getHomeWidgetsPriority:  () -> ResponseHomeWidgetPriority?,
    private val mapper: HomeWidgetsMapper,
    private val updateTimeTaken: (Map<String, ApiData>) -> Unit,
) : PagingSource<Int, HomeWidgetEntity>() {

    /**
     * Returning null leaves a refresh without a saved position. Any load with a null key falls
     * back to page 1 below.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeWidgetEntity>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeWidgetEntity> {
        // Keys are 1-based page numbers. A null key means page 1.
        val pageNumber =  params.key ?: 1

        // Collects the first-page widgets. On later pages it stays empty, so those pages hold only
        // dynamic items.
        val list : MutableList<HomeWidgetEntity> = mutableListOf()

        // Filled once per first-page load and handed to updateTimeTaken. Its keys are the display
        // names of the five calls.
        val profMeasuredTimesAndTraceId = mutableMapOf<String, ApiData>()

        // The first page also carries the widgets fetched by the parallel calls below.
        if (pageNumber == 1) {
            // coroutineScope waits for all five async calls. If one throws, the others are
            // cancelled and the exception leaves load instead of becoming a LoadResult.Error.
            coroutineScope {
                // Read once, synchronously, before the calls start. A null priority passes null to
                // the mapper for the pending-payments and schemes widgets.
                val priority = getHomeWidgetsPriority()
                val bannerDeferred =
                    async { measureAsync { bannerApi() } }

                val schemesDeferred =
                    async { measureAsync { schemesApi() } }

                val pendingFarmersDeferred =
                    async { measureAsync { pendingFarmersApi() } }

                val pendingPaymentsDeferred =
                    async { measureAsync { pendingPaymentsSummaryApiCall() } }

                val deferredHomeWidgets =
                    async { measureAsync { getNewHomeWidgets() } }

                // awaitAll returns results in argument order, and the index casts below rely on
                // that order: 0 banners, 1 schemes, 2 pending farmers, 3 pending payments, 4 new
                // widgets.
                val apisResponseList = awaitAll(
                    bannerDeferred,
                    schemesDeferred,
                    pendingFarmersDeferred,
                    pendingPaymentsDeferred,
                    deferredHomeWidgets
                )

                val bannerResponse: TimedResult<ApiResult<ScrollableBanners>> = apisResponseList[0] as TimedResult<ApiResult<ScrollableBanners>>
                val schemeResponse: TimedResult<ApiResult<ResponseSchemeList>> = apisResponseList[1] as TimedResult<ApiResult<ResponseSchemeList>>
                val pendingFarmerResponse: TimedResult<ApiResult2<Int>> = apisResponseList[2] as TimedResult<ApiResult2<Int>>
                val pendingPaymentResponse: TimedResult<ApiResult2<ResponsePendingPaymentSummaryEntity>> = apisResponseList[3] as TimedResult<ApiResult2<ResponsePendingPaymentSummaryEntity>>
                val newHomeWidget: TimedResult<ApiResult<ResponseNewHomeWidgets>> = apisResponseList[4] as TimedResult<ApiResult<ResponseNewHomeWidgets>>

                // A timing is recorded for every call, whether it succeeded or failed, with an
                // empty trace ID when none is present.
                profMeasuredTimesAndTraceId["Banner Api"]= ApiData(
                    bannerResponse.timeSeconds,
                    apiTraceId = bannerResponse.result.apiTraceId ?: ""
                )

                profMeasuredTimesAndTraceId["Schemes List Api"]= ApiData(
                    schemeResponse.timeSeconds,
                    apiTraceId = schemeResponse.result.apiTraceId ?: ""
                )
                // The ApiResult2 calls only expose a trace ID on Success, so a failure records its
                // time with an empty ID.
                profMeasuredTimesAndTraceId["Pending Payment Summary Api"]= ApiData(
                    pendingPaymentResponse.timeSeconds,
                    apiTraceId = (pendingPaymentResponse.result as? ApiResult2.Success<*>)?.apiTraceId ?: ""
                )
                profMeasuredTimesAndTraceId["Pending Farmers Api"]= ApiData(
                    pendingFarmerResponse.timeSeconds,
                    apiTraceId = (pendingFarmerResponse.result as? ApiResult2.Success<*>)?.apiTraceId ?: ""
                )
                profMeasuredTimesAndTraceId["Home Widgets Api"]= ApiData(
                    newHomeWidget.timeSeconds,
                    apiTraceId = newHomeWidget.result.apiTraceId ?: ""
                )

                // Reported before any widget is mapped, so the timings are sent even if mapping
                // later throws.
                updateTimeTaken.invoke(profMeasuredTimesAndTraceId)

                when (val bannerResponseTemp = bannerResponse.result) {
                    is ApiResult.Success -> {
                        bannerResponseTemp.data?.let {
                            // An empty banner list adds nothing rather than an empty banner
                            // widget.
                            if (it.banners.isNotEmpty())
                                list.add(mapper.toScrollableBannersEntity(it))
                        }
                    }
                    is ApiResult.Failure -> {
                        // A failed call adds no widget
                    }
                }
                when (val newHomeWidgetsResult = newHomeWidget.result) {
                    is ApiResult.Success -> {
                        newHomeWidgetsResult.data?.let {
                            // One reply can add several widgets, while null or empty data adds
                            // none.
                            if(!it.data.isNullOrEmpty()){
                                list.addAll(mapper.toNewHomeWidgetsEntity(it))
                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        // A failed call adds no widget
                    }
                }
                when (val pendingPaymentsSummaryResponse = pendingPaymentResponse.result) {
                    is ApiResult2.Success -> {
                        (pendingPaymentsSummaryResponse.data as? ResponsePendingPaymentSummaryEntity)?.let {
                            // Any non-null summary adds a widget, whatever its contents. A null
                            // data value adds none.
                            list.add(mapper.toPendingPaymentWidgetEntity(it, priority?.pendingPayments))
                        }
                    }
                    is ApiResult2.Failure -> {
                        // A failed call adds no widget
                    }
                }
                when (val pendingFarmersResponse = pendingFarmerResponse.result) {
                    is ApiResult2.Success -> {
                        // Only a positive count adds a widget. A count of 3 adds one widget built
                        // from 3, while 0 or null adds nothing.
                        if (pendingFarmersResponse.data != null && (pendingFarmersResponse.data as Int) > 0)
                            list.add(mapper.toPendingFarmerWidgetEntity(pendingFarmersResponse.data as Int))
                    }
                    is ApiResult2.Failure -> {
                        // A failed call adds no widget
                    }
                }
                when (val schemesResponse = schemeResponse.result) {
                    is ApiResult.Success -> {
                        // The schemes widget needs a non-null, non-empty scheme list. The whole
                        // response, not just the list, goes to the mapper.
                        schemesResponse.data.let {schemes ->
                            schemes?.responseSchemeList?.let {  schemesList ->
                                if (schemesList.isNotEmpty()) {
                                    list.add(mapper.toScrollableSchemesEntity(schemes, priority?.pendingPayments))
                                }
                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        // A failed call adds no widget
                    }
                }
            }
        }

        // Runs on every page after the first-page block, so page 1 waits for all parallel calls
        // before its dynamic request starts.
        return when (val response = dynamicWidgetsApi(pageNumber)) {
            is ApiResult.Failure -> {
                // The IOException carries no message, and Paging receives it as the error for the
                // whole page.
                LoadResult.Error(IOException())
            }
            is ApiResult.Success -> {
                response.data?.let { data ->
                    data.entity.results.forEach { widget ->
                        widget.items?.forEach { item ->

                            if (item.viewType.isNullOrEmpty()) {
                                // Items are filled in place from their parent widget before
                                // mapping. For example, an item with no view type under a
                                // "product" widget becomes "product_view", and any other widget
                                // type gives an empty string.
                                item.viewType = when (widget.dataType) {
                                    "product" -> "product_view"
                                    "product_group" -> "product_category_view"
                                    else -> ""
                                }
                            }

                            // Data and navigation types fall back to the parent widget's values
                            // only when missing, so item-level values always win.
                            if (item.dataType.isNullOrEmpty()) {
                                item.dataType = widget.dataType
                            }

                            if (item.navigationType.isNullOrEmpty()) {
                                item.navigationType = widget.navigationType
                            }
                        }
                    }
                    // sortBy is stable, so widgets with equal priority keep their insertion order:
                    // banners, new widgets, pending payments, pending farmers, schemes.
                    if (list.size > 1) {
                        list.sortBy {it.priority}
                    }

                    // Dynamic items are appended after the sort, so they always follow the
                    // priority-ordered widgets and are never reordered by priority.
                    list.addAll(
                        mapper.toItems(data.entity.results)
                    )

                    // prevKey is null because pages only load forward. A non-null next on page 2
                    // gives key 3, and a null next ends paging.
                    LoadResult.Page(
                        data = (list),
                        prevKey = null,
                        nextKey = if (data.entity.next == null) null else (pageNumber + 1)
                    )
                }
                    ?: LoadResult.Error(IOException())
            }
        }
    }
}

/*
 * Assembles the home screen's data: a paged flow of home widgets built from several remote calls,
 * plus one-shot suspend calls for app config and product categories whose raw results the mapper
 * converts. getHomePageWidgetsNew builds a Pager whose factory creates a HomePagingSource, passing
 * each source and use-case call to it as a lambda. forceFetch is passed as a function rather than
 * a value, so it is read again on each call that uses it.
 */
package com.pellavio.app.brilelor2.features.home.data.repository

import app.feedback.ApiData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase
import app.ui.contract.UserSessionContract
import com.pellavio.app.brilelor2.features.welrevik.data.source.ICreditProgramDataSource
import com.pellavio.app.brilelor2.features.home.data.mapper.HomeWidgetsMapper
import com.pellavio.app.brilelor2.features.home.entities.HomeWidgetEntity
import com.pellavio.app.brilelor2.features.home.data.source.HomeWidgetsSource
import com.pellavio.app.brilelor2.features.home.entities.AppConfigEntity
import com.pellavio.app.brilelor2.features.home.entities.CommonWidgetEntity
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.pagingSource.HomePagingSource

class HomeWidgetsRepository(
    private val widgetsSource: HomeWidgetsSource,
    private val creditProgramDataSource: ICreditProgramDataSource,
    private val getPendingPaymentSummaryUseCase: GetPendingPaymentSummaryUseCase,
    private val mapper: HomeWidgetsMapper,
    private val firebaseUtils: UserSessionContract,
) {
    /**
     * Each page holds a single item and placeholders are on. The initial key is null, so the
     * paging source decides where the first load starts.
     */
    private fun getHomePagePager(
        forceFetch: () -> Boolean,
        updateTimeTaken: (Map<String, ApiData>) -> Unit
    ): Pager<Int, HomeWidgetEntity> =
        Pager(
            PagingConfig(pageSize = 1,
                enablePlaceholders = true),
            null
        ) {
            // Paging calls this factory again after each invalidation, so a refresh always gets a
            // fresh source; an invalidated source must not be reused.
            getHomePagingSource(forceFetch, updateTimeTaken)
        }


    private fun getHomePagingSource(
        forceFetch: () -> Boolean,
        updateTimeTaken: (Map<String, ApiData>) -> Unit
    ): HomePagingSource {
        // forceFetch is invoked inside the lambdas, so its current value applies to each
        // dynamic-widget and banner request; the other calls never read it.
        return HomePagingSource(
            dynamicWidgetsApi = { nextIndex ->
                widgetsSource.getDynamicWidgetsNew(
                    nextIndex, forceFetch.invoke(),
                )
            },
            bannerApi = {
                widgetsSource.getBanners(forceFetch.invoke())
            },
            schemesApi = {
                widgetsSource.getAbsSchemes()
            },
            pendingFarmersApi = {
                creditProgramDataSource.getPendingApplicationsCount()
            },
            pendingPaymentsSummaryApiCall = {
                // No order is named, so the summary covers the whole account
                getPendingPaymentSummaryUseCase.invoke(null, null, null)
            },
            getNewHomeWidgets = { widgetsSource.getNewHomeWidgets() },
            getHomeWidgetsPriority = { widgetsSource.getHomeWidgetsPriority() },
            mapper = mapper,
            updateTimeTaken = updateTimeTaken
        )
    }

    suspend fun getAppConfig(): ApiResult<AppConfigEntity> {
        val result = widgetsSource.getAppConfig()
        return mapper.toAppConfigEntity(result)
    }

    /**
     * Each call creates a separate Pager, and so a separate flow with its own paging sources.
     */
    fun getHomePageWidgetsNew(
        forceFetch: () -> Boolean,
        updateTimeTaken: (Map<String, ApiData>) -> Unit
    ) = getHomePagePager(forceFetch = forceFetch, updateTimeTaken = updateTimeTaken).flow

    /**
     * A null type reaches the source as an empty string.
     */
    suspend fun getProductCategories(type: String?): ApiResult<List<CommonWidgetEntity>> {
        val result = widgetsSource.getProductCategories(type.orEmpty())
        return mapper.toCommonWidgetEntities(result)
    }
}

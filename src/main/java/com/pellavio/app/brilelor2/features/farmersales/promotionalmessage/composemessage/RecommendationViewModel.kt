/*
 * Feeds the recommendation screen a paged list. The Pager creates a new RecommendationPagingSource
 * each time it needs one, and each load asks the use case for 15 results under the selected filter
 * id. A successful response also publishes the filter list, led by an "All" entry, and the
 * campaign text, both from viewModelScope. Picking a filter stores it, invalidates the latest
 * source so paging restarts with the new id, and reports the click to analytics.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.common.BasePagingSourceWithResponse
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.FilterViewData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductRecommendationResponse
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductRecommendationResult
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.RecommendationViewData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionRecommendationUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RecommendationViewModel(
    private val getProductPromotionRecommendationUseCase: GetProductPromotionRecommendationUseCase,
    private val analytics: ProductPromotionAnalytics,
    private val applicationContext: Context
) : ViewModel() {

    /**
     * Holds the last source the pager factory made, so selectRecommendationFilter can invalidate
     * it. It stays null until the first load creates one.
     */
    private var updatedPagingSource : BasePagingSourceWithResponse<RecommendationViewData, List<ProductRecommendationResult>>? = null
    val filterList : MutableStateFlow<List<FilterViewData>> = MutableStateFlow(emptyList())
    private val _campaignText = MutableStateFlow("")
    val campaignText: StateFlow<String>
        get() = _campaignText

    /**
     * Starts as the "All" entry with an empty id, so the first load sends an empty filter id.
     */
    val selectedRecommendationFilter : MutableStateFlow<FilterViewData> =
        MutableStateFlow(FilterViewData("", "All","0"))
    private fun getPagingSource(): RecommendationPagingSource {
        // loadPage asks for 15 no matter what size it is given. transform numbers items as (index
        // - 1) * 15 + idx, so index 2 and idx 3 give "18". onLoaded does nothing.
        return RecommendationPagingSource(
            loadPage = { page, size ->
                val filters = selectedRecommendationFilter.value
                val filterId = filters?.id ?: ""
                val result =
                    getProductPromotionRecommendationUseCase.getRecommendation(
                        filterId,
                        15,
                        page
                    )
                processTransactionListResponse(result)
            },
            transform = { index, item ->
                item.mapIndexed { idx, it ->
                    RecommendationViewData(it.id, it.displayName ?: "", ((index - 1) * 15 + idx).toString())
                }
            },
            {index, success: List<ProductRecommendationResult>->

            }
        )
    }

    /**
     * The pager calls the factory only when collection starts, so the fields above are already set
     * by the time loadPage reads them.
     */
    val productDiseaseList: Flow<PagingData<RecommendationViewData>> = getProductListPaging()

    private fun getProductListPaging(): Flow<PagingData<RecommendationViewData>> {
        // The page size set here is the size passed into loadPage, and loadPage ignores it.
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = {
               getPagingSource().also {
                    updatedPagingSource = it
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun selectRecommendationFilter(selectedFilter: FilterViewData) {
        selectedRecommendationFilter.value = selectedFilter
        // Setting the value before invalidating means the replacement source reads the new filter
        // on its first load.
        updatedPagingSource?.invalidate()
        analytics.onSkuFilterClicked(selectedFilter)
    }

    fun processTransactionListResponse(response: ApiResult<ProductRecommendationResponse>): List<ProductRecommendationResult> {
        return when (response) {
            is ApiResult.Success -> {
                // The emits are launched so they can run from this non-suspending function, and
                // the list is returned without waiting for them.
                viewModelScope.launch {
                    // Publish the filters from the response, preceded by an "all" entry
                    response.data?.filterParams?.let { list ->
                        val filterList = mutableListOf<FilterViewData>()
                        filterList.add(FilterViewData("",applicationContext.getString(R.string.all), "0"))
                        // Server filters are numbered from 0 in their own order, separately from
                        // the leading entry.
                        filterList.addAll(list.mapIndexed { index, it -> FilterViewData(it.id,it.displayName ?: "" , index.toString()) })
                        this@RecommendationViewModel.filterList.emit(filterList)
                    }
                    this@RecommendationViewModel._campaignText.emit(response.data?.campaignResultText ?: "")

                }
                 // Missing data or missing results give an empty page.
                 response.data?.results ?: listOf()
            }

            is ApiResult.Failure -> {
                // A failure gives an empty page and leaves the filters and campaign text as they
                // were.
                listOf()
            }
        }
    }
}

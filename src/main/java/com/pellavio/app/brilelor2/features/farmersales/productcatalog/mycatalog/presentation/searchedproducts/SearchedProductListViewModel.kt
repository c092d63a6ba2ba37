/*
 * Provides a paged list of searched products, filtered by a from/to date range. The dates are kept
 * as dd/MM/yyyy strings in viewModelState, which uiState maps for the screen. Each paging source
 * reads those dates whenever it loads a page and converts them to yyyy-MM-dd for the use case.
 * Choosing a filter writes new dates and then invalidates the current source, so the Pager builds
 * a new one and loads again with those dates. A failed load emits on apiExceptionEvent and gives
 * an empty page. A custom range that fails validation emits a string resource id on errorFlow.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.source.SearchedProductPagingSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetSearchedProductListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.SearchedProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.state.SearchedProductListViewModelState
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import app.result.ResultState
import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.Locale

class SearchedProductListViewModel(
    private val getSearchedProductListUseCase: GetSearchedProductListUseCase,
    private val viewDataMapper: ProductCatalogViewMapper,
) : ViewModel() {


    /**
     * Holds the source most recently built by the pager factory. It stays null until productList
     * is first collected, and until then selectDateFilter's invalidate call does nothing.
     */
    private var pagingSource: SearchedProductPagingSource<List<SearchedProductItemEntity>, SearchedProductViewData>? = null

    private val _apiExceptionEvent = MutableSharedFlow<ResultState>()
    val apiExceptionEvent: SharedFlow<ResultState> get() = _apiExceptionEvent

    /**
     * Carries string resource ids for validation messages. It has no replay, so anything emitted
     * while no one is collecting is lost.
     */
    private val _errorFlow = MutableSharedFlow<Int>()
    val errorFlow = _errorFlow

    suspend fun applyDateRange(
        preset: Pair<Int, String>,
        fromDate: String,
        toDate: String,
        onDateRangeSelected: (Int, String) -> Unit,
        onComplete: () -> Unit
    ) {
        // -2 marks the custom date range option
        if (preset.first != -2) {
            onDateRangeSelected(preset.first, preset.second)
        } else {
            // A date still equal to the pattern text counts as not yet picked, and the method
            // stops before onComplete.
            if (toDate == "dd/MM/yyyy" || fromDate == "dd/MM/yyyy") {
                errorFlow.emit(AppStringResources.select_to_from_date)
                return
            }
            // If the to-date fails the check against the from-date, the method returns early, so
            // neither onDateRangeSelected nor onComplete runs.
            val isOkay = DateTimeUtils.isOnOrAfter(
                toDate, fromDate, "dd/MM/yyyy"
            )
            if (!isOkay) {
                errorFlow.emit(AppStringResources.the_to_date_must_be_greater_than_the_from_date)
                return
            }
            onDateRangeSelected(-2, preset.second)
        }
        // Runs only after a preset or a custom range that passed both checks.
        onComplete.invoke()
    }

    /**
     * Because the flow is lazy, the Pager is built on first access. cachedIn keeps the loaded
     * pages within viewModelScope, so a new collector gets them without reloading.
     */
    val productList: Flow<PagingData<SearchedProductViewData>> by lazy {
        createCachedPagingFlow()
    }

    val viewModelState = MutableStateFlow(SearchedProductListViewModelState())

    /**
     * The initial value is computed from the current state. Screens therefore get a usable UI
     * state before the mapping flow emits.
     */
    val uiState = viewModelState.map {
        it.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        viewModelState.value.toUiState()
    )

    /**
     * viewModelState is declared above this block, so it is already initialised when the filter
     * labels are stored.
     */
    init {
        viewModelState.update {
            it.copy(
                timeFilterMap = getDateFilterOptions()
            )
        }
    }

    // Keys are the number of days back from today; -2 is the custom range
    private fun getDateFilterOptions(): Map<Int, String> {
        val context = Brilelor2.instance.applicationContext

        return mapOf(
            0 to context.getString(AppStringResources.today),
            6 to context.getString(AppStringResources.last_7_days),
            29 to context.getString(AppStringResources.last_1_month),
            89 to context.getString(AppStringResources.last_3_months),
            -2 to context.getString(AppStringResources.custom_)
        )
    }

    fun selectDateFilter(dateFilterOption: Int, label: String) {
        viewModelState.update {
            it.copy(filterSelected = dateFilterOption)
        }
        // For presets, fromDate is that many days before today and toDate is today. For example, 6
        // gives a from-date six days back and a to-date of today. The custom option keeps whatever
        // dates setFromDate and setToDate stored.
        if (dateFilterOption != -2) {
            viewModelState.update { state ->
                state.copy(
                    fromDate = formatDateFromMillis(dateFilterOption) ?: "",
                    toDate = formatCurrentDateOffset(dateFilterOption) ?: ""
                )
            }
        }
        // After invalidation the Pager calls createPagingSource again. The new source reads the
        // dates written just above.
        pagingSource?.invalidate()
    }

    fun setFromDate(date: String) {
        viewModelState.update {
            it.copy(fromDate = date)
        }
    }

    fun setToDate(date: String) {
        viewModelState.update {
            it.copy(toDate = date)
        }
    }

    fun toggleFilterModal() {
        viewModelState.update {
            it.copy(
                filterModalVisible = !it.filterModalVisible
            )
        }
    }

    private fun createPagingSource(): SearchedProductPagingSource<List<SearchedProductItemEntity>, SearchedProductViewData> {
        // The dates are read from viewModelState.value on each page load, not captured when the
        // source is built. A null date is turned into an empty string before it is reformatted.
        val source = object : SearchedProductPagingSource<List<SearchedProductItemEntity>, SearchedProductViewData>(
            apiCall = { page, size ->
                val apiFormatFromDate = DateTimeUtils.reformatDate(
                    viewModelState.value.fromDate ?: "",
                    "dd/MM/yyyy",
                    "yyyy-MM-dd"
                )

                val apiFormatToDate = DateTimeUtils.reformatDate(
                    viewModelState.value.toDate ?: "",
                    "dd/MM/yyyy",
                    "yyyy-MM-dd"
                )

                val result = getSearchedProductListUseCase.getSearchedProducts(
                    page,
                    size,
                    apiFormatFromDate,
                    apiFormatToDate
                )
                handlePaginatedResult(result)
            },
            parseDataList = { entities ->
                viewDataMapper.toSearchedProductViewList(entities.orEmpty())
            }
        ) {}
        // Kept so that selectDateFilter can invalidate this source later.
        pagingSource = source
        return source
    }

    /**
     * Turns the API result into the pair of items and next value that the paging source expects.
     * Only a success updates totalItemCount, which falls back to 0 when count is null.
     */
    private suspend fun handlePaginatedResult(
        result: ApiResult<BasePagingDataEntity<SearchedProductItemEntity>>
    ): Pair<List<SearchedProductItemEntity>, String?> {
        when (result) {
            is ApiResult.Success -> {
                val paginatedData = result.data
                viewModelState.update {
                    it.copy(totalItemCount = paginatedData.count ?: 0)
                }
                return Pair(
                    paginatedData.results,
                    paginatedData.next
                )
            }
            is ApiResult.Failure.HttpError -> {
                // A 401 is reported as ResultState.Success with no message. Other HTTP codes are
                // reported as an Error carrying the server message.
                if (result.code == 401) {
                    _apiExceptionEvent.emit(ResultState.Success)
                } else _apiExceptionEvent.emit(ResultState.Error(result.message))

            }
            is ApiResult.Failure.ExceptionFailure -> {
                // A null exception message is sent as an empty string.
                _apiExceptionEvent.emit(
                    ResultState.Error(
                        message = result.exception.message ?: ""
                    )
                )
            }
        }
        // Every failure branch ends here with no items and a null next value.
        return Pair(emptyList(), null)
    }

    private fun createCachedPagingFlow(): Flow<PagingData<SearchedProductViewData>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = { createPagingSource() }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Null days give null, which selectDateFilter replaces with an empty string.
     */
    private fun formatDateFromMillis(days: Int?): String? {
        return days?.let {
            DateTimeUtils.formatDaysAgo(
                it.toLong(),
                "dd/MM/yyyy",
                Locale.ENGLISH
            )
        }
    }

    // Always today's date; the offset only decides whether a date is produced
    private fun formatCurrentDateOffset(days: Int?): String? {
        return days?.let {
            DateTimeUtils.formatDefaultMillis(
                format = "dd/MM/yyyy",
                locale = Locale.ENGLISH
            )
        }
    }


}

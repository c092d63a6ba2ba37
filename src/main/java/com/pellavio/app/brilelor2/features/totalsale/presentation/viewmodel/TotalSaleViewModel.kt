/*
 * Keeps every field of the total-sale screen in one MutableStateFlow and exposes it as a UI state
 * that is mapped and shared eagerly. On creation it fetches totals for the default filter, loads
 * category filters and logs a page view. Time and category selections store the choice, then
 * refetch through getTotalSale. That fetch turns the time filter into a start/end pair, using the
 * stored from/to strings for -2 or DateTimeUtils output for a day count, and passes a category id
 * where -1 or null means an empty id. Date-range validation errors go out as string resource ids
 * on errorFlow, and analytics events accompany filter changes and PDF downloads.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import result.ApiResult as ApiResult2
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.usecase.TotalSaleUseCase
import com.pellavio.app.brilelor2.features.totalsale.presentation.analysis.TotalRecordSaleAnalytics
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleUIState
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleViewModelState
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.Locale
import totalsale.TotalSaleStateMapper
import uitext.UiText

class TotalSaleViewModel(
    private val totalSaleUseCase: TotalSaleUseCase,
    private val useCase: GetCategoryListUseCase,
    private val totalRecordSaleAnalysis: TotalRecordSaleAnalytics,
    private val mapper: TotalSaleStateMapper,
) : ViewModel() {
    /**
     * The only mutable holder of screen state; every write goes through update, which copies the
     * current value atomically so one change cannot drop another's fields.
     */
    private val _viewModelState = MutableStateFlow(TotalSaleViewModelState())
    /**
     * Started eagerly, so the mapping runs from construction and value stays current even with no
     * collector; initialValue maps the default state so the first read never waits for the flow.
     */
    val uiState: StateFlow<TotalSaleUIState> = _viewModelState
        .map { viewModelState ->
            viewModelState.toUiState()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _viewModelState.value.toUiState(),
        )

    /**
     * Has no replay, so events emitted while nothing collects are dropped; its only use is being
     * handed to AppUtils.handleFailure when a total-sale call fails.
     */
    private val _apiExceptionEvent: MutableSharedFlow<ApiResult2.Failure> = MutableSharedFlow()
    /**
     * Carries string resource ids from validateDateRange; with no replay, an id emitted while
     * nothing collects is lost.
     */
    private val _errorFlow = MutableSharedFlow<Int>()
    val errorFlow = _errorFlow

    /**
     * getDateRangeFilter runs before any update, so the first fetch uses the default state's time
     * filter and no category id.
     */
    init {
        val (fromDate, toDate) = getDateRangeFilter()
        getTotalSale(fromDate, toDate)
        getCategoriesFilters()
        totalRecordSaleAnalysis.onTotalSalePageViewed()
    }

    /**
     * Always clears loading and any earlier error. A null entity also clears any previously shown
     * totals.
     */
    private fun updateTotalSaleEntity(totalSaleEntity: TotalSaleEntity?) {
        _viewModelState.update { currentState ->
            currentState.copy(
                isLoading = false,
                errorMessage = UiText.PlainText(""),
                totalSaleData = totalSaleEntity?.let { mapper.toTotalSaleState(it) },
            )
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        _viewModelState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    private fun updateTimeFilter(selected: Int, text: String) {
        _viewModelState.update { currentState ->
            currentState.copy(
                filterSelected = selected,
                filterSelectedText = text
            )
        }
    }

    private fun updateCategoryFilter(selected: Int, text: String) {
        _viewModelState.update { currentState ->
            currentState.copy(
                categorySelected = selected,
                categorySelectedText = text
            )
        }
    }

    /**
     * Requests categories with a fixed argument list. A successful result with non-null data is
     * merged into categoryFilterMap, while null data or a failure leaves the map as it was.
     */
    private fun getCategoriesFilters() {
        callInViewModelScope {
            val result = useCase.getCategories(
                listOf("rank")
            )

            when (result) {
                is ApiResult.Success -> {
                    result.data?.let { data ->
                        _viewModelState.update {
                            it.copy(
                                categoryFilterMap = buildCategoryFilterMap(data)
                            )
                        }
                    }
                }

                is ApiResult.Failure -> {
                }
            }
        }
    }

    /**
     * Merges API categories over the current map, so the API name wins on a shared key. Ids that
     * don't parse become 0, and for duplicate ids the last name is kept. For example, base {5: A}
     * with categories ("5", B), ("x", C), ("y", D) gives {5: B, 0: D}.
     */
    private fun buildCategoryFilterMap(
        categories: List<ProductCategoryEntity>
    ): Map<Int, String> {
        val baseMap = _viewModelState.value.categoryFilterMap

        val apiMap = categories.associate { category ->
            val id = category.id.toIntOrNull() ?: 0
            id to category.name
        }

        return baseMap + apiMap
    }

    /**
     * Supplies the end date of a relative range. Only whether filterSelected is null matters,
     * because its value is not passed and formatDaysAgo runs with its own default for every
     * filter.
     */
    private fun formatSelectedDate(filterSelected: Int?): String? =
        filterSelected?.let {
            DateTimeUtils.formatDaysAgo(
                locale = Locale.ENGLISH,
            )
        }

    /**
     * Builds the label sent with analytics events. For -2 the stored dates go between angle
     * brackets: fromDate a and toDate b give "Custom Date(<a>, <b>)", and an unset date appears as
     * the text null.
     */
    private fun getFilterLabel(filterSelected: Int): String {
        return when (filterSelected) {
            -2 -> {
                "Custom Date(<${_viewModelState.value.fromDate}>, <${_viewModelState.value.toDate}>)"
            }

            else -> {
                getRelativeFilterLabel(filterSelected)
            }
        }
    }

    /**
     * Any count other than 7, 30 or 90 yields an empty label.
     */
    private fun getRelativeFilterLabel(filterSelected: Int): String {
        return when (filterSelected) {
            7 -> "Last 7 Days"
            30 -> "Last 1 Month"
            90 -> "Last 90 Days"
            else -> ""
        }
    }

    /**
     * Supplies the start date of a relative range by passing the day count to formatDaysAgo as a
     * Long, so 30 becomes 30L; null stays null, and callers send -2 elsewhere before reaching
     * this.
     */
    private fun formatTimeFilterDate(filterSelected: Int?): String? =
        filterSelected?.let {
            DateTimeUtils.formatDaysAgo(
                it.toLong(),
                locale = Locale.ENGLISH,
            )
        }

    /**
     * Only stores the date. Nothing is fetched until -2 is selected or onRetry runs.
     */
    fun setFromDate(date: String) {
        _viewModelState.update {
            it.copy(fromDate = date)
        }
    }

    fun logAnalysisOpen() {
        totalRecordSaleAnalysis.onSaleCategoryFilterClicked()
    }

    fun logAnalysisClose() {
        totalRecordSaleAnalysis.onSaleDateFilterClicked()
    }

    fun setToDate(date: String) {
        _viewModelState.update {
            it.copy(toDate = date)
        }
    }

    /**
     * Replaces both option maps, then marks the first key of each as selected, following the map's
     * own iteration order. An empty map makes keys.first() throw NoSuchElementException before
     * that selection is set. No fetch starts here.
     */
    fun applyFilters(
        timeFilterMap: MutableMap<Int, String>,
        categoryFilterMap: MutableMap<Int, String>
    ) {
        _viewModelState.update { currentState ->
            currentState.copy(
                timeFilterMap = timeFilterMap,
                categoryFilterMap = categoryFilterMap
            )
        }

        val selectedTimeKey = timeFilterMap.keys.first()
        updateTimeFilter(
            selected = selectedTimeKey,
            text = timeFilterMap.getValue(selectedTimeKey)
        )

        val selectedCategoryKey = categoryFilterMap.keys.first()
        updateCategoryFilter(
            selected = selectedCategoryKey,
            text = categoryFilterMap.getValue(selectedCategoryKey)
        )
    }


    fun toggleCategoryFilterModal() {
        _viewModelState.update {
            it.copy(categoryFilterModalVisible = !it.categoryFilterModalVisible)
        }
    }

    fun toggleTimeFilterModal() {
        _viewModelState.update {
            it.copy(timeFilterModalVisible = !it.timeFilterModalVisible)
        }
    }

    /**
     * Suspends only to emit on errorFlow. For a non-custom filter or a valid custom range it calls
     * onValid and then onComplete. For either error it emits a resource id and returns, so
     * onComplete is skipped.
     */
    suspend fun validateDateRange(
        timeFilter: Pair<Int, String>,
        fromDate: String,
        toDate: String,
        onValid: (Int, String) -> Unit,
        onComplete: () -> Unit,
    ) {
        when {
            timeFilter.first != -2 -> {
                onValid(timeFilter.first, timeFilter.second)
            }

            // a date equal to the pattern text counts as not chosen
            toDate == "yyyy-MM-dd" || fromDate == "yyyy-MM-dd" -> {
                _errorFlow.emit(R.string.select_to_from_date)
                return
            }

            // toDate is passed first, so the custom range is rejected whenever isOnOrAfter returns
            // false for the to date against the from date.
            !DateTimeUtils.isOnOrAfter(
                toDate,
                fromDate,
                "yyyy-MM-dd",
            ) -> {
                _errorFlow.emit(R.string.the_to_date_must_be_greater_than_the_from_date)
                return
            }

            else -> {
                // Reports -2 explicitly, keeping the label from the passed filter.
                onValid(-2, timeFilter.second)
            }
        }
        onComplete.invoke()
    }

    /**
     * Rebuilds the request from stored state instead of reusing the failed call's arguments. A
     * null or -1 category becomes the same empty id that getTotalSale uses by default.
     */
    fun onRetry() {
        val (fromDate, toDate) = getDateRangeFilter()
        val categoryId = _viewModelState.value.categorySelected
            ?.takeIf { it != -1 }
            ?.toString().orEmpty()
        getTotalSale(fromDate, toDate, categoryId)
    }

    /**
     * For -2 it returns the stored from/to strings, each empty when unset. For any other value the
     * start comes from formatTimeFilterDate and the end from formatSelectedDate.
     */
    fun getDateRangeFilter(): Pair<String, String> {
        val state = _viewModelState.value
        return when (state.filterSelected) {
            -2 -> {
                Pair(
                    state.fromDate.orEmpty(),
                    state.toDate.orEmpty(),
                )
            }

            else -> {
                Pair(
                    formatTimeFilterDate(state.filterSelected).orEmpty(),
                    formatSelectedDate(state.filterSelected).orEmpty(),
                )
            }
        }
    }

    /**
     * Empty defaults are sent to the use case as they are. Loading is set before the call. Success
     * clears loading and error through updateTotalSaleEntity. Failure sets the message, clears
     * loading and leaves the earlier totalSaleData in place before passing the failure to
     * AppUtils.handleFailure.
     */
    fun getTotalSale(
        startDate: String = "",
        endDate: String = "",
        categoryId: String = ""
    ) {
        callInViewModelScope {
            updateLoading(true)
            val result = totalSaleUseCase(
                startDate,
                endDate,
                categoryId
            )

            when (result) {
                is ApiResult2.Success -> {
                    updateTotalSaleEntity(result.data)
                }

                is ApiResult2.Failure -> {
                    _viewModelState.update { it.copy(errorMessage = UiText.PlainText(result.toErrorMessage())) }
                    updateLoading(false)
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                }
            }
        }
    }

    /**
     * State is updated before it is read back, so the fetch pairs the new category with the
     * current time filter, derived the same way as in getDateRangeFilter. The analytics event
     * fires only for non-null text.
     */
    fun onCategorySelected(selected: Int, text: String?) {
        _viewModelState.update { currentState ->
            currentState.copy(
                categorySelected = selected,
                categorySelectedText = text.orEmpty()
            )
        }

        val categoryId = selected.takeIf { it != -1 }?.toString().orEmpty()
        val state = _viewModelState.value

        if (state.filterSelected != -2) {
            getTotalSale(
                formatTimeFilterDate(state.filterSelected).orEmpty(),
                formatSelectedDate(state.filterSelected).orEmpty(),
                categoryId
            )
        } else {
            getTotalSale(
                state.fromDate.orEmpty(),
                state.toDate.orEmpty(),
                categoryId
            )
        }

        text?.let {
            totalRecordSaleAnalysis.onSaleCategoryFilterApplied(it)
        }
    }

    /**
     * With -2 the fetch uses the fromDate and toDate already in state, so setFromDate and
     * setToDate must run before this call for the custom range to apply.
     */
    fun onTimeFilterSelected(selected: Int, text: String?) {
        _viewModelState.update { currentState ->
            currentState.copy(
                filterSelected = selected,
                filterSelectedText = text.orEmpty()
            )
        }
        val categoryId = _viewModelState.value.categorySelected
            ?.takeIf { it != -1 }
            ?.toString().orEmpty()

        if (selected != -2) {
            getTotalSale(
                formatTimeFilterDate(selected).orEmpty(),
                formatSelectedDate(selected).orEmpty(),
                categoryId
            )
        } else {
            getTotalSale(
                _viewModelState.value.fromDate.orEmpty(),
                _viewModelState.value.toDate.orEmpty(),
                categoryId
            )
        }
        // The logged value is getFilterLabel(selected), not text; text only decides whether the
        // event fires.
        text?.let {
            totalRecordSaleAnalysis.onSaleDateFilterApplied(getFilterLabel(selected))
        }
    }

    fun togglePdfDownloading() {
        _viewModelState.update {
            it.copy(isPdfDownloading = !it.isPdfDownloading)
        }
    }

    /**
     * Flips isPdfDownloading rather than setting it, logs the download with the current filter
     * label and category text, and returns the state flow itself through apply.
     */
    fun downloadPdf(): MutableStateFlow<TotalSaleViewModelState> = _viewModelState.apply {
        update {
            it.copy(isPdfDownloading = !it.isPdfDownloading)
        }
        value.let {
            totalRecordSaleAnalysis.onSalePDFDownloaded(
                getFilterLabel(it.filterSelected),
                it.categorySelectedText
            )
        }
    }
}

/*
 * Holds the farmer footfall screen's state in one MutableStateFlow and exposes it as uiState,
 * mapped through toUiState. Every fetch reads its date range from the state: a preset filter
 * counts back that many days from today, and the custom key -2 uses fromDate and toDate stored by
 * setFromDate and setToDate. fetchFarmerCount sets the loading flag, then stores either the mapped
 * list or an error message, and sends failures through AppUtils.showFailure. validateAndFetch
 * reports invalid custom dates as string resource ids on errorFlow.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.analysis.FarmerCountAnalytics
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountDataEntity
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase.FarmerCountUseCase
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import farmer.footfall.FarmerCountMapper
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.Locale
import uitext.UiText

class FarmerCountViewModel(
    private val farmerCountUseCase: FarmerCountUseCase,
    private val farmerCountAnalytics: FarmerCountAnalytics,
    private val mapper: FarmerCountMapper,
) : ViewModel() {

    private val _viewModelState = MutableStateFlow(FarmerCountModelState())

    /**
     * Eagerly starts collecting as soon as the ViewModel exists, so uiState.value stays current
     * even with no collector. The initial value comes from the current state rather than a
     * placeholder.
     */
    val uiState = _viewModelState
        .map(FarmerCountModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _viewModelState.value.toUiState()
        )

    /**
     * fetchFarmerCount passes this flow to AppUtils.showFailure when a request fails.
     */
    private val _apiExceptionEvent = MutableSharedFlow<UiText>()

    private val _errorFlow = MutableSharedFlow<Int>()
    /**
     * Carries resource ids from validateAndFetch. With no replay or buffer, an id emitted while
     * nothing collects is dropped.
     */
    val errorFlow: MutableSharedFlow<Int> = _errorFlow

    /**
     * Runs on the initial state, so the first fetch uses whatever filterSelected, fromDate and
     * toDate FarmerCountModelState starts with.
     */
    init {
        val dateRange = getDateRange()
        fetchFarmerCount(dateRange.first, dateRange.second)
        farmerCountAnalytics.trackFarmerFootfallViewed()
    }

    /**
     * A preset filter is a window of that many days back to today. -2 (the custom range, as the
     * screen and its filter sheet mark it) uses the stored custom dates. A missing value becomes "".
     */
    private fun getDateRange(): Pair<String, String> {
        // For example, a filter of 7 gives the date seven days back in dd/MM/yyyy as the start and
        // today as the end.
        val selectedDays = _viewModelState.value.filterSelected
        return if (selectedDays != -2) {
            Pair(
                formatDate(_viewModelState.value.filterSelected) ?: "",
                formatCurrentDate(_viewModelState.value.filterSelected) ?: ""
            )
        } else {
            Pair(_viewModelState.value.fromDate ?: "", _viewModelState.value.toDate ?: "")
        }
    }

    /**
     * The count is only checked for null; any non-null value gives today's date.
     */
    private fun formatCurrentDate(filterSelected: Int?): String? =
        filterSelected?.let { DateTimeUtils.formatToday(locale = Locale.ENGLISH) }

    /**
     * For example, 30 becomes 30L and yields the date 30 days before today. Locale.ENGLISH keeps
     * the digits and format fixed whatever the device locale is.
     */
    private fun formatDate(filterSelected: Int?): String? =
        filterSelected?.let {
            DateTimeUtils.formatDaysAgo(
                filterSelected.toLong(),
                "dd/MM/yyyy",
                Locale.ENGLISH
            )
        }

    private fun updateLoading(isLoading: Boolean) {
        _viewModelState.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    private fun updateFarmerList(data: List<FarmerCountDataEntity>?) {
        // A single update clears loading and the error text and sets the list. A null list leaves
        // farmerCountStateData null and skips the mapper.
        _viewModelState.update { state ->
            state.copy(isLoading = false, errorMessage = UiText.PlainText(""), farmerCountStateData = data?.let { mapper.mapToStateData(it) })
        }
    }

    fun fetchFarmerCount(startDate: String, endDate: String) {
        callInViewModelScope {
            updateLoading(true)
            // Both branches clear isLoading, so the loading indicator always ends after a result.
            when (val result = farmerCountUseCase(startDate, endDate)) {
                is ApiResult.Success -> {
                    val farmerCount = result.data
                    // Both the result and its data can be null; either case ends in
                    // updateFarmerList(null).
                    updateFarmerList(farmerCount?.data)
                }

                is ApiResult.Failure -> {
                    // The message is stored before loading is cleared, so the UI never shows
                    // loading off with the old, empty error.
                    _viewModelState.update { it.copy(errorMessage = UiText.PlainText(result.toErrorMessage())) }
                    updateLoading(false)
                    AppUtils.showFailure(result, _apiExceptionEvent)
                }
            }
        }
    }

    /**
     * A preset filter (any key but -2) skips date validation. On either error it returns before
     * updateModalVisibility, so the modal stays open for correction.
     */
    suspend fun validateAndFetch(
        dateValues: Pair<Int, String>,
        commitFromDate: String,
        commitToDate: String,
        updateDateRange: (Int, String) -> Unit,
        updateModalVisibility: () -> Unit,
    ) {
        when {
            dateValues.first != -2 -> {
                // Preset keys skip both date checks below and go straight to closing the modal.
                updateDateRange(dateValues.first, dateValues.second)
            }

            // A date still equal to the pattern has not been picked yet
            commitToDate == "yyyy-MM-dd" || commitFromDate == "yyyy-MM-dd" -> {
                _errorFlow.emit(AppStringResources.select_to_from_date)
                return
            }

            // Equal from and to dates pass, because the check accepts on-or-after.
            !DateTimeUtils.isOnOrAfter(
                commitToDate,
                commitFromDate,
                "yyyy-MM-dd"
            ) -> {
                _errorFlow.emit(AppStringResources.the_to_date_must_be_greater_than_the_from_date)
                return
            }

            else -> {
                // -2 marks a custom range, so getDateRange and selectFilter read fromDate and
                // toDate.
                updateDateRange(-2, dateValues.second)
            }
        }
        // Reached only on the paths that did not return early, so the modal closes only after
        // valid input.
        updateModalVisibility()
    }

    /**
     * Only stores the date. Nothing is fetched until selectFilter(-2) or onRetry reads it.
     */
    fun setFromDate(commitFromDate: String) {
        _viewModelState.update { state ->
            state.copy(
                fromDate = commitFromDate
            )
        }
    }

    fun setToDate(commitToDate: String) {
        _viewModelState.update { state ->
            state.copy(
                toDate = commitToDate
            )
        }
    }

    /**
     * A null label is stored as an empty label.
     */
    private fun updateFilter(value: Int, label: String?) {
        _viewModelState.update { state ->
            state.copy(
                filterSelected = value,
                filterSelectedText = label ?: ""
            )
        }
    }

    /**
     * Rebuilds the range from the current state, so a retry repeats the last filter or custom
     * dates.
     */
    fun onRetry() {
        val dateRange = getDateRange()
        fetchFarmerCount(dateRange.first, dateRange.second)
    }

    fun selectFilter(value: Int, selectedLabel: String?) {
        // The filter is stored before fetching, so a later onRetry rebuilds the same range.
        updateFilter(value, selectedLabel ?: "")
        // Uses the same branching as getDateRange, but on the new value rather than the stored
        // one.
        if (value != -2) {
            fetchFarmerCount(
                startDate = formatDate(value) ?: "",
                endDate = formatCurrentDate(value) ?: ""
            )
        } else {
            fetchFarmerCount(
                startDate = _viewModelState.value.fromDate ?: "",
                endDate = _viewModelState.value.toDate ?: ""
            )
        }
        // A null label still fetches but logs nothing. For example, selectFilter(30, null) fetches
        // 30 days without an analytics event.
        if (selectedLabel != null) {
            farmerCountAnalytics.onFarmerFootfallDateFilterApplied(buildAnalyticsLabel(value))
        }
    }

    private fun getFilterLabel(filterSelected: Int): String = when (filterSelected) {
        7 -> "Last 7 Days"
        30 -> "Last 1 Month"
        90 -> "Last 90 Days"
        else -> ""
    }

    /**
     * Any value other than -2, 7, 30 or 90 yields an empty label.
     */
    private fun buildAnalyticsLabel(selectedValue: Int): String = if (selectedValue != -2) {
        getFilterLabel(selectedValue)
    } else {
        "Custom Date(< ${_viewModelState.value.fromDate}>, < ${_viewModelState.value.toDate}>)"
    }

    fun trackDismiss() {
        farmerCountAnalytics.trackInsideNoteClicked()
    }

    fun trackScreenView() {
        farmerCountAnalytics.trackDateFilterClicked()
    }

    fun toggleTimeFilterModal() {
        // Flips the flag, so two calls restore the original visibility.
        _viewModelState.update { it.copy(timeFilterModalVisible = !it.timeFilterModalVisible) }
    }

    fun selectTimeFilter(timeFilterMap: Map<Int, String>) {
        _viewModelState.update { it.copy(filterByTimeMap = timeFilterMap) }
        // The first key in the map's iteration order becomes the selected filter, and nothing is
        // fetched. An empty map makes first() throw NoSuchElementException. getValue cannot fail
        // here because the key came from the same map.
        timeFilterMap.keys.first().let { value ->
            updateFilter(
                value,
                timeFilterMap.getValue(value)
            )
        }
    }
}

/*
 * Holds the payment-method screen's state in one MutableStateFlow of PaymentMethodModelState and
 * exposes it as PaymentMethodUiState, mapping every change through toUiState. Each fetch takes a
 * start and end string from the selected filter: any index other than -2 is treated as a count of
 * days back, while -2 uses the stored fromDate and toDate. The fetch runs in the view model scope,
 * sets loading, then stores either mapped payment states or an error message. Date validation
 * failures go out as string resource ids on errorFlow, and analytics events are sent on first view
 * and on filter clicks and applications.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.features.paymentmethod.analysis.PaymentMethodAnalytics
import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodDataEntity
import com.pellavio.app.brilelor2.features.paymentmethod.domain.usecase.PaymentMethodUseCase
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.state.PaymentMethodModelState
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.state.PaymentMethodUiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import paymentstate.PaymentMethodStateMapper

import result.ApiResult
import uitext.UiText

import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PaymentMethodViewModel(
    private val paymentMethodUseCase: PaymentMethodUseCase,
    private val paymentMethodAnalytics: PaymentMethodAnalytics,
    private val mapper: PaymentMethodStateMapper
) : ViewModel() {

    private val _viewModelState = MutableStateFlow(PaymentMethodModelState())

    /**
     * SharingStarted.Eagerly starts collecting at once, and the initial value is built from the
     * current model state, so uiState has a value before the first emission.
     */
    val uiState: StateFlow<PaymentMethodUiState> = _viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _viewModelState.value.toUiState()
        )

    /**
     * Failures are handed to AppUtils.handleFailure through this flow; it has no public view here.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ApiResult.Failure>()

    /**
     * Carries AppStringResources ids from validateAndApplyDates; as a MutableSharedFlow with no
     * replay, an id emitted while nothing collects is lost.
     */
    private val _errorFlow = MutableSharedFlow<Int>()
    val errorFlow = _errorFlow

    /**
     * The first load uses whatever filter the default model state holds; null dates become empty
     * strings before reaching the use case.
     */
    init {
        val (from, to) = getDateRange()
        getPaymentMethod(from ?: "", to ?: "")
        paymentMethodAnalytics.onPaymentMethodViewed()
    }

    /**
     * Re-reads the current filter, so a retry repeats the last selected range rather than the
     * first one.
     */
    fun onRetry() {
        val (from, to) = getDateRange()
        getPaymentMethod(from ?: "", to ?: "")
    }

    /**
     * The selection is stored before fetching, so for -2 the fetch reads the fromDate and toDate
     * set earlier through setFromDate and setToDate. For example, index 30 fetches from 30 days
     * back, and its analytics label is Last 1 Month.
     */
    fun applyFilter(filterIndex: Int, label: String?) {
        _viewModelState.update {
            it.copy(
                filterSelected = filterIndex,
                filterSelectedText = label ?: ""
            )
        }

        // -2 marks a custom from/to date range
        if (filterIndex != -2) {
            getPaymentMethod(
                formatDaysAgo(filterIndex) ?: "",
                formatDate(filterIndex) ?: ""
            )
        } else {
            getPaymentMethod(
                _viewModelState.value.fromDate ?: "",
                _viewModelState.value.toDate ?: ""
            )
        }

        // Analytics fire only when a label was passed; a null label still updates state and
        // fetches.
        label?.run {
            paymentMethodAnalytics.onPaymentSplitDateFilterApplied(buildFilterLabel(filterIndex))
        }
    }

    fun setFromDate(date: String) {
        _viewModelState.update {
            it.copy(fromDate = date)
        }
    }

    fun onDateFilterClicked() {
        paymentMethodAnalytics.onPaymentSplitDateFilterClicked()
    }

    fun setToDate(date: String) {
        _viewModelState.update {
            it.copy(toDate = date)
        }
    }

    fun toggleTimeFilterModal() {
        _viewModelState.update {
            it.copy(
                timeFilterModalVisible = !it.timeFilterModalVisible
            )
        }
    }

    fun setTimeFilters(timeFilterMap: Map<Int, String>) {
        _viewModelState.update {
            it.copy(filterByTimeMap = timeFilterMap)
        }

        // Throws NoSuchElementException on an empty map. A selection the map still holds is kept,
        // else the first key in the map's iteration order becomes the default; no fetch is started
        // here.
        val defaultFilter = _viewModelState.value.filterSelected
            .takeIf(timeFilterMap::containsKey) ?: timeFilterMap.keys.first()
        updateFilterSelection(defaultFilter, timeFilterMap.getValue(defaultFilter))
    }

    /**
     * A null list leaves paymentMethodStateData null; success also clears the error message to
     * empty text and ends loading in the same update.
     */
    private fun updatePaymentMethods(list: List<PaymentMethodDataEntity>?) {
        _viewModelState.update {
            val states = list?.let { mapper.buildPaymentMethodStates(it) }
            it.copy(isLoading = false, errorMessage = UiText.PlainText(""), paymentMethodStateData = states)
        }
    }

    private fun setLoading(flag: Boolean) {
        _viewModelState.update { it.copy(isLoading = flag) }
    }

    /**
     * Same state change as the first step of applyFilter, but with no fetch and no analytics.
     */
    private fun updateFilterSelection(filterIndex: Int, label: String?) {
        _viewModelState.update {
            it.copy(
                filterSelected = filterIndex,
                filterSelectedText = label.orEmpty()
            )
        }
    }

    /**
     * Only whether daysAgo is null matters here: the value is not passed on, so any non-null index
     * gives the same end-date string.
     */
    private fun formatDate(daysAgo: Int?): String? =
        daysAgo?.let { DateTimeUtils.formatDaysAgo(locale = Locale.ENGLISH) }

    /**
     * Used only for analytics; indexes other than 7, 30, 90 and -2 give an empty label.
     */
    private fun buildFilterLabel(filterIndex: Int): String {
        return if (filterIndex == -2) {
            "Custom Date(< ${_viewModelState.value.fromDate}>, < ${_viewModelState.value.toDate}>)"
        } else {
            getRangeLabel(filterIndex)
        }
    }

    /**
     * Passes the index as a day count; for example, 90 asks for the date 90 days back, formatted
     * with the English locale.
     */
    private fun formatDaysAgo(daysAgo: Int?): String? =
        daysAgo?.let { DateTimeUtils.formatDaysAgo(it.toLong(), locale = Locale.ENGLISH) }

    /**
     * A preset filter (any index but -2) is accepted without checks. For a custom range, a date
     * still equal to the pattern text counts as not picked, and to must be on or after from under
     * that pattern. Each failure emits one error id and skips both callbacks. On success
     * onSelected receives -2, so the caller applies a custom range.
     */
    suspend fun validateAndApplyDates(
        selectedTimeFilter: Pair<Int, String>,
        from: String,
        to: String,
        onSelected: (Int, String) -> Unit,
        onComplete: () -> Unit
    ) {
        if (selectedTimeFilter.first != -2) {
            onSelected(selectedTimeFilter.first, selectedTimeFilter.second)
            onComplete()
            return
        }
        val regex = "yyyy-MM-dd"
        if (to == regex || from == regex) {
            _errorFlow.emit(AppStringResources.select_to_from_date)
            return
        }
        if (!DateTimeUtils.isOnOrAfter(to, from, regex)) {
            _errorFlow.emit(AppStringResources.the_to_date_must_be_greater_than_the_from_date)
            return
        }
        onSelected(-2, selectedTimeFilter.second)
        onComplete()
    }

    private fun getRangeLabel(index: Int): String {
        return when (index) {
            7 -> "Last 7 Days"
            30 -> "Last 1 Month"
            90 -> "Last 90 Days"
            else -> ""
        }
    }

    /**
     * Follows the same branch as applyFilter, but reads the stored filter index instead of a
     * passed one.
     */
    private fun getDateRange(): Pair<String?, String?> {
        val filterIndex = _viewModelState.value.filterSelected
        return if (filterIndex != -2) {
            Pair(
                formatDaysAgo(_viewModelState.value.filterSelected),
                formatDate(_viewModelState.value.filterSelected)
            )
        } else {
            Pair(_viewModelState.value.fromDate, _viewModelState.value.toDate)
        }
    }

    /**
     * Loading is set inside the coroutine before the use case is called. On failure the error text
     * is written in its own update before loading is cleared, so a state that is no longer loading
     * already carries the message.
     */
    fun getPaymentMethod(startDate: String, endDate: String) {
        callInViewModelScope {
            val abc = ::paymentMethodUseCase
            abc()
            setLoading(true)
            when (val result = paymentMethodUseCase(startDate, endDate)) {
                is ApiResult.Success -> updatePaymentMethods(result.data?.data)
                is ApiResult.Failure -> {
                    _viewModelState.update { it.copy(errorMessage = UiText.PlainText(result.toErrorMessage())) }
                    setLoading(false)
                    // The message is shown with its Retry; the current payment states stay
                    // unchanged.
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                }
            }
        }
    }

}

/*
 * Holds the state of a promotional message history screen and loads that history for a date range
 * and an optional channel, exposing the result as a StateFlow. Date presets, custom from/to dates
 * and a channel toggle are all written into the state first, and loadMessageHistory then reads its
 * request parameters back from that state. So each filter change is a state update followed by a
 * reload. Validation problems in the date dialog are not stored in state; they go out on errorFlow
 * as string resource ids.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageHistoryState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageHistoryUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import uitext.UiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MessageHistoryViewModel(
    private val getPromotionalMessageHistoryUseCase: GetPromotionalMessageHistoryUseCase,
    private val analytics: ProductPromotionAnalytics
) : ViewModel() {

    private val _viewState = MutableStateFlow(MessageHistoryState())
    val viewState: StateFlow<MessageHistoryState> = _viewState

    /**
     * Created with default settings, so there is no replay: an id emitted while nothing is
     * collecting is not kept for later collectors.
     */
    private val _errorFlow = MutableSharedFlow<Int>()
    val errorFlow: MutableSharedFlow<Int> = _errorFlow

    /**
     * Holds only the newest load; starting a new load cancels the one before it, so an older
     * request cannot overwrite newer results.
     */
    private var loadJob: Job? = null

    init {
        // Must run before the first load, because loadMessageHistory takes apiStartDate and
        // apiEndDate from the state this sets.
        initDefaultFilter()
        loadMessageHistory()
    }

    private fun initDefaultFilter() {
        // The date filter is placed at index 0, and applyFilter writes to that index.
        val defaultFilters = listOf(
            Filter("Date", "Last 3 Months", isSelected = true,showDropdown = true)
        )
        val (from, to) = DateTimeUtils.getDateRange("Last 3 Months")
        _viewState.update {
            it.copy(
                filters = defaultFilters,
                apiStartDate = from.orEmpty(),
                apiEndDate = to.orEmpty()
            )
        }
    }

    // Pairs each group's key with the total sale price of its messages.
    private fun sumTotalsByGroup(data: Map<String, List<MessageHistory>>): Map<Pair<String, String>, List<MessageHistory>> {
        return data.entries.associate { (key, entries) ->
            val sum = entries.sumOf {
                (it.totalSalePrice ?: "0.0").toDouble()
            }.toString()
            Pair(key, sum) to entries
        }
    }

    private fun loadMessageHistory() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The parameters are read after this update, so they reflect whatever filters were in
            // the state when the coroutine ran.
            _viewState.update { it.copy(isLoading = true) }
            val startDate = _viewState.value.apiStartDate
            val endDate = _viewState.value.apiEndDate
            val channel = _viewState.value.channel
            val result =  getPromotionalMessageHistoryUseCase.getMessageHistory(startDate, endDate, channel=channel)
            // A load cancelled by a newer one comes back as a failure; it must not touch the state.
            ensureActive()
            (result as? ApiResult.Failure)?.let {
                // When the failure has no message, the generic "something went wrong" resource is
                // shown instead.
                val errorMsg = it.errorMsg
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        apiErrorResponse = errorMsg?.let { UiText.PlainText(it) }
                            ?: UiText.Resource(
                                AppStringResources.something_went_wrong
                            )
                    )
                }
            } ?: (result as? ApiResult.Success)?.let {
                it.data?.let { data ->
                    val messageHistory = sumTotalsByGroup(data)
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            messageHistoryList = messageHistory,
                            promotionImpactText = data.entries.firstOrNull()?.value?.getOrNull(0)?.promotionImpactText
                                ?: ""
                        )
                    }
                } ?: let {
                    // A success whose data is null is shown the same way as a failure with no
                    // message.
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            apiErrorResponse = UiText.Resource(
                                AppStringResources.something_went_wrong
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The caller's onFilterSelected receives the built Filter and onDismiss closes the dialog;
     * this method never reloads by itself. An empty selection or a missing custom date emits an
     * error and returns early, so the dialog stays open.
     */
    suspend fun applyDateFilter(
        selectedOption: String,
        onFilterSelected: (Filter) -> Unit,
        onDismiss: () -> Unit
    ) {
        when {
            selectedOption.isEmpty() -> {
                _errorFlow.emit(AppStringResources.select_date)
                return
            }
            selectedOption != "Custom Date" -> {
                onFilterSelected(Filter("Date", selectedOption, isSelected = true))
                analytics.appliedHistoryDateFilterClicked(selectedOption)
            }
            // "dd/MM/yyyy" is the placeholder shown until a date has been picked
            _viewState.value.toDate == "dd/MM/yyyy" || _viewState.value.fromDate == "dd/MM/yyyy" -> {
                _errorFlow.emit(AppStringResources.select_to_from_date)
                return
            }
            else -> {
                // A custom value is fromDate and toDate joined by "-"; applyFilter later
                // recognises custom ranges by that "-".
                onFilterSelected(
                    Filter(
                        "Date",
                        "${_viewState.value.fromDate}-${_viewState.value.toDate}",
                        isSelected = true
                    )
                )
                analytics.appliedHistoryDateFilterClicked(selectedOption)
            }
        }
        onDismiss()
    }

    /**
     * "Custom Date" must match the literal checked in applyDateFilter and applyFilter.
     */
    fun getDateOptions(): List<String> = listOf("Last 3 Months", "Last 1 Month", "Last 7 Days", "Custom Date")
    fun trackDateFilterOpened() {
        analytics.onCreateMessageTabClicked()
    }

    fun trackDateFilterClosed() {
        analytics.onPromoHistoryDateFilterClicked()
    }

    fun applyFilter(filter: Filter) {
        // The list is the state's own list, not a copy, so the element writes below change the
        // current state's Filter objects in place before update runs.
        val updatedFilters = _viewState.value.filters
        when (filter.type) {
            "Date" -> {
                updatedFilters[0].value = filter.value
                val (from, to) = DateTimeUtils.getDateRange(filter.value)
                // "Last 7 Days" has no "-" and stays a preset; a joined from-to value is treated
                // as "Custom Date".
                val selectedOption =
                    if(filter.value.contains("-")) "Custom Date" else filter.value
                _viewState.update {
                    it.copy(
                        apiStartDate = from.orEmpty(),
                        apiEndDate = to.orEmpty(),
                        filters = updatedFilters,
                        dateSelectedOption = selectedOption,
                        fromDate = when (selectedOption) {
                            "Custom Date" -> it.fromDate
                            else -> "dd/MM/yyyy"
                        },
                        toDate = when (selectedOption) {
                            "Custom Date" -> it.toDate
                            else -> "dd/MM/yyyy"
                        }
                    )
                }
            }
            "SMS Sent" -> {
                // This flips the flag at index 1. A flag that ends up false sends "SMS" as the
                // channel; true sends null. For example, true becomes false and gives channel
                // "SMS".
                updatedFilters[1].isSelected = !updatedFilters[1].isSelected
                _viewState.update {
                    it.copy(
                        filters = updatedFilters,
                        channel = when {
                            !updatedFilters[1].isSelected  -> "SMS"
                            else -> null
                        }
                    )
                }

            }
        }
        // Runs after every call, even for a type not matched above, and cancels any load already
        // running.
        loadMessageHistory()

    }

    /**
     * The text is stored exactly as given; applyDateFilter compares it with the "dd/MM/yyyy"
     * placeholder.
     */
    fun setFromDate(formatted: String) {
        _viewState.update { it.copy(fromDate = formatted) }
    }
    fun trackFromDatePicked() {
        analytics.onPromotionHistoryTabClicked()
    }
    fun trackToDatePicked() {
        analytics.onRecommendationTabClicked()
    }

    fun setToDate(formatted: String) {
        _viewState.update { it.copy(toDate = formatted) }
    }

    fun setInfoIconClicked(isClicked: Boolean) {
        _viewState.update { it.copy(isInfoIconClicked = isClicked) }
    }
    /**
     * This flag is separate from isLoading: loadMessageHistory never clears it, so the caller must
     * reset it.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        _viewState.update {
            it.copy(
                isRefreshing = isRefreshing
            )
        }
    }

}

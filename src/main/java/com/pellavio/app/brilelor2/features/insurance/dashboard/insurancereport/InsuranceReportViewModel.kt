/*
 * Drives the insurance report dashboard. It keeps one MutableStateFlow of screen state and exposes
 * it to the UI as uiState, mapped through toUiState. applyFilters turns the chosen premium and
 * date filters into four request strings kept in private vars, plus the chip set shown in state.
 * It then calls fetchInitialData, which reads those vars and writes loading, error or card results
 * back into the state. The vars must be assigned before a fetch is started, because the fetch
 * reads them only when its coroutine runs.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport

import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardMapper
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.model.SelectedFilters
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.InsuranceReportViewModelState
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties
import app.date.DateHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult

class InsuranceReportViewModel(
    private val getInsuranceReportUseCase: InsuranceDashboardCardUseCase,
    private val analytics: InsuranceAnalytics,
    private val mapper: InsuranceDashboardMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Request values for the premium type. applyFilters sets at most one of the two to "0" and
     * sets both to null for All. Both are passed as they stand to fetchDashboardCardData.
     */
    private var free: String? = null
    private var paid: String? = null
    /**
     * ISO date bounds for the request. They start null, so the first fetch from init sends no date
     * range even though the initial state selects the ninety-day filter.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Single source of truth for the screen. Every mutation goes through update, so concurrent
     * writers see the latest copy.
     */
    private val viewModelState = MutableStateFlow(
        InsuranceReportViewModelState(
            selectedDateFilterType = DateHelper.lastNinetyDaysFilter()
        )
    )

    /**
     * Eagerly starts collecting on viewModelScope right away. The initial value is computed from
     * the current state, so a collector gets a UI state before any emission.
     */
    val uiState = viewModelState.map {
        it.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        viewModelState.value.toUiState()
    )

    /**
     * The analytics methods here and at the end of the class only forward to InsuranceAnalytics
     * and do not touch state.
     */
    fun trackFilterOpened() = analytics.trackFilterOpened()
    fun trackFilterClosed() = analytics.trackFilterClosed()

    /**
     * A null filter falls back to a default PremiumTypeFilter rather than clearing the field.
     */
    fun setProductFilter(filter: ProductFilter?) {
        viewModelState.update {
            it.copy(filter = filter ?: ProductFilter.PremiumTypeFilter())
        }
    }

    /**
     * Replaces the date chip in the filter set. The old chip is removed, and the new one is added
     * only when filterProperty is non-null, so a null property leaves no date chip. The selected
     * date type is stored in either case.
     */
    private fun updateDateFilter(
        dateFilterType: DateFilterType,
        filterProperty: FilterProperties?
    ) {
        viewModelState.update {
            ProductFilter.DateRangeFilter()
            val newFilters = it.filters.toMutableSet()
            // Only the first entry whose filterType is a DateRangeFilter is found and removed. A
            // set holding two such entries would keep one.
            val oldFilter = newFilters.firstOrNull { filter -> filter.filterType is ProductFilter.DateRangeFilter }
            oldFilter?.let { filterToRemove -> newFilters.remove(filterToRemove) }

            if (filterProperty != null) {
                newFilters.add(filterProperty)
            }
            it.copy(
                filters = newFilters,
                selectedDateFilterType = dateFilterType
            )
        }
    }

    /**
     * Premium counterpart of updateDateFilter, matching entries by PremiumTypeFilter and storing
     * selectedPremiumTypeFilter.
     */
    private fun updatePremiumFilter(
        premiumFilterType: PremiumFilterType,
        filterProperty: FilterProperties?
    ) {
        viewModelState.update {
            ProductFilter.PremiumTypeFilter()
            val newFilters = it.filters.toMutableSet()
            val oldFilter =
                newFilters.firstOrNull { filter -> filter.filterType is ProductFilter.PremiumTypeFilter }
            oldFilter?.let { filterToRemove -> newFilters.remove(filterToRemove) }

            if (filterProperty != null) {
                newFilters.add(filterProperty)
            }
            it.copy(
                filters = newFilters,
                selectedPremiumTypeFilter = premiumFilterType
            )
        }
    }

    fun toggleTooltip() {
        viewModelState.update {
            it.copy(showToolTip = !it.showToolTip)
        }
    }

    /**
     * Applies premium first, then date, then fetches. For example, Free with LastSevenDays gives
     * free = "0", paid = null, and start and end from getDateRange(7), and both chips are replaced
     * before the request.
     */
    fun applyFilters(selectedFilter: SelectedFilters) {
        callInViewModelScope {
            when (val type = selectedFilter.premiumFilterType) {
                is PremiumFilterType.All -> {
                    free = null
                    paid = null
                    updatePremiumFilter(
                        premiumFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is PremiumFilterType.Free -> {
                    free = "0"
                    paid = null
                    updatePremiumFilter(
                        premiumFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is PremiumFilterType.Paid -> {
                    free = null
                    paid = "0"
                    updatePremiumFilter(
                        premiumFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }
            }

            // All clears startDate, endDate and the existing date chip, as clearFilters does.
            when (val type = selectedFilter.dateFilterType) {
                is DateFilterType.All -> {
                    startDate = null
                    endDate = null

                    updateDateFilter(
                        dateFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is DateFilterType.Today -> {
                    // Only the first value of the range is used, for both bounds, so the request
                    // covers a single day. Yesterday does the same with offset 1.
                    val todayDateRage = DateHelper.getDateRange(0).first
                    startDate = todayDateRage
                    endDate = todayDateRage

                    updateDateFilter(
                        dateFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is DateFilterType.Yesterday -> {
                    val yesterdayDateRage = DateHelper.getDateRange(1).first
                    startDate = yesterdayDateRage
                    endDate = yesterdayDateRage

                    updateDateFilter(
                        dateFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is DateFilterType.LastSevenDays -> {
                    // For multi-day ranges both ends of the returned pair are used, with first as
                    // the start and second as the end.
                    val range = DateHelper.getDateRange(7)
                    startDate = range.first
                    endDate = range.second

                    updateDateFilter(
                        dateFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is DateFilterType.LastThirtyDays -> {
                    val range = DateHelper.getDateRange(30)
                    startDate = range.first
                    endDate = range.second

                    updateDateFilter(
                        dateFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }

                is DateFilterType.Custom -> {
                    // A missing custom bound stays null rather than defaulting, so one-sided
                    // ranges are passed through as they are.
                    startDate = type.startDate?.let { DateHelper.toIsoDate(it) }
                    endDate = type.endDate?.let { DateHelper.toIsoDate(it) }

                    updateDateFilter(
                        dateFilterType = type,
                        filterProperty = type.filterProperty
                    )
                }
            }

            // Runs after every var above is assigned. A fetch started earlier would read the
            // previous filter values.
            fetchInitialData()
        }
    }

    /**
     * Resets the state to the All selections with no chips, nulls all four request values and
     * refetches. The date type becomes All, not the ninety-day default set at construction.
     */
    fun clearFilters() {
        viewModelState.update {
            it.copy(
                filters = emptySet(),
                filter = ProductFilter.PremiumTypeFilter(),
                selectedPremiumTypeFilter = PremiumFilterType.All,
                selectedDateFilterType = DateFilterType.All
            )
        }

        free = null
        paid = null
        startDate = null
        endDate = null

        fetchInitialData()
    }

    private fun setLoading(loading: Boolean) {
        viewModelState.update { it.copy(isLoading = loading) }
    }

    /**
     * Marks loading, calls the use case with the current four values, then always clears
     * isLoading. A Failure, or a Success without data or cardsData, sets isError. Only non-null
     * cardsData is mapped into cards and sets isSuccess.
     */
    private fun fetchInitialData() {
        callInViewModelScope {
            setLoading(true)
            val response = getInsuranceReportUseCase.fetchDashboardCardData(
                free = free,
                paid = paid,
                startDate = startDate,
                endDate = endDate
            )
            when (response) {
                is ApiResult.Failure -> {
                    viewModelState.update { state ->
                        state.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }

                is ApiResult.Success -> {
                    // Both a null response.data and a null cardsData reach the else branch below.
                    val cardsData = response.data?.cardsData
                    if (cardsData != null) {
                        val cards = mapper.buildCards(cardsData)
                        viewModelState.update { state ->
                            state.copy(
                                cardData = cards,
                                isLoading = false,
                                isSuccess = true
                            )
                        }
                    } else {
                        viewModelState.update { state ->
                            state.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the saved-state flag once, on first access. A missing key gives false.
     */
    private val showTooltip: Boolean by lazy {
        savedStateHandle[INSURANCE_DASHBOARD_FTU] ?: false
    }

    /**
     * Hides the tooltip without touching the saved-state flag, so showTooltip keeps its first
     * value.
     */
    fun resetViewModelState() {
        viewModelState.update { it.copy(showToolTip = false) }
    }

    /**
     * Must stay below the showTooltip declaration, because initializers run in text order and the
     * lazy delegate has to exist before it is read. The first fetch runs with all request values
     * null.
     */
    init {
        viewModelState.update { state ->
            state.copy(showToolTip = showTooltip)
        }
        fetchInitialData()
    }


    fun trackCardClicked() = analytics.trackCardClicked()
    fun trackTooltipClicked() = analytics.trackTooltipClicked()
    fun trackApplyFilterClicked() = analytics.trackApplyFilterClicked()
    fun trackClearFilterClicked() = analytics.trackClearFilterClicked()


    companion object {
        // SavedStateHandle key whose Boolean value decides whether the tooltip shows when the
        // ViewModel is created.
        const val INSURANCE_DASHBOARD_FTU = "INSURANCE_DASHBOARD_FTU"
    }
}

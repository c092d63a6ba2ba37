/*
 * Drives an insurance sales report screen: a summary card loaded once per filter change, plus a
 * paged list of records. The premium filter, date filter and search term live in plain mutable
 * fields that both loadInitialData and every paging source read, while the chip set and the
 * selected filter types live in viewModelState. Each change sets the fields first, then
 * invalidates the current paging source and reloads the card, so both requests see the same
 * values. The initial filters come from navigation arguments stored under the key that
 * createBundle writes.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardMapper
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.model.SelectedFilters
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceDashboardCardUseCase
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.model.InsuranceSalesReportArgs
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model.InsuranceSalesReportUiState
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model.InsuranceSalesReportViewModelState
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties
import app.date.DateHelper
import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class InsuranceSalesReportViewModel(
    private val getInsuranceSalesReportUseCase: SalesReportDataSource,
    private val getInsuranceReportUseCase: InsuranceDashboardCardUseCase,
    private val mapper: InsuranceDashboardMapper,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Single source of screen state; every change goes through update, and uiState derives from
     * it.
     */
    private val viewModelState = MutableStateFlow(InsuranceSalesReportViewModelState())

    /**
     * Eagerly started with the mapped current value, so collectors get a state immediately, even
     * before the first emission of the map.
     */
    val uiState: StateFlow<InsuranceSalesReportUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    /**
     * Lazy, so the Pager is built on first access and only once per view model; later filter
     * changes reach it through invalidation, not a new Pager.
     */
    val farmersList: Flow<PagingData<Any>> by lazy {
        createFarmerPagingData()
    }

    /**
     * The most recent source the Pager's factory produced; null until the list is first collected,
     * so invalidate calls before then do nothing.
     */
    private var pagingSource: SalesReportPagingSource? = null

    /**
     * Either "0" or null; the premium branches set free and paid so that at most one of them is
     * non-null.
     */
    private var free: String? = null
    private var paid: String? = null
    /**
     * Date bounds as strings from DateHelper; null means no bound is sent.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var searchTerm: String? = null

    /**
     * initFilters must run first because loadInitialData reads free, paid, startDate and endDate
     * that it sets.
     */
    init {
        initFilters()
        loadInitialData()
    }

    /**
     * Exposes the live source, which is null before the first page load.
     */
    fun getPagingSourceOrNull(): SalesReportPagingSource? = pagingSource

    // Restores the filters and query values passed in through the navigation arguments.
    private fun initFilters() {
        // Besides returning the new state, this lambda assigns the filter fields as side effects;
        // the assignments give the same result if update retries the lambda.
        viewModelState.update { state ->
            val navArgsData =
                savedStateHandle.get<InsuranceSalesReportArgs>(INSURANCE_REPORT_DATA)
            val dateFilter = navArgsData?.selectedDateFilterType
            // Missing arguments or a null filter type fall back to the property of
            // DateFilterType.All.
            val dateFilterProperties = when (dateFilter) {
                is DateFilterType.Today -> dateFilter.filterProperty
                is DateFilterType.Yesterday -> dateFilter.filterProperty
                is DateFilterType.LastSevenDays -> dateFilter.filterProperty
                is DateFilterType.LastThirtyDays -> dateFilter.filterProperty
                is DateFilterType.Custom -> dateFilter.filterProperty
                else -> DateFilterType.All.filterProperty
            }

            val premiumFilter = navArgsData?.selectedPremiumTypeFilter
            val premiumFilterProperties = when (premiumFilter) {
                is PremiumFilterType.All -> premiumFilter.filterProperty
                is PremiumFilterType.Free -> premiumFilter.filterProperty
                is PremiumFilterType.Paid -> premiumFilter.filterProperty
                else -> PremiumFilterType.All.filterProperty
            }

            // Adds to the existing set rather than replacing it; a null property is skipped.
            val updatedFilters = state.filters.toMutableSet().apply {
                dateFilterProperties?.let { add(it) }
                premiumFilterProperties?.let { add(it) }
            }

            // A null premium filter, meaning no argument, leaves free and paid at their null
            // defaults.
            when (premiumFilter) {
                is PremiumFilterType.All -> {
                    free = null
                    paid = null
                }

                is PremiumFilterType.Free -> {
                    free = ZERO
                    paid = null
                }

                is PremiumFilterType.Paid -> {
                    paid = ZERO
                    free = null
                }

                null -> Unit
            }

            // Today and Yesterday use only dates.first for both bounds, giving a one-day range,
            // while the longer ranges use the pair's first and second.
            when (dateFilter) {
                is DateFilterType.Today -> {
                    val dates = DateHelper.getDateRange(0)
                    startDate = dates.first
                    endDate = dates.first
                }

                is DateFilterType.Yesterday -> {
                    val dates = DateHelper.getDateRange(1)
                    startDate = dates.first
                    endDate = dates.first
                }

                is DateFilterType.LastSevenDays -> {
                    val dates = DateHelper.getDateRange(7)
                    startDate = dates.first
                    endDate = dates.second
                }

                is DateFilterType.LastThirtyDays -> {
                    val dates = DateHelper.getDateRange(30)
                    startDate = dates.first
                    endDate = dates.second
                }

                is DateFilterType.Custom -> {
                    // Each custom bound is converted only if present, so a missing bound stays
                    // null and is not sent.
                    startDate = dateFilter.startDate?.let { DateHelper.toIsoDate(it) }
                    endDate = dateFilter.endDate?.let { DateHelper.toIsoDate(it) }
                }

                is DateFilterType.All, null -> Unit
            }

            // When the arguments carry no type, the selected types default to All, matching the
            // fallback properties added above.
            state.copy(
                filters = updatedFilters,
                selectedPremiumTypeFilter = premiumFilter ?: PremiumFilterType.All,
                selectedDateFilterType = dateFilter ?: DateFilterType.All
            )
        }
    }

    /**
     * Same mapping as in initFilters, except All explicitly clears both dates, since this runs
     * after earlier filters may have set them.
     */
    private fun applyDateFilter(dateFilterType: DateFilterType) {
        when (dateFilterType) {
            is DateFilterType.All -> {
                startDate = null
                endDate = null
                updateDateFilter(dateFilterType, dateFilterType.filterProperty)
            }

            is DateFilterType.Today -> {
                val dates = DateHelper.getDateRange(0)
                startDate = dates.first
                endDate = dates.first
                updateDateFilter(dateFilterType, dateFilterType.filterProperty)
            }

            is DateFilterType.Yesterday -> {
                val dates = DateHelper.getDateRange(1)
                startDate = dates.first
                endDate = dates.first
                updateDateFilter(dateFilterType, dateFilterType.filterProperty)
            }

            is DateFilterType.LastSevenDays -> {
                val dates = DateHelper.getDateRange(7)
                startDate = dates.first
                endDate = dates.second
                updateDateFilter(dateFilterType, dateFilterType.filterProperty)
            }

            is DateFilterType.LastThirtyDays -> {
                val dates = DateHelper.getDateRange(30)
                startDate = dates.first
                endDate = dates.second
                updateDateFilter(dateFilterType, dateFilterType.filterProperty)
            }

            is DateFilterType.Custom -> {
                startDate = dateFilterType.startDate?.let { DateHelper.toIsoDate(it) }
                endDate = dateFilterType.endDate?.let { DateHelper.toIsoDate(it) }
                updateDateFilter(dateFilterType, dateFilterType.filterProperty)
            }
        }
    }

    /**
     * Swaps the chip whose filterType is a DateRangeFilter for the new property; if the new
     * property is null, the old chip is just removed.
     */
    private fun updateDateFilter(
        dateFilterType: DateFilterType,
        filterProperties: FilterProperties?
    ) {
        viewModelState.update { state ->
            val updatedFilters = state.filters.toMutableSet().apply {
                // Looks up in the original set and removes from the copy, so the state's set is
                // never mutated in place.
                val existing =
                    state.filters.find { it.filterType is ProductFilter.DateRangeFilter }
                if (existing != null) {
                    remove(existing)
                    filterProperties?.let { add(it) }
                } else {
                    filterProperties?.let { add(it) }
                }
            }

            state.copy(
                selectedDateFilterType = dateFilterType,
                filters = updatedFilters
            )
        }
    }

    /**
     * Keeps free and paid mutually exclusive: Free sends df as "0", Paid sends dp as "0", and All
     * sends neither.
     */
    private fun applyPremiumFilter(premiumTypeFilter: PremiumFilterType) {
        when (premiumTypeFilter) {
            is PremiumFilterType.All -> {
                paid = null
                free = null
                updatePremiumFilter(premiumTypeFilter, premiumTypeFilter.filterProperty)
            }

            is PremiumFilterType.Free -> {
                paid = null
                free = ZERO
                updatePremiumFilter(premiumTypeFilter, premiumTypeFilter.filterProperty)
            }

            is PremiumFilterType.Paid -> {
                free = null
                paid = ZERO
                updatePremiumFilter(premiumTypeFilter, premiumTypeFilter.filterProperty)
            }
        }
    }

    /**
     * Same replace-one-chip logic as updateDateFilter, keyed on PremiumTypeFilter.
     */
    private fun updatePremiumFilter(
        premiumTypeFilter: PremiumFilterType,
        filterProperties: FilterProperties?
    ) {
        viewModelState.update { state ->
            val updatedFilters = state.filters.toMutableSet().apply {
                val existing =
                    state.filters.find { it.filterType is ProductFilter.PremiumTypeFilter }
                if (existing != null) {
                    remove(existing)
                    filterProperties?.let { add(it) }
                } else {
                    filterProperties?.let { add(it) }
                }
            }

            state.copy(
                selectedPremiumTypeFilter = premiumTypeFilter,
                filters = updatedFilters
            )
        }
    }

    /**
     * With pageSize 1, each append asks for one item; the Paging library's default initial load is
     * three times the page size, so three items first. Placeholders are enabled.
     */
    private fun createFarmerPagingData(): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = { createPagingSource() }
        ).flow
    }

    /**
     * The lambda reads the filter fields when a page is loaded, not when the source is created, so
     * a fresh source after invalidate uses the current values.
     */
    private fun createPagingSource(): SalesReportPagingSource {
        return SalesReportPagingSource(
            apiCall = { page, pageSize ->
                getInsuranceSalesReportUseCase.fetchSalesReport(
                    pageNumber = page,
                    pageSize = pageSize,
                    df = free,
                    dp = paid,
                    startDate = startDate,
                    endDate = endDate,
                    searchKeyword = searchTerm
                )
            },
            responseMapper = { insuranceDashboardModel -> mapper.mapEnrollments(insuranceDashboardModel?.results) }
        ).also { pagingSource = it }
    }

    /**
     * Fetches the summary card with the current premium and date fields; the search term is not
     * passed, so searching affects only the list.
     */
    private fun loadInitialData() {
        callInViewModelScope {
            setLoading(true)

            val response = getInsuranceReportUseCase.fetchDashboardCardData(
                free = free,
                paid = paid,
                startDate = startDate,
                endDate = endDate
            )

            when (response) {
                is ApiResult.Success -> {
                    // A success with no cardsData is treated as an error, clearing the loading
                    // flag just as a failure does.
                    val cardData = response.data?.cardsData
                    if (cardData != null) {
                        val salesData = cardData.sales.cardData
                        val salesReportData: InsuranceReportData = mapper.toInsuranceReportData(salesData)

                        viewModelState.update { state ->
                            state.copy(
                                insuranceReportData = salesReportData,
                                isLoading = false,
                                isError = false
                            )
                        }
                    } else {
                        viewModelState.update { it.copy(isLoading = false, isError = true) }
                    }
                }

                is ApiResult.Failure -> {
                    viewModelState.update {
                        it.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Invalidating makes the Pager call createPagingSource again, which then picks up the new
     * term; if no source exists yet, the first load will use it.
     */
    fun setSearchTerm(searchTerm: String) {
        this.searchTerm = searchTerm
        pagingSource?.invalidate()
    }

    /**
     * Only records the chosen filter type in state; it does not invalidate the list or reload the
     * card.
     */
    fun setTypeFilter(typeFilter: ProductFilter) {
        viewModelState.update {
            it.copy(filter = typeFilter)
        }
    }

    /**
     * The fields are set before invalidate and loadInitialData so that both the new paging source
     * and the card request read the new values.
     */
    fun applyFilters(selectedFilters: SelectedFilters) {
        callInViewModelScope {
            applyPremiumFilter(selectedFilters.premiumFilterType)
            applyDateFilter(selectedFilters.dateFilterType)

            pagingSource?.invalidate()
            loadInitialData()
        }
    }

    /**
     * Resets state and the premium and date fields but keeps searchTerm, so an active search still
     * applies after clearing.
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

        pagingSource?.invalidate()
        loadInitialData()
    }

    private fun setLoading(loading: Boolean) {
        viewModelState.update { it.copy(isLoading = loading) }
    }

    companion object {
        /**
         * The same key is written by createBundle and read back through SavedStateHandle in
         * initFilters.
         */
        private const val INSURANCE_REPORT_DATA = "INSURANCE_REPORT_DATA"
        /**
         * Sent as the value of df or dp to request the free or paid subset.
         */
        private const val ZERO = "0"

        /**
         * bundleOf accepts only types a Bundle can hold, so the arguments must be Parcelable or
         * Serializable, or it throws IllegalArgumentException.
         */
        fun createBundle(insuranceSalesReportArgs: InsuranceSalesReportArgs): Bundle {
            return bundleOf(INSURANCE_REPORT_DATA to insuranceSalesReportArgs)
        }
    }
}

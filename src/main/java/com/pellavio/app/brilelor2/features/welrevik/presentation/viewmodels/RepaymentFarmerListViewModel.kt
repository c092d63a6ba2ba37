/*
 * ViewModel for a three-tab repayment farmer list (overdue, to be collected, paid). Each tab is a
 * lazily built paging flow whose Pager creates a FarmerPagingSource that calls the list use case
 * with the current search keyword. Search text is stored in the view state, then passed through a
 * debounced flow that invalidates only the selected tab's remembered source, so its Pager builds a
 * fresh source with the new keyword. Failures from page loads and from the summary fetch are
 * emitted on one shared event flow. The summary header comes from saved state when present,
 * otherwise from the detail use case.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentFarmerEntity
import androidx.paging.map
import kotlinx.coroutines.flow.map
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentDetailUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentFarmerListUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RepaymentFarmerListState
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RepaymentViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.DCAuthPagingSource
import com.pellavio.app.brilelor2.utilities.AppUtils
import welrevik.mapping.WelreVikMapper
import app.result.ResultState
import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update

class RepaymentFarmerListViewModel(
    private val repaymentFarmerListUseCase: RepaymentFarmerListUseCase,
    private val repaymentDetailUseCase: RepaymentDetailUseCase,
    private val mapper: WelreVikMapper,
    private val analytics: DCAuthAnalytics,
    saveStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each field holds the latest source its Pager created and is replaced on every factory call;
     * it stays null until that tab's flow is first collected, so invalidating it before then does
     * nothing.
     */
    private var overdueFarmerPagingSource: DCAuthPagingSource? = null
    private var paidFarmerPagingSource: DCAuthPagingSource? = null
    private var pendingFarmerPagingSource: DCAuthPagingSource? = null

    /**
     * Renames the getter generated for this delegated property so it does not clash on the JVM
     * with the public getOverdueFarmerList(); lazy returns the same flow on every call, so
     * cachedIn keeps one shared cache per tab.
     */
    @get:JvmName("overdueFarmerListFlow")
    private val overdueFarmerList by lazy {
        getListPagingData("overdue")
    }

    @get:JvmName("pendingFarmerListFlow")
    private val pendingFarmerList by lazy {
        getListPagingData("to_be_collected")
    }

    @get:JvmName("paidFarmerListFlow")
    private val paidFarmerList by lazy {
        getListPagingData("paid")
    }

    /**
     * Tab index mapped by getListTypeForPage; it is only written by onSearchTextChanged.
     */
    private var selectedPage = 0

    /**
     * Has no replay or buffer, so an event emitted while nobody collects is dropped.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ResultState>()
    private val _viewState = MutableStateFlow(RepaymentFarmerListState())
    val viewState: StateFlow<RepaymentFarmerListState> = _viewState

    /**
     * Starts as "", and that first value also passes the debounce after 500 ms, so one search is
     * tracked and the selected source is invalidated shortly after creation; equal consecutive
     * texts are conflated and trigger nothing.
     */
    private val searchTextFlow = MutableStateFlow("")

    /**
     * The search collector starts before the summary is loaded.
     */
    init {
        collectSearchFlow()
        analytics.trackRepaymentDetailLanding(" In-App Navigation")

        val summary = saveStateHandle.get<RepaymentViewData>(
            "emiSummaryData"
        )
        if (summary == null) {
            getRepaymentDetail()
        } else {
            applyEmiSummary(summary)
        }
    }

    private fun applyEmiSummary(summary: RepaymentViewData?) {
        _viewState.update { it.copy(repaymentViewData = summary) }
    }

    /**
     * A [DCAuthPagingSource] for one repayment list type.
     */
    class FarmerPagingSource(
        loadData: suspend (pageNo: Int, pageSize: Int) -> Pair<List<*>?, String?>,
        mapperFn: (List<Any>) -> List<Any>
    ) : DCAuthPagingSource(loadData, parseDataList = { mapperFn(it as List<Any>) })

    /**
     * Sets the paging source for the specified list type (overdue, pending, or paid).
     *
     * @param listType The type of list ("overdue", "to_be_collected", or "paid").
     * @param pagingSource The DCAuthPagingSource to associate with the list type.
     */
    private fun setPagingSourceForType(listType: String, pagingSource: DCAuthPagingSource) {
        // An unknown list type is ignored, so no source is remembered for it.
        when (listType) {
            "overdue" -> overdueFarmerPagingSource = pagingSource
            "to_be_collected" -> pendingFarmerPagingSource =
                pagingSource

            "paid" -> paidFarmerPagingSource = pagingSource
        }
    }

    private fun collectSearchFlow() {
        callInViewModelScope {
            // Typing "ab" and then "abc" within 500 ms yields only "abc"; collectLatest cancels a
            // block still running when a newer value arrives.
            searchTextFlow.debounce(500L).collectLatest {
                trackSearch()
                // Invalidation makes the Pager call createPagingSource again, which reads the
                // updated search from the view state.
                invalidateSelectedSource()
            }
        }
    }

    /**
     * With pageSize 1, Paging's defaults give an initial load of 3 items and a prefetch distance
     * of 1; each item is cast, so a value of another type throws ClassCastException on collection.
     */
    private fun getListPagingData(listType: String): Flow<PagingData<RepaymentFarmerListViewData>> =
        Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = {
                createPagingSource(
                    listType
                )
            }
        ).flow.map { data -> data.map { it as RepaymentFarmerListViewData } }.cachedIn(viewModelScope)

    /**
     * Creates a [FarmerPagingSource] for the specified list type and remembers it
     * so that it can be invalidated later.
     *
     * @param listType The type of list ("overdue", "to_be_collected", or "paid") to fetch.
     * @return A [DCAuthPagingSource] instance for the given list type.
     */
    private fun createPagingSource(listType: String): FarmerPagingSource {
        // The keyword is read when each page loads, not when the source is created.
        return FarmerPagingSource(
            loadData = { pageNo, pageSize ->
                val response = repaymentFarmerListUseCase(
                    page = pageNo,
                    pageSize = pageSize,
                    type = listType,
                    keyword = _viewState.value.search
                )
                handlePaginatedResult(response)
            },
            mapperFn = { data ->
                @Suppress("UNCHECKED_CAST")
                mapper.toRepaymentFarmerList(data as List<RepaymentFarmerEntity>, listType)
            }
        ).also {
            // Registering the new source replaces the previous one, so later invalidation reaches
            // the source currently in use.
            setPagingSourceForType(listType, it)
        }
    }

    /**
     * Returns the result list and the next value unchanged on success; failures return an empty
     * list with a null next instead of throwing.
     */
    private suspend fun handlePaginatedResult(result: ApiResult<BasePagingDataEntity<RepaymentFarmerEntity>>): Pair<List<Any>?, String?> {
        return when (result) {
            is ApiResult.Success -> {
                result.data.results to result.data.next
            }

            is ApiResult.Failure.HttpError -> {
                // A 401 emits ResultState.Success rather than an Error, so collectors must treat
                // that value as the unauthorized case.
                if (result.code == 401) {
                    _apiExceptionEvent.emit(ResultState.Success)
                } else {
                    _apiExceptionEvent.emit(ResultState.Error(result.message))
                }
                emptyList<Any>() to null
            }

            is ApiResult.Failure.ExceptionFailure -> {
                // A null exception message becomes an empty string.
                _apiExceptionEvent.emit(ResultState.Error(result.exception.message.orEmpty()))
                emptyList<Any>() to null
            }
        }
    }

    /**
     * Invalidates the paging source for the currently selected list type.
     * This method determines which list type is currently active based on the selected page
     * and triggers the invalidation of the corresponding paging source to refresh the data.
     */
    private fun invalidateSelectedSource() {
        // An out-of-range page falls back to the overdue source.
        when (getListTypeForPage(selectedPage)) {
            "overdue" -> overdueFarmerPagingSource?.invalidate()
            "to_be_collected" -> pendingFarmerPagingSource?.invalidate()
            "paid" -> paidFarmerPagingSource?.invalidate()
        }
    }

    private fun getListTypeForPage(page: Int): String {
        return when (page) {
            0 -> "overdue"
            1 -> "to_be_collected"
            2 -> "paid"
            else -> "overdue"
        }
    }

    fun trackFarmerSelection(repaymentFarmerListViewData: RepaymentFarmerListViewData) {
        analytics.trackDepositEmiClick(repaymentFarmerListViewData)
    }

    fun trackCallClickEvent() {
        analytics.trackCallFarmerClick()
    }

    fun trackSearch() {
        analytics.trackRepaymentSearch()
    }

    /**
     * The search is written to the view state before it is emitted, so the source rebuilt after
     * the debounce already sees the new keyword; the latest caller's page replaces selectedPage.
     */
    fun onSearchTextChanged(searchText: String, selectedPage: Int) {
        _viewState.update { it.copy(search = searchText) }
        this.selectedPage = selectedPage
        callInViewModelScope {
            searchTextFlow.emit(searchText)
        }
    }

    /**
     * Exposes the event flow as read-only.
     */
    fun getApiExceptionEvents(): SharedFlow<ResultState> = _apiExceptionEvent

    fun getOverdueFarmerList() = overdueFarmerList

    fun getPendingFarmerList() = pendingFarmerList

    fun getPaidFarmerList() = paidFarmerList

    /**
     * Unknown list types fall back to the overdue message.
     */
    fun getNoRepaymentMessage(listType: String): Int {
        return when (listType) {
            "overdue" -> R.string.no_repayment_is_overdue
            "to_be_collected" -> R.string.no_repayment_is_pending
            "paid" -> R.string.no_repayment_is_paid
            else -> R.string.no_repayment_is_overdue
        }
    }

    /**
     * A success replaces the summary in the view state; failures are passed to AppUtils together
     * with the event flow.
     */
    fun getRepaymentDetail() {
        callInViewModelScope {
            when (val result = repaymentDetailUseCase()) {
                is ApiResult.Success -> applyEmiSummary(mapper.toRepaymentView(result.data))
                is ApiResult.Failure -> AppUtils.handleApiFailure(result, _apiExceptionEvent)
            }
        }
    }

    /**
     * Invalidates all paging sources to reload the data.
     */
    fun invalidateAllPagingSources() {
        // Sources that have not been created yet are skipped.
        overdueFarmerPagingSource?.invalidate()
        pendingFarmerPagingSource?.invalidate()
        paidFarmerPagingSource?.invalidate()
    }
}

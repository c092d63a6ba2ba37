/*
 * Supplies the paged list of applications for one status tab. The saved child index is mapped to a
 * status string, and a Pager builds PendingFarmerPagingSource instances that call the applications
 * use case for that status. Pages are cached in the view model scope and then combined with
 * updateApplicationFlow, so approve or reject actions are laid over already-loaded rows without a
 * reload. Debounced search text, or an explicit call, invalidates the latest source to trigger a
 * fresh load. Failed loads emit UI events and end paging, and the first page is kept for a
 * one-time analytics event.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetDCAuthApplicationsUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.UpdateDCAuthApplicationUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PendingFarmerListVMState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.DCAuthPagingSource
import welrevik.mapping.WelreVikMapper
import app.events.UiEvent
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DCAuthApplicationViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.UpdateApplicationAction

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@OptIn(FlowPreview::class)
class PendingFarmerListChildVM(
    private val getDCAuthApplicationsUseCase: GetDCAuthApplicationsUseCase,
    private val mapper: WelreVikMapper,
    private val analytics: DCAuthAnalytics,
    updateDCAuthApplicationUseCase: UpdateDCAuthApplicationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseApproveRejectFarmerVM(updateDCAuthApplicationUseCase, analytics) {

    /**
     * May be null when the argument is absent; mapStatus then yields a null status for every
     * request.
     */
    val index = savedStateHandle.get<Int?>("child_index")
    private val flowType: String? = savedStateHandle.get<String?>("flowtype")

    private var keyword: String? = null
    /**
     * Holds the most recent source created by the pager factory, so invalidation always targets
     * the live one; it stays null until paging is first collected.
     */
    private var pendingFarmersPagingSource: DCAuthPagingSource? = null
    private var farmerListResults: List<DCAuthApplicationEntity> = listOf()
    private val searchTextFlow = MutableStateFlow("")
    /**
     * Lazy, so the Pager and its cachedIn flow are built once per view model, on first access
     * through farmersListFlow.
     */
    private val farmersList by lazy {
        getPendingFarmerListPagingData(
            mapStatus(index)
        )
    }
    /**
     * Makes pushViewedEvent fire at most once per view model instance.
     */
    private var isViewedEventPushed = false

    val farmersListFlow get() = farmersList
    init {
        collectSearchFlow()
    }
    private val viewModelState = MutableStateFlow(PendingFarmerListVMState())
    /**
     * Starts from the mapped initial state and stays active only while the UI collects it.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    private fun getPendingFarmerListPagingData(status: String?): Flow<PagingData<DCAuthApplicationViewData>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            config = PagingConfig(pageSize = 1, enablePlaceholders = true), initialKey = null,
            pagingSourceFactory = {
                getPendingFarmerPagingSource(status)
            }
        ).flow
            .map { data -> data.map { it as DCAuthApplicationViewData } }
            .cachedIn(viewModelScope).combine(updateApplicationFlow) { data, event ->
                var modifiedData = data
                // Events are folded in list order, so a later event for the same id wins; for
                // example, approve then reject on one row leaves it showing reject with its
                // buttons hidden.
                event.forEach {
                    modifiedData = applyModifyEvent(modifiedData, it)
                }
                modifiedData
            }
    }

    /**
     * Called by the pager for each new source after an invalidation; it records that source before
     * returning it.
     */
    private fun getPendingFarmerPagingSource(status: String?): PendingFarmerPagingSource {
        val pendingFarmerPagingSource = PendingFarmerPagingSource(
            getFarmerList = { pageNo, pageLimit ->
                val response = getDCAuthApplicationsUseCase(pageNo, pageLimit, status)
                handlePaginatedResult(response, pageNo)
            },
            mapToView = {
                mapper.toApplicationList(it)
            }
        )

        return pendingFarmerPagingSource.also {
            pendingFarmersPagingSource = it
        }
    }

    // Maps the tab index to the application status used by the API
    private fun mapStatus(status: Int?): String? {
        // For example, index 1 gives "approved"; any other value, including null, gives a null
        // status.
        return when (status) {
            0 -> "pending"
            1 -> "approved"
            2 -> "rejected"
            else -> null
        }
    }

    private suspend fun handlePaginatedResult(
        response: ApiResult<BasePagingDataEntity<DCAuthApplicationEntity>>,
        page: Int
    ): Pair<List<DCAuthApplicationEntity>, String?> {
        return when (response) {
            is ApiResult.Success -> {
                // The first page is stored before returning, and a null next key tells the source
                // there are no further pages.
                cacheFarmerListResults(page, response.data.results)
                response.data.results to response.data.next
            }

            is ApiResult.Failure.HttpError -> {
                // A 401 sends UiEvent.Empty instead of a snackbar. On any failure, an empty list
                // with a null next key ends paging for this source.
                if (response.code == 401) {
                    // The empty pair returned below stops paging in both branches.
                    _uiEvent.emit(UiEvent.Empty)
                } else {
                    _uiEvent.emit(UiEvent.ShowSnackbar(response.toErrorMessage()))
                }
                listOf<DCAuthApplicationEntity>() to null
            }

            is ApiResult.Failure.ExceptionFailure -> {
                // An exception with no message produces a snackbar with an empty text.
                _uiEvent.emit(UiEvent.ShowSnackbar(response.exception.message ?: ""))
                listOf<DCAuthApplicationEntity>() to null
            }
        }
    }

    // Only the first page is kept for the viewed analytics event
    private fun cacheFarmerListResults(
        page: Int,
        farmerListResults: List<DCAuthApplicationEntity>
    ) {
        // Only the page numbered 1 replaces the stored list, and later pages leave it unchanged.
        if (page == 1) {
            this.farmerListResults = farmerListResults
        }
    }

    private fun applyModifyEvent(
        data: PagingData<DCAuthApplicationViewData>, event: UpdateApplicationAction
    ): PagingData<DCAuthApplicationViewData> {
        return data.map {
            // Rows are matched by applicationId; a match has its buttons hidden and its status set
            // to the action.
            if (it.applicationId == event.applicationId) {
                it.copy(showButtons = false, updateApplicationStatus = event.action)
            } else {
                it
            }
        }
    }

    private fun collectSearchFlow() {
        callInViewModelScope {
            // Waits for 500 ms of quiet, and collectLatest drops stale keywords; "ab" is ignored,
            // while "abc" stores the keyword and invalidates the source. Shorter text, including
            // clearing the search, triggers nothing.
            searchTextFlow.debounce(500).collectLatest { keyword ->
                if (keyword.length>=3) {
                    this@PendingFarmerListChildVM.keyword = keyword
                    pendingFarmersPagingSource?.invalidate()
                }
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Returns the application id recorded by updateApplicationState, not a name field.
     */
    override val farmerName: String
        get() = viewModelState.value.applicationId

    fun updateApplicationState(applicationViewData: DCAuthApplicationViewData) {
        viewModelState.update {
            // Passes the selected row to the base class, then stores its id in the view model
            // state.
            setApplicationViewData(applicationViewData)
            it.copy(
                applicationId = applicationViewData.applicationId
            )
        }
    }

    fun invalidatePagingSource() {
        // Has no effect if the pager has not created a source yet.
        pendingFarmersPagingSource?.invalidate()
    }

    fun pushViewedEvent() {
        if (!isViewedEventPushed) {
            analytics.trackStatusTabSelected(farmerListResults, index, flowType)
            isViewedEventPushed = true
        }
    }

    /**
     * Adapts the entity-typed callbacks to DCAuthPagingSource by casting the parsed list back to
     * entities before mapping it to view data.
     */
    class PendingFarmerPagingSource(
        getFarmerList: suspend (Int, Int) -> Pair<List<DCAuthApplicationEntity>, String?>,
        mapToView: (List<DCAuthApplicationEntity>) -> List<DCAuthApplicationViewData>
    ) : DCAuthPagingSource(getFarmerList, parseDataList = { mapToView(it as List<DCAuthApplicationEntity>) })
}

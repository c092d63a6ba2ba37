/*
 * Serves a farmer search screen: a paged, searchable list of DC auth applications and a UI state
 * derived from one mutable state. Typed text goes into searchTextFlow, is debounced, and once it
 * has at least three characters it is stored in keyword and the current paging source is
 * invalidated. The Pager then builds a fresh source whose loader reads keyword at load time. Each
 * load records whether the search was too short, tracks analytics on success, and turns failures
 * into UI events plus an empty page. The paged flow is combined with updateApplicationFlow so
 * approve/reject results overwrite matching items.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.events.UiEvent
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetDCAuthApplicationsUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.UpdateDCAuthApplicationUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SearchFarmerListVMState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.DCAuthPagingSource
import welrevik.mapping.WelreVikMapper
import result.ApiResult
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
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DCAuthApplicationViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.UpdateApplicationAction

class SearchFarmerListVM(
    private val getDCAuthApplicationsUseCase: GetDCAuthApplicationsUseCase,
    private val mapper: WelreVikMapper,
    private val dcAuthAnalytics: DCAuthAnalytics,
    updateDCAuthApplicationUseCase: UpdateDCAuthApplicationUseCase,
) : BaseApproveRejectFarmerVM(updateDCAuthApplicationUseCase, dcAuthAnalytics) {
    /**
     * Every state change goes through this flow, and uiState maps it. The initial value is
     * computed directly so collectors have a value before the mapping runs.
     */
    val viewModelState = MutableStateFlow(SearchFarmerListVMState())
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState()
        )

    /**
     * Only set from the debounced search, and only to text of three or more characters, so it
     * stays null until the first qualifying search and never shrinks back afterwards.
     */
    private var keyword: String? = null
    private val searchTextFlow = MutableStateFlow("")

    /**
     * Replaced every time the pager's factory builds a source, so invalidate always targets the
     * live one.
     */
    private var pendingFarmersPagingSource: DCAuthPagingSource? = null

    /**
     * Lazy so the Pager and its cached flow are created once, on first access.
     */
    val farmersList: Flow<PagingData<DCAuthApplicationViewData>> by lazy { getFarmerListPagingData() }

    init {
        collectSearchFlow()
    }

    /**
     * Adapts a typed mapper to parseDataList, whose input is cast unchecked to
     * List<DCAuthApplicationEntity>.
     */
    class FarmerPagingSource(
        loader: suspend (Int, Int) -> Pair<List<DCAuthApplicationEntity>, String?>,
        mapper: (List<DCAuthApplicationEntity>) -> List<DCAuthApplicationViewData>,
    ) : DCAuthPagingSource(
        loader,
        parseDataList = {
            @Suppress("UNCHECKED_CAST")
            mapper(it as List<DCAuthApplicationEntity>)
        }
    )

    private fun getFarmerPagingSource(): FarmerPagingSource {
        return FarmerPagingSource(
            loader = { page, pageSize ->
                // Keywords shorter than three characters return an empty page without a request
                val result = if (keyword.orEmpty().length < 3) {
                    // Before any qualifying search keyword is null, which orEmpty turns into
                    // length 0, so this branch flags the state and returns an empty success with
                    // no next key.
                    setSearchTooShort(true)
                    ApiResult.Success(BasePagingDataEntity(results = emptyList(), null))
                } else {
                    setSearchTooShort(false)
                    getDCAuthApplicationsUseCase(
                        page = page,
                        pageSize = pageSize,
                        search = keyword,
                    )
                }
                handlePaginatedResult(result)
            },
            mapper = { mapper.toApplicationList(it) }
        ).also { pendingFarmersPagingSource = it }
    }

        /**
         * Success returns the results with the next key. Each failure emits a UI event and falls
         * through to an empty list with a null key, which ends paging.
         */
        private suspend fun handlePaginatedResult(
        paginatedResult: ApiResult<BasePagingDataEntity<DCAuthApplicationEntity>>
    ): Pair<List<DCAuthApplicationEntity>, String?> {
        when (paginatedResult) {
            is ApiResult.Success -> {
                val resultList = paginatedResult.data.results
                // Fires for every successful page, including the synthetic empty one for a short
                // keyword.
                dcAuthAnalytics.trackFarmerSearch(keyword.orEmpty(), resultList)
                return resultList to paginatedResult.data.next
            }

            is ApiResult.Failure.HttpError -> {
                // A 401 emits UiEvent.Empty instead of a snackbar.
                if (paginatedResult.code == 401) {
                    _uiEvent.emit(UiEvent.Empty)
                } else {
                    _uiEvent.emit(UiEvent.ShowSnackbar(paginatedResult.message))
                }
            }
            is ApiResult.Failure.ExceptionFailure -> {
                _uiEvent.emit(UiEvent.ShowSnackbar(paginatedResult.exception.message.orEmpty()))
            }
        }
        return emptyList<DCAuthApplicationEntity>() to null
    }

    private fun setSearchTooShort(searchTooShort: Boolean) = viewModelState.update {
         it.copy(searchTooShort=searchTooShort)
    }

    override fun setLoading(value: Boolean) {
        viewModelState.update {
            it.copy(isLoading=value)
        }
    }

    /**
     * Returns the application id stored by setSelectedApplication, not a name.
     */
    override val farmerName: String
        get() = viewModelState.value.applicationId

    fun setSelectedApplication(application: DCAuthApplicationViewData) {
        viewModelState.update {
            it.copy(applicationId = application.applicationId)
        }
    }

    /**
     * Only the item whose applicationId matches is replaced, with loading cleared and the action
     * as its status. Every other item passes through unchanged.
     */
    private fun updateApplicationList(
        list: PagingData<DCAuthApplicationViewData>,
        modifyEvent: UpdateApplicationAction
    ): PagingData<DCAuthApplicationViewData> {
        return list.map { item: DCAuthApplicationViewData ->
            if (item.applicationId == modifyEvent.applicationId) {
                item.copy(isLoading = false, updateApplicationStatus = modifyEvent.action)
            } else {
                item
            }
        }
    }

    /**
     * The text is mirrored into state at once, while the search itself waits for the debounce.
     */
    fun onSearchTextChanged(searchText: String) {
        callInViewModelScope {
            searchTextFlow.emit(searchText)
            viewModelState.update {
                it.copy(searchText = searchText)
            }
        }
    }

    @OptIn(FlowPreview::class)
    private fun collectSearchFlow() {
        callInViewModelScope {
            // With 500 ms debounce, typing "abc" then "abcd" within half a second yields only
            // "abcd". Text under three characters is ignored, so the last results stay shown.
            searchTextFlow
                .debounce(500)
                .collectLatest {
                    if (it.length >= 3) {
                        keyword = it
                        pendingFarmersPagingSource?.invalidate()
                    }
                }
        }
    }

    /**
     * Each time either flow emits, all modify events are folded in order over the latest paging
     * data, so a later event for the same id wins.
     */
    private fun getFarmerListPagingData() = combine(
        Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = { getFarmerPagingSource() }
        ).flow.cachedIn(viewModelScope),
        updateApplicationFlow,
    ) { pagingData, modifyEvents ->
        modifyEvents.fold(pagingData.map { it as DCAuthApplicationViewData }) { data, modifyEvent -> updateApplicationList(data, modifyEvent) }
    }
}

/*
 * Supplies the return-history screen with a paged flow of return records and a stream of one-off
 * UI events. Pager builds a ReturnHistoryPagingSource whenever it needs one, and that source calls
 * apiCall to fetch a page through the use case. handlePaginatedResult turns failures into events
 * and an empty list, and responseMapper converts entities to view data. The flow is cached in
 * viewModelScope, so loaded pages are shared for the ViewModel's lifetime.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.returnhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.events.UiEvent
import app.ui.contract.AppPreferences
import app.ui.contract.UserSessionContract
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.usecases.GetReturnHistoryUseCase
import features.orderhistory.mapper.OrderHistoryMapper
import com.pellavio.app.brilelor2.features.orderhistory.presentation.utils.ReturnHistoryPagingSource
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ReturnHistoryViewModel(
    private val getReturnHistoryUseCase: GetReturnHistoryUseCase,
    private val viewDataMapper: OrderHistoryMapper,
    private val firebaseUtils : UserSessionContract,
    private val preference: AppPreferences
) : ViewModel() {
    /**
     * Has no replay or buffer, so emit waits for active collectors, and an event emitted while
     * nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * lazy builds the Pager once, on first access, so every caller receives the same cached flow.
     */
    val returnHistoryList by lazy {
        getReturnHistory()
    }

    private fun getPagingSource(): ReturnHistoryPagingSource {
        // Turns the source's 1-based page into an offset: page 3 with limit 1 asks for records
        // starting at offset 2.
        return ReturnHistoryPagingSource(
            apiCall = { page, limit, companyId, countryId ->
                handlePaginatedResult(
                    getReturnHistoryUseCase(
                        (limit),
                        (page - 1) * limit,
                        AppPreference.getString("brilelor_center_id").orEmpty(),
                        companyId,
                        countryId.orEmpty()
                    )
                )
            },
            responseMapper = {
                // The paging source only ever holds what apiCall returned: return-history entities.
                @Suppress("UNCHECKED_CAST")
                viewDataMapper.mapReturnHistories(it as List<ReturnHistoryEntity>)
            },
            isOdooDeprecated = firebaseUtils.isGuest,
            startWithIb = preference.isFirstLaunch
        )
    }

    /**
     * pageSize 1 makes each load request one record. Passing the factory reference lets Pager
     * create a fresh source after each invalidation.
     */
    private fun getReturnHistory() = Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = ::getPagingSource
    ).flow.cachedIn(viewModelScope)

    /**
     * Returns a pair whose first value is true on failure. The list is empty when the call failed
     * or succeeded with null data.
     */
    private suspend fun <T> handlePaginatedResult(result: ApiResult<List<T>>) = when (result) {
        is ApiResult.Failure -> {
            // A 401 emits UiEvent.Empty instead of a snackbar. Other failures show the formatted
            // message, or empty text when there is none.
            if (result.responseCode == 401) {
                _uiEvent.emit(UiEvent.Empty)
            } else {
                _uiEvent.emit(UiEvent.ShowSnackbar(result.formattedErrorMessage?:""))
            }
            true to emptyList<T>()
        }

        is ApiResult.Success -> false to (result.data ?: emptyList<T>())
    }

}

/*
 * Serves a paged list of earned incentives, a total count and a stream of API error events. A
 * lazily built Pager creates an IncentiveEarnedPagingSource. Its fetch calls GetIncentiveUseCase
 * with a page and size, and handlePaginatedResult turns the ApiResult into items plus a next
 * value. Along the way it writes the count into viewState or emits a failure event, and the
 * transform step maps raw entities through WelreVikMapper.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.IncentiveEarnedEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetIncentiveUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityAmountState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.DCAuthPagingSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import welrevik.mapping.WelreVikMapper
import result.ApiResult
import app.result.ResultState

class IncentiveEarnedViewModel(
    private val incentiveUseCase: GetIncentiveUseCase,
    private val mapper: WelreVikMapper
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends the page load until every active collector has received it.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ResultState>()
    private var incentiveEarnedPagingSource : DCAuthPagingSource? = null

    private val _viewState = MutableStateFlow(SecurityAmountState())
    val viewState: StateFlow<SecurityAmountState> = _viewState

    val apiExceptionEvent: SharedFlow<ResultState>
        get() = _apiExceptionEvent

    /**
     * The Pager calls this factory again for each new source after invalidation, and cachedIn
     * keeps loaded pages in viewModelScope so a new collector reuses them.
     */
    private fun createListPagingData() = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = true)) {
           createPagingSource()

    }.flow.cachedIn(viewModelScope)


    private fun createPagingSource(): IncentiveEarnedPagingSource {
        // The unchecked cast relies on fetch yielding only IncentiveEarnedEntity items, which
        // follows from it returning results of a BasePagingDataEntity<IncentiveEarnedEntity> or an
        // empty list.
        val pagingSource = IncentiveEarnedPagingSource(
            fetch = { page,pageSize ->
                handlePaginatedResult(incentiveUseCase.invoke(page, pageSize))

            },
            transform = {listData ->
                @Suppress("UNCHECKED_CAST")
                mapper.toIncentiveList(listData as List<IncentiveEarnedEntity>)
            }
        )
        incentiveEarnedPagingSource = pagingSource
        return pagingSource
    }

    /**
     * The Pager is created on first read and then kept, so every caller gets the same cached flow.
     */
    val incentiveEarnedList by lazy {
        createListPagingData()
    }

    class IncentiveEarnedPagingSource(
        fetch: suspend (Int, Int) -> Pair<List<Any?>, String?>,
        transform: (List<Any?>) -> List<Any>
    ) : DCAuthPagingSource(fetch, parseDataList = { transform(it as List<Any?>) })

    // Updates the total count and returns the page items with the next key; failures are emitted as events
    private suspend fun handlePaginatedResult(result: ApiResult<BasePagingDataEntity<IncentiveEarnedEntity>>): Pair<List<Any?>, String?> = when (result) {
        is ApiResult.Success -> {
            val data = result.data
            // Each successful page overwrites count; a missing count becomes 0.
            _viewState.update {
                it.copy(
                    count = data.count.intOrZero()
                )
            }
            Pair(data.results, data.next)

        }
        is ApiResult.Failure.HttpError -> {
            // A 401 emits ResultState.Success, while any other HTTP code emits an Error with the
            // response message; both return an empty page with a null next value.
            if(result.code == 401) {
                _apiExceptionEvent.emit(ResultState.Success)
            } else {
                _apiExceptionEvent.emit(ResultState.Error(result.message))
            }
            Pair(emptyList(), null)
        }
        is ApiResult.Failure.ExceptionFailure -> {
            // A null exception message becomes an empty string in the emitted error.
            _apiExceptionEvent.emit(ResultState.Error(result.exception.message.orEmpty()))
            Pair(emptyList(), null)
        }
    }

    companion object {
        private const val PAGE_SIZE = 1
    }
}

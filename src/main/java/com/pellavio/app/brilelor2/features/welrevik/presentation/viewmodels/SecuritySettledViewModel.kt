/*
 * Exposes a paged stream of settled security records and reports load failures to the UI. Each
 * page load calls the use case, then handlePaginatedResult stores the total count in viewState and
 * sends failures to apiExceptionEvent. The paging source then maps the raw list through the
 * mapper. The pager is built once, on first access to securitySettledList, and cached in
 * viewModelScope.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import result.ApiResult
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecuritySettledEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSecuritySettledUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityAmountState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.DCAuthPagingSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import welrevik.mapping.WelreVikMapper
import app.result.ResultState

class SecuritySettledViewModel(
    private val getSecuritySettledUseCase: GetSecuritySettledUseCase,
    private val mapper: WelreVikMapper,
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ResultState>()
    private val _viewState = MutableStateFlow(SecurityAmountState())

    val viewState: StateFlow<SecurityAmountState> = _viewState
    val apiExceptionEvent: SharedFlow<ResultState> = _apiExceptionEvent

    /**
     * Reassigned each time the pager asks its factory for a new source.
     */
    private var securitySettledPagingSource: DCAuthPagingSource? = null

    /**
     * The factory lambda builds a fresh source for each generation, because the Paging library
     * does not allow a source to be reused after it is invalidated.
     */
    private fun buildPagingDataFlow() =
        Pager(
            config = PagingConfig(
                pageSize = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                createPagingSource()
            }
        ).flow.cachedIn(viewModelScope)

    private fun createPagingSource(): SecuritySettledPagingSource {
        // loadFunction returns a page's items with its next-page value, and dataMapper turns the
        // entities into the UI list.
        return SecuritySettledPagingSource(
            loadFunction = { page, pageSize ->
                val result = getSecuritySettledUseCase(page, pageSize)
                handlePaginatedResult(result)
            },
            dataMapper = { data ->
                @Suppress("UNCHECKED_CAST")
                mapper.toSecuritySettledList((data as List<SecuritySettledEntity>))
            }
        ).also {
            securitySettledPagingSource = it
        }
    }

    private suspend fun handlePaginatedResult(
        result: ApiResult<BasePagingDataEntity<*>>,
    ): Pair<List<*>, String?> {
        return when (result) {
            is ApiResult.Success -> {
                val paginatedData = result.data
                _viewState.update {
                    // The positional copy sets the state's first constructor property, so each
                    // loaded page overwrites the count.
                    it.copy(paginatedData.count.intOrZero())
                }
                Pair(paginatedData.results, paginatedData.next)
            }

            is ApiResult.Failure.HttpError -> {
                val code = result.code
                // 401: unauthorised
                if (code == 401) {
                    // A 401 emits Success instead of Error, which lets collectors tell it apart
                    // from other HTTP failures that carry result.message.
                    _apiExceptionEvent.emit(
                        ResultState.Success
                    )
                } else _apiExceptionEvent.emit(
                    ResultState.Error(result.message)
                )
                // Every failure yields an empty page with no next value.
                Pair(emptyList<Any>(), null)
            }


            is ApiResult.Failure.ExceptionFailure -> {
                // An exception without a message is reported as empty text.
                _apiExceptionEvent.emit(
                    ResultState.Error(result.exception.message ?: "")
                )
                Pair(emptyList<Any>(), null)
            }
        }
    }

    /**
     * Lazy, so one cached pager is shared by every collector.
     */
    val securitySettledList by lazy {
        buildPagingDataFlow()
    }

    /**
     * filterNotNull drops null entries that the mapper returns.
     */
    private class SecuritySettledPagingSource(
        loadFunction: suspend (page: Int, pageSize: Int) -> Pair<List<*>, String?>,
        dataMapper: (List<*>) -> List<*>
    ) : DCAuthPagingSource(apiCall = loadFunction, parseDataList = { dataMapper(it as List<*>).filterNotNull() })
}

/*
 * Exposes a paged list of received security records to the UI, plus a count state and a one-shot
 * error event stream. The Pager builds a fresh SecurityReceivedPagingSource through
 * getPagingSource whenever it needs one. Each source fetches pages through the use case, and
 * handlePaginatedResult unwraps the result. A success updates the count in viewState and returns
 * the page's items and next value. A failure emits an event on apiExceptionEvent and returns an
 * empty page.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecurityReceivedEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSecurityReceivedUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityAmountState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.DCAuthPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import welrevik.mapping.WelreVikMapper
import result.ApiResult
import app.result.ResultState

class SecurityReceivedViewModel(
    private val getSecurityReceivedUseCase: GetSecurityReceivedUseCase,
    private val mapper: WelreVikMapper
) : ViewModel() {

    /**
     * Replaced with the newest source each time the Pager calls getPagingSource, such as on a
     * refresh.
     */
    private lateinit var securityReceivedPagingSource: DCAuthPagingSource

    /**
     * Has no replay or buffer, so an emit made while nothing collects is dropped.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ResultState>()
    val apiExceptionEvent: SharedFlow<ResultState>
        get() = _apiExceptionEvent

    private val _viewState = MutableStateFlow(SecurityAmountState())
    val viewState: StateFlow<SecurityAmountState> = _viewState

    /**
     * The lazy delegate creates the Pager once per ViewModel, and cachedIn keeps the loaded pages
     * for as long as viewModelScope lives.
     */
    val securityReceivedList: Flow<PagingData<Any>> by lazy {
        geListPagingData()
    }

    /**
     * Each page holds one item, and placeholders are enabled.
     */
    private fun geListPagingData() =Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = ::getPagingSource
    ).flow.cachedIn(viewModelScope)

    private fun getPagingSource(): SecurityReceivedPagingSource {
        val pagingSource = SecurityReceivedPagingSource(
            fetch = { pageNumber, pageSize ->
                handlePaginatedResult(
                    getSecurityReceivedUseCase(pageNumber, pageSize)
                )
            },
            transform = { mapper.toSecurityReceivedList(it as List<SecurityReceivedEntity>) }
        )
        securityReceivedPagingSource = pagingSource
        return pagingSource
    }

    /**
     * Turns one API result into the items and the next value that the paging source receives.
     */
    private suspend fun handlePaginatedResult(
        result: ApiResult<BasePagingDataEntity<out Any>>
    ): Pair<List<Any>, String?> {

        when (result) {
            is ApiResult.Success -> {

                val basePagingData = result.data

                // Every successful page overwrites the count, so the state holds the count from
                // the latest response.
                _viewState.update { state ->
                    state.copy(count =  basePagingData.count.intOrZero())
                }

                return basePagingData.results to basePagingData.next
            }

            is ApiResult.Failure.HttpError -> {

                // A 401 emits ResultState.Success rather than an Error; any other HTTP code emits
                // an Error with the response message.
                if (result.code == 401) {
                    _apiExceptionEvent.emit(
                        ResultState.Success
                    )
                } else {
                    _apiExceptionEvent.emit(
                        ResultState.Error(
                            message = result.message
                        )
                    )
                }

            }

            is ApiResult.Failure.ExceptionFailure -> {

                _apiExceptionEvent.emit(
                    ResultState.Error(
                        message = result.exception.message ?: ""
                    )
                )

            }
        }

        // Reached only by the two failure branches; they yield no items and a null next value.
        return emptyList<Any>() to null
    }

    /**
     * Passes fetch and transform to DCAuthPagingSource as its apiCall and parseDataList.
     */
    private class SecurityReceivedPagingSource(
        fetch: suspend (
            pageNumber: Int,
            pageSize: Int
        ) -> Pair<List<Any>, String?>,
        transform: (List<Any>) -> List<Any>
    ) : DCAuthPagingSource(
        apiCall = fetch,
        parseDataList = { transform(it as List<Any>) }
    )

}

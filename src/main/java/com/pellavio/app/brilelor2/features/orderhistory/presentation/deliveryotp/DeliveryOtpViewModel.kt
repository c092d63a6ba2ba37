/*
 * Supplies the delivery OTP screen with a paged list and one-off error events. Each page load asks
 * GetDeliveryOtpUseCase for items at an offset derived from the page number and the centre id
 * stored in AppPreference. It emits an event if the call failed, then hands the result on for the
 * mapper to convert. Screen state is a view of viewModelState mapped through toUiState.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryotp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.events.UiEvent
import com.pellavio.app.brilelor2.features.orderhistory.domain.usecases.GetDeliveryOtpUseCase
import features.orderhistory.mapper.OrderHistoryMapper
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryotp.states.DeliveryOtpUiState
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryotp.states.DeliveryOtpViewModelState
import com.pellavio.app.brilelor2.features.orderhistory.presentation.utils.TripListPagingSource
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DeliveryOtpEntity

class DeliveryOtpViewModel (private val getDeliveryOtpUseCase: GetDeliveryOtpUseCase,
                            private val viewDataMapper: OrderHistoryMapper)  : ViewModel() {
    /**
     * Replaced with each new source the Pager factory builds, so it refers to the latest one.
     */
    private lateinit var pagingSource: TripListPagingSource
    private val viewModelState = MutableStateFlow(DeliveryOtpViewModelState())
    /**
     * Eager sharing keeps a current value from construction, seeded with the mapped initial state,
     * before anything collects.
     */
    val uiState: StateFlow<DeliveryOtpUiState> = viewModelState.map(DeliveryOtpViewModelState::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())
    /**
     * Without replay, an event emitted while nothing collects is lost, and a late collector never
     * sees it.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    private fun getPagingSource(): TripListPagingSource {
        // Example: page 3 with a page size of 1 gives offset 2, which is the third item.
        pagingSource = TripListPagingSource(
            apiCall = { page, pageSize ->
                val apiResult = getDeliveryOtpUseCase.invoke(
                    pageSize = pageSize,
                    // Pages start at 1; convert to an item offset
                    offset = (page - 1) * pageSize,
                    centerId = AppPreference.getString("brilelor_center_id")
                )
                emitResultEvent(apiResult)
                apiResult
            },
            responseMapper = {
                @Suppress("UNCHECKED_CAST")
                viewDataMapper.mapDeliveryOtps(it as List<DeliveryOtpEntity>)
            })
        return pagingSource
    }

    /**
     * Successes emit nothing. A 401 failure emits UiEvent.Empty instead of a snackbar, and a
     * missing error message becomes empty snackbar text.
     */
    private suspend fun emitResultEvent(result: ApiResult<*>) {
        if (result is ApiResult.Failure) {
            if (result.responseCode == 401)
                _uiEvent.emit(UiEvent.Empty)
            else
                _uiEvent.emit(UiEvent.ShowSnackbar(result.formattedErrorMessage ?: ""))
        }
    }

    /**
     * Lazy, so one Pager is built on first access, and its cached flow is shared by every later
     * collector.
     */
    val tripList by lazy {
        getTripListPager()
    }

    /**
     * The factory runs again for each new paging generation, such as after invalidation, and
     * builds a fresh source each time.
     */
    private fun getTripListPager() =
        Pager(
            PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = {
                getPagingSource()
            }).flow.cachedIn(viewModelScope)

}

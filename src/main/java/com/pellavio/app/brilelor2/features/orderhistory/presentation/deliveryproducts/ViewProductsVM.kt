/*
 * Loads a trip's products page by page and reports load failures as one-off UI events. Init takes
 * the trip from the saved-state argument into viewModelState. productList then builds a cached
 * Pager whose paging source calls the use case for each page and passes every result through
 * handleResult.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.events.UiEvent
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ViewProductsEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.usecases.ViewProductsUseCase
import features.orderhistory.mapper.OrderHistoryMapper
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.states.DeliveryProductsUiState
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.states.DeliveryProductsViewModelState
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData
import com.pellavio.app.brilelor2.features.orderhistory.presentation.utils.TripProductsPagingSource
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ViewProductsVM(
    private val viewProductsUseCase: ViewProductsUseCase,
    private val viewDataMapper: OrderHistoryMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * uiState only mirrors this flow.
     */
    private val viewModelState = MutableStateFlow(DeliveryProductsViewModelState())

    /**
     * The initial value is computed before init runs, so it starts from the defaults and picks up
     * the trip details when the eager collection sees init's update.
     */
    val uiState: StateFlow<DeliveryProductsUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    private val _uiEvent = MutableSharedFlow<UiEvent>()

    init {
        val deliveryOtpViewData =
            savedStateHandle.get<DeliveryOtpViewData>("delivery_otp_data")
        // A missing argument leaves deliveryOtpDetails null and tripId empty.
        viewModelState.update {
            it.copy(
                deliveryOtpDetails = deliveryOtpViewData,
                tripId = deliveryOtpViewData?.tripId.orEmpty()
            )
        }
    }

    /**
     * The trip id is read once, on first access, so later changes to tripId do not reach this
     * pager.
     */
    val productList by lazy {
        productListPager(viewModelState.value.tripId)
    }

    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    private fun getPagingSource(tripId: String): TripProductsPagingSource {
        return TripProductsPagingSource(
            { page, pageSize ->
                // Pages are 1-based, so the offset starts at 0 for the first page
                viewProductsUseCase(
                    offset = (page - 1) * pageSize,
                    limit = pageSize,
                    populationCenterId = AppPreference.getString("brilelor_center_id"),
                    tripId = tripId
                ).also {
                    // For example, page 2 at a page size of 1 requests offset 1. Each result goes
                    // to handleResult for error events, and also then returns it unchanged to the
                    // paging source.
                    handleResult(it)
                }
            }
        ) {
            // Maps the loaded items for display, treating them as ViewProductsEntity.
            @Suppress("UNCHECKED_CAST")
            viewDataMapper.mapViewProducts(it as List<ViewProductsEntity>)
        }
    }

    /**
     * The factory builds a fresh paging source on every invalidation, and cachedIn keeps loaded
     * pages for the life of viewModelScope.
     */
    private fun productListPager(tripId: String) = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = true,
        ),
        pagingSourceFactory = {
            getPagingSource(tripId)
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Success and null results emit nothing; with no replay, events emitted while nothing collects
     * uiEvent are lost.
     */
    private suspend fun handleResult(result: ApiResult<*>?) {
        if (result is ApiResult.Failure) {
            // A 401 emits UiEvent.Empty instead of a snackbar; any other failure shows its
            // formatted message, or an empty string.
            if (result.responseCode == 401) {
                _uiEvent.emit(UiEvent.Empty)
                return
            }

            _uiEvent.emit(UiEvent.ShowSnackbar(result.formattedErrorMessage.orEmpty()))
        }
    }
}

/*
 * Loads one scheme's details for a screen and exposes them as observable state plus one-off
 * snackbar events. On creation it reads the scheme id from saved state, marks the internal state
 * Loading, fetches config with the fixed "CVR" type, then stores either mapped detail data
 * (logging a page view) or an error. A derived StateFlow converts each internal state into a
 * DetailState for the screen. The click-tracking methods report analytics only while the Detail
 * state holds.
 */
package com.solrotec.presentation.tbsschemedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrotec.presentation.analytics.IAbsAnalytics
import com.solrotec.presentation.extensions.toErrorMessage
import app.entity.GarviDorEntity
import app.format.PaymentUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ordering.mapping.CurrentSlabMapper
import result.ApiResult
import ordering.slabs.SlabDetailsUseCase
import garvidor.ordering.state.DetailState
import garvidor.ordering.state.GarviDorUiState
import garvidor.ordering.state.toDetailState
import app.usecase.FetchConfigUseCase
import app.booking.viewdata.TbsGarviDorViewData

class TbsGarviDorViewModel(
    private val getTodGarviDorUseCase: FetchConfigUseCase,
    private val todViewDataMapper: CurrentSlabMapper,
    private val getOrderingProgressUseCase: SlabDetailsUseCase,
    private val absAnalytics: IAbsAnalytics,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Falls back to "-1" when no "scheme_id" was saved, so the fetch still runs, just with that
     * id.
     */
    private val schemeId = savedStateHandle.get<String>("scheme_id") ?: "-1"

    private val viewModelState: MutableStateFlow<GarviDorUiState> =
        MutableStateFlow(GarviDorUiState.Empty)

    /**
     * Eager sharing converts every internal state change even with no collector, and the initial
     * value converts Empty up front, so the screen always has a current value to read.
     */
    private val uiStateFlow: StateFlow<DetailState> =
        viewModelState.map { it.toDetailState(getOrderingProgressUseCase) }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                viewModelState.value.toDetailState(getOrderingProgressUseCase)
            )

    private val _uiEvent = MutableSharedFlow<PaymentUiState>()

    val uiEvent: SharedFlow<PaymentUiState> = _uiEvent.asSharedFlow()

    /**
     * Emitting is launched in a coroutine because emit suspends. With no replay, a message sent
     * while nothing collects is dropped.
     */
    private fun emitSnackBarMessage(string: String) {
        viewModelScope.launch {
            _uiEvent.emit(PaymentUiState.ShowSnackBar(string))
        }
    }

    /**
     * Kept below the state fields because initializers run in order, and the fetch writes
     * viewModelState as soon as it starts.
     */
    init {
        getGarviDor()
    }

    private fun getGarviDor() {
        viewModelScope.launch {
            viewModelState.value = GarviDorUiState.Loading

            when (val result = getTodGarviDorUseCase.fetchConfig(schemeId, "CVR")) {
                is ApiResult.Success -> applySuccess(result)
                is ApiResult.Failure -> applyError(result)
            }
        }
    }

    private fun trackSchemeViewed(garviDorViewData: TbsGarviDorViewData) {
        absAnalytics.onTbsDetailPageViewed(
            garviDorViewData
        )
    }

    /**
     * The screen state gets the message built with includeTrace = false, while the snackbar uses
     * the default form of the same failure's message.
     */
    private fun applyError(failure: ApiResult.Failure) {
        setErrorState(failure.toErrorMessage(includeTrace = false))
        emitSnackBarMessage(failure.toErrorMessage())
    }

    /**
     * The same mapped view data feeds both the Detail state and the page-view event, so each
     * successful load logs exactly one view.
     */
    private fun applySuccess(success: ApiResult.Success<GarviDorEntity>) {
        val garviDorViewData = todViewDataMapper.toCurrentSlabDetails(
            success.data
        )
        viewModelState.value = GarviDorUiState.Detail(
            garviDorViewData = garviDorViewData
        )
        trackSchemeViewed(garviDorViewData)
    }

    private fun setErrorState(message: String) {
        viewModelState.value =
            GarviDorUiState.Error(msg = message)
    }

    fun getUiState(): StateFlow<DetailState> {
        return uiStateFlow
    }

    /**
     * Does nothing unless the current state is Detail. For example, a click during Loading or
     * after an error sends no event.
     */
    fun trackPrimaryClick() {
        (viewModelState.value as? GarviDorUiState.Detail)?.garviDorViewData?.let {
            absAnalytics.onSchemeSeeAllProductClicked(
                it.name,
                it.id,
                it.schemeStatus,
                "CVR"
            )
        }
    }

    /**
     * Guarded the same way as the primary click, and it reports the same "CVR" type used for the
     * fetch.
     */
    fun trackSecondaryClick() {
        (viewModelState.value as? GarviDorUiState.Detail)?.let {
            absAnalytics.clickedSchemeTnc(
                it.garviDorViewData.name,
                it.garviDorViewData.id,
                "CVR"
            )
        }
    }

}

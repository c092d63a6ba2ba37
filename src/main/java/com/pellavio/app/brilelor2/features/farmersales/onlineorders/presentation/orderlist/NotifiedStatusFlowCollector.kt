/*
 * Reacts to the UiState stream from the notified-status call. Success marks the notification as
 * sent in the shared view-model state, and failure goes to the view model's failure handler.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class NotifiedStatusFlowCollector(
    private val model: OnlineOrdersViewModel,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        handleState(value)
    }

    suspend fun handleState(state: UiState) {
        model.setLoadingFlag(state is UiState.Loading)
        when {
            state is UiState.Success -> {
                // update applies the copy to the state flow in one step, so
                // isNotificationSendSuccess and isAcceptRejectSuccess change together.
                model.viewModelState.update {
                    it.copy(
                        isNotificationSendSuccess = true,
                        isAcceptRejectSuccess = false,
                    )
                }
            }

            state is UiState.Failure -> model.handleFailure(state.errorMessage, state.responseCode)
        }
    }
}

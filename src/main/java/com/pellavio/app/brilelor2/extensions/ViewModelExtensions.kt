/*
 * Runs a suspend API call in the ViewModel's scope and exposes the outcome as a shared flow of UI
 * states: Loading first, then Success with the parsed data or Failure. The flow is returned at
 * once while the coroutine runs in the background, so callers collect it instead of waiting on the
 * call.
 */
package com.pellavio.app.brilelor2.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun ViewModel.callAndEmitState(
    call: suspend () -> ApiResult<Any?>,
    parseSuccessValue: (value: Any?) -> Any?
) : MutableSharedFlow<UiState<Any?>> {
    // Both states are replayed, so a collector that subscribes after the call has started still
    // receives Loading and the result.
    val flow = MutableSharedFlow<UiState<Any?>>(replay = 2)
    viewModelScope.launch {
        flow.emit(UiState.Loading())
        val result = call()
        val state = when (result) {
            is ApiResult.Failure -> {
                UiState.Failure(
                    result.responseCode,
                    result.errorMsg,
                    result.formattedErrorMessage
                )
            }
            is ApiResult.Success -> {
                // A success with null data becomes a Failure with an empty message, and
                // parseSuccessValue is not called for it.
                result.data?.let {
                    UiState.Success(
                        parseSuccessValue(
                            it
                        )
                    )
                } ?: UiState.Failure(result.responseCode, "")
            }
        }
        flow.emit(state)
    }
    return flow
}

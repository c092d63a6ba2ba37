/*
 * Holds the state of the order-failure screen. At construction it reads a rejection message and a
 * flag from the navigation arguments once. It then exposes them to the UI as a StateFlow of
 * BuzzOrderFailureUiState.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.states.BuzzOrderFailureViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class BuzzOrderFailureViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val viewModelState = MutableStateFlow(
        BuzzOrderFailureViewModelState(
            errorMsg = "",
            isPaymentFailed = false
        )
    )

    /**
     * The state is shared eagerly in viewModelScope and seeded from the current value, so
     * collectors always have a value at once. The flow first holds the empty defaults and then the
     * values that init writes.
     */
    val uiState = viewModelState.map {
        it.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        viewModelState.value.toUiState()
    )

    /**
     * A missing "order_rejection_msg" becomes an empty string. The "is_so_created" value goes
     * through booleanOrFalse and is stored as isPaymentFailed.
     */
    init {
        viewModelState.update {
            it.copy(
                errorMsg = savedStateHandle.get<String>("order_rejection_msg") ?: "",
                isPaymentFailed = savedStateHandle.get<Boolean>("is_so_created").booleanOrFalse()
            )
        }
    }

}

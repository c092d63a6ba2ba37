/*
 * Closed set of UI states; only Failed carries data, a message defaulting to empty.
 */
package com.pellavio.app.brilelor2.features.insurance.model

sealed class UiEvent {
    data class Failed(val errorMessage: String = "") : UiEvent()

    object Loading : UiEvent()

    object Success : UiEvent()
}

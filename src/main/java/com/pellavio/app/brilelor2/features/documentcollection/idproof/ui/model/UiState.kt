/*
 * Defines the three singleton screen states that toUiState chooses between.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model

sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    object Error : UiState()
}

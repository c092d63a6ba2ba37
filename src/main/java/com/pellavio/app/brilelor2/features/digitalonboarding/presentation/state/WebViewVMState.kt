/*
 * Holds the web view's internal state and converts it into the screen-facing state with identical
 * field values.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class WebViewVMState(
    val isLoading: Boolean = false,
    val webUrl: String? = null
) {
    fun toUiState(): WebViewUIState {
        return WebViewUIState(
            isLoading = isLoading,
            webUrl = webUrl
        )
    }
}

/*
 * Immutable snapshot of the web view screen's loading flag and URL.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class WebViewUIState(
    val isLoading: Boolean,
    val webUrl: String?
)

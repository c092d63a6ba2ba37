/*
 * Video KYC UI state built by VideoKycViewModelState.toUiState; no field has a default.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class VideoKycUIState(
    val isLoading: Boolean, val documentViewData: DocumentViewData?, val sampleAttachment: String?,
    val maxBitRate: Int
)

/*
 * ViewModel-side video KYC state whose defaults mean not loading, no document or sample, and
 * maxBitRate 5; toUiState copies all four fields unchanged.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class VideoKycViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null,
    val sampleAttachment: String? = null,
    val maxBitRate: Int = 5
) {
    fun toUiState() = VideoKycUIState(isLoading = isLoading, documentViewData = documentViewData, sampleAttachment = sampleAttachment, maxBitRate = maxBitRate)
}

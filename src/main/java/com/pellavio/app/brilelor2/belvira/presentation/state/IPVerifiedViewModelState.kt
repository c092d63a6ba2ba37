/*
 * Defaulted view model state for the IP verified screen, which toUiState converts into
 * IPVerifiedUIState.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

data class IPVerifiedViewModelState(
    val isLoading: Boolean = false,
    val cardName: String = "",
    val cardNumber: String = "",
    val ipPhoto: String? = null,
    val verificationStatus: String? = null,
    val verificationLabel: Int = 0,
) {
    /**
     * Maps all six fields one to one, so the defaults reach the UI unchanged.
     */
    fun toUiState() = IPVerifiedUIState(
        isLoading = isLoading,
        cardName = cardName,
        cardNumber = cardNumber,
        ipPhoto = ipPhoto,
        verificationStatus = verificationStatus,
        verificationLabel = verificationLabel,
    )
}

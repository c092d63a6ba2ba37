/*
 * Render-ready state of the IP verified screen, with an optional photo and status.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

data class IPVerifiedUIState(
    val isLoading: Boolean,
    val cardName: String,
    val cardNumber: String,
    val ipPhoto: String?,
    val verificationStatus: String?,
    val verificationLabel: Int,
)

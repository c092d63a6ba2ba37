/*
 * Holds the view model's delivery OTP list and loading flag, which default to an empty list and
 * false.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryotp.states

import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData

data class DeliveryOtpViewModelState(
    val deliveryOtpList: List<DeliveryOtpViewData> = emptyList(),
    val isLoading: Boolean = false,
) {
    /**
     * Copies both fields unchanged into the UI state.
     */
    fun toUiState(): DeliveryOtpUiState =
        DeliveryOtpUiState(
            deliveryOtpList = deliveryOtpList,
            isLoading = isLoading,
        )
}

/*
 * Immutable snapshot of the delivery OTP entries and loading flag that the screen renders.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryotp.states

import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData

data class DeliveryOtpUiState(
    val deliveryOtpList: List<DeliveryOtpViewData>,
    val isLoading: Boolean,
)

/*
 * Holds the view model's full state for the delivery products screen and projects it into the
 * smaller UI state through toUiState.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.states

import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData
import app.orderhistory.viewdata.ProductViewData

/**
 * The defaults give a non-loading state with no products, no OTP details and an empty tripId.
 */
data class DeliveryProductsViewModelState(
    val isLoading: Boolean = false,
    val deliveryProductList: List<ProductViewData> = emptyList(),
    val deliveryOtpDetails: DeliveryOtpViewData? = null,
    val tripId: String = ""
) {
    /**
     * Copies every field except tripId, so two states that differ only in tripId produce equal UI
     * states.
     */
    fun toUiState(): DeliveryProductsUiState {
        return DeliveryProductsUiState(
            isLoading = isLoading,
            deliveryProductList = deliveryProductList,
            deliveryOtpDetails = deliveryOtpDetails
        )
    }
}

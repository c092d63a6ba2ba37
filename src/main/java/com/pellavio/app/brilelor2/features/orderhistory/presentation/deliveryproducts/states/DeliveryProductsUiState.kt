/*
 * Immutable snapshot that the delivery products screen renders: a loading flag, the product rows,
 * and OTP details, which are null when absent.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.states

import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData
import app.orderhistory.viewdata.ProductViewData

data class DeliveryProductsUiState(
    val isLoading: Boolean,
    val deliveryProductList: List<ProductViewData>,
    val deliveryOtpDetails: DeliveryOtpViewData?
)

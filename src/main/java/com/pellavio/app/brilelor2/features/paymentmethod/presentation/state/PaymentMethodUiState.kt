/*
 * The read-only state the payment method screen renders, built by
 * PaymentMethodModelState.toUiState; the dates and data list may be null.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.state

import uitext.UiText

data class PaymentMethodUiState(
    val isLoading: Boolean,
    val errorMessage: UiText,
    val timeFilterMap: Map<Int, String>,
    val filterSelected: Int,
    val fromDate: String?,
    val toDate: String?,
    val filterSelectedText: String,
    val filterModalVisible: Boolean,
    val paymentMethodData: List<PaymentMethodStateData>?
)

/*
 * Pairs a Razorpay Checkout with its acquirer order id and amount.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.razorpay.Checkout

data class RazorPayViewData(
    val acquirerOrderId: String,
    val checkout: Checkout,
    val amount: Float
)

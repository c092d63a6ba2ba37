/*
 * A display row for one payment method; its color and percentage label can be changed later and
 * start as a primary shade and empty text.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.state

import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

class PaymentMethodStateData (
    val name:String,
    val count:Int,
    val totalPayment:Double,
    var color: Color = AppColors.getPrimary10(),
    var nameWithPercentage: String = ""
)

/*
 * Supplies row-scoped label lambdas for two text buttons, one to request booking cancellation and
 * one to show how to pay. Both use the same semi-bold 14sp style but differ in color.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.error100Color
import com.brilelor.core_ui.theme.primary100Color
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.StringRes

object CancelBookingAndHowToPayBtnLambdas {

    /**
     * The error color sets this label apart from the primary-colored how-to-pay label.
     */
    val cancelBookingButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.cancel_booking_request),
            style = textSemiBold14Sp(error100Color),
        )
    }

    val howToPayButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.how_to_pay),
            style = textSemiBold14Sp(primary100Color),
        )
    }
}

/*
 * Draws a full-width banner with one centered message saying payment was not received and the
 * booking has expired. The text is dark red semibold on a light red background.
 */
package com.solrotec.presentation.garvidor.ui.components.paymentexpired

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.solrotec.presentation.StringRes

@Composable
fun PaymentExpiredHeader() {
    // Background comes before padding in the modifier chain, so the tinted area includes the
    // padding around the text. Only the top corners are rounded, which leaves the banner's bottom
    // edge square against the content below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.colorFFEBED,
                shape = RoundedCornerShape(
                    topStart = getDimens().smallSpacing,
                    topEnd = getDimens().smallSpacing,
                )
            )
            .padding(
                horizontal = getDimens().smallSpacing,
                vertical = getDimens().verticalPadding
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Row's center arrangement keeps the message centered, and a long message wraps within
        // the horizontal padding.
        Text(
            text = stringResource(StringRes.payment_not_received_booking_has_expired),
            style = textSemiBold12Sp(color = AppColors.color7A0515)
        )
    }
}

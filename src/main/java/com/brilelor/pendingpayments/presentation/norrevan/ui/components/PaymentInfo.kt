/*
 * Renders a payment amount above its label, stacked and centred horizontally in a full-width
 * padded column.
 */
package com.brilelor.pendingpayments.presentation.norrevan.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.BLACK_45
import com.brilelor.core_ui.theme.appTypography
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.textStyleOf
import com.brilelor.core_ui.theme.withColor

@Composable
fun PaymentInfo(
    amount: String,
    label: String
) {
    // Padding comes from the theme's dimens, so spacing follows the theme rather than a fixed
    // value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts are given BLACK_45, the amount through the h3 style and the label through
        // body1.
        Text(
            text = amount,
            style = appTypography.h3.withColor(BLACK_45)
        )
        Text(
            text = label,
            style = textStyleOf(BLACK_45, appTypography.body1)
        )
    }
}

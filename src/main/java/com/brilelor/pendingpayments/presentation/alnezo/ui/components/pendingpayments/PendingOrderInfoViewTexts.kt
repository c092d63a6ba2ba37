/*
 * Text composables for one order entry: a one-line name whose colour depends on whether it has
 * expired, a label-and-amount row, and a small date line. Each takes strings that are already
 * formatted, applies theme styles from AppColors, getDimens and getTextDimens, and holds no state.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text10Sp
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textMedium16Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp

/**
 * The name is limited to one line and ends in an ellipsis, so a long name never makes the entry
 * taller. When isExpired is true the text-primary colour is used, and when it is false the text is
 * black.
 */
@Composable
fun OrderNameInfoText(text: String, isExpired: Boolean) {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textMedium16Sp(
            color = if (isExpired) AppColors.getColorTextPrimary() else AppColors.getColorBlack()
        )
    )
}

/**
 * The label and amount sit side by side, spaced by spacing8dp. Both use the medium line height
 * even though the label uses the smaller style and the amount uses semi-bold.
 */
@Composable
fun OrderAmountInfoText(label: String, amount: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacing8dp)
    ) {
        Text(
            text = label,
            style = text12Sp(
                color = AppColors.getColorTextPrimary(),
                lineHeight = getTextDimens().medium
            )
        )
        Text(
            text = amount,
            style = textSemiBold16Sp(
                color = AppColors.getColorTextPrimary(),
                lineHeight = getTextDimens().medium
            )
        )
    }
}

/**
 * No maxLines is set here, so a long date string wraps onto more lines instead of being cut off.
 */
@Composable
fun OrderDateInfoText(text: String) {
    Text(
        text = text,
        style = text10Sp(
            color = AppColors.getColorTextPrimary(),
            lineHeight = getTextDimens().small
        )
    )
}

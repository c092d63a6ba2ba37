/*
 * Shows a pay label containing the formatted amount, followed by a right-arrow icon, laid out as
 * one vertically centred row.
 */
package com.pellavio.app.brilelor2.features.home.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.extensions.formatNumber

/**
 * The caller's modifier goes only to the outer row; the text and icon are styled internally.
 */
@Composable
fun PayButton(
    amount: String,
    modifier: Modifier
) {
    // Formatting is cached and only redone when the amount changes
    val formattedAmount = remember(amount) { amount.formatNumber() }

    // Start arrangement packs the text and icon at the left edge with no spacing between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The formatted amount fills the format argument of pay_s, so its place in the label
        // follows each translation.
        Text(
            text = stringResource(AppStringResources.pay_s, formattedAmount),
            style = textSemiBold14Sp(AppColors.neutral10Color)
        )

        // The icon is sized from theme dimensions, independent of the row's modifier.
        loadImage(
            DrawableIds.arrow_right,
            modifier = Modifier.size(appDimensions().iconSize)
        )
    }
}

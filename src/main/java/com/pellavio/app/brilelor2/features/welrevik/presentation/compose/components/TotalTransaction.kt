/*
 * Shows a full-width caption strip with the transaction count, using theme colours by default that
 * the caller may override.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle

@Composable
fun TotalTransaction(
    count: Int,
    backgroundColor: Color = AppColors.transactionBackgroundColor,
    textColor: Color = AppColors.neutral60Color
) {
    // The count is passed as a format argument to the string resource, so where and how it appears
    // (for example, 5 filling its placeholder) depends on that resource's format string.
    val text = stringResource(id = R.string.total_transaction_d, count)
    // Background comes before padding, so the colour fills the whole padded strip across the full
    // width.
    Text(
        text = text,
        style = labelTextStyle(textColor),
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = dimensions().horizontalSpacing,
                vertical = dimensions().verticalSpacing
            )
    )
}

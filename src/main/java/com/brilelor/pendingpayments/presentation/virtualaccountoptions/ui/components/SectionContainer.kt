/*
 * Builds a white rounded card, inset from both screen edges, that shows a full-width header strip
 * painted with the caller's gradient, then the caller's content, then a button that runs the
 * account-details navigation callback. SectionContainer owns the layout, and
 * ViewAccountDetailsButton only draws the fixed-label button and passes clicks straight through.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.text16Sp
import app.resources.strings.StringIds

@Composable
fun SectionContainer(
    headerText: String,
    headerGradient: Brush,
    navigateToAccountDetails: () -> Unit,
    content: @Composable () -> Unit
) {
    // Modifier order matters here: the horizontal padding comes before the background, so the
    // white card is inset. The bottom padding comes after the background, so that space falls
    // inside the card, below the button.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = getDimens().dp16)
            .background(
                color = AppColors.colorWhite,
                shape = getMediumShape()
            )
            .padding(bottom = getDimens().dp16)
    ) {
        // Only the top corners of the header are rounded, so the strip's lower edge meets the
        // content squarely while its top follows the card's outline.
        Text(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    brush = headerGradient,
                    shape = RoundedCornerShape(
                        topStart = getDimens().dp12,
                        topEnd = getDimens().dp12
                    )
                )
                .padding(
                    vertical = getDimens().fiveDp,
                    horizontal = getDimens().dp16,
                ),
            text = headerText,
            style = text16Sp(
                color = AppColors.colorWhite,
                fontWeight = FontWeight.SemiBold
            )
        )
        // No spacing is added around the content slot, so any gaps between the header, the content
        // and the button are left to the caller.
        content()
        ViewAccountDetailsButton(navigateToAccountDetails)
    }
}

@Composable
private fun ViewAccountDetailsButton(
    onClick: () -> Unit
) {
    // The button gets no width modifier, so it wraps its label. Its colors come from the Material
    // theme because none are passed here.
    Button(
        modifier = Modifier
            .padding(horizontal = getDimens().dp8),
        onClick = onClick
    ) {
        Text(
            modifier = Modifier.padding(
                vertical = getDimens().dp8,
                horizontal = getDimens().dp12
            ),
            text = stringResource(id = StringIds.view_account_details),
            style = text12Sp(color = AppColors.colorWhite),
        )
    }
}

/*
 * Renders the cash-payment section: SectionContainer supplies a localized header over a five-color
 * gradient, and the body lists two bulleted uses of the account, then a spacer and a shaded row
 * with the pending amount. The bullets come from the private TextWithBullet helper. The amount is
 * displayed as given, and the navigation callback is forwarded unchanged.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.color5590C4
import com.brilelor.core_ui.theme.colorB5B5B5Light
import com.brilelor.core_ui.theme.colorCED8E0
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textMedium16Sp
import com.brilelor.core_ui.theme.textMediumWithSize
import app.resources.strings.StringIds

@Composable
internal fun PendingPaymentInfoSection(
    pendingAmount: String,
    navigateToAccountDetails: () -> Unit
) {
    SectionContainer(
        headerText = stringResource(StringIds.to_pay_in_cash),
        headerGradient = Brush.linearGradient(
            colors = listOf(
                Color(0xFF3656CD),
                Color(0xFF6D46B9),
                Color(0xFFA138A5),
                Color(0xFFD0768F),
                Color(0xFFFDC673),
            ),
        ),
        navigateToAccountDetails = navigateToAccountDetails,
    ) {
        // Only the column carries the section padding, so the amount row inside it spans the
        // padded width and needs no outer margin of its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(getDimens().sectionPadding)
        ) {
            Text(
                text = stringResource(StringIds.use_this_account_for),
                style = textMediumWithSize(colorCED8E0, getTextDimens().bodySize)
            )
            // Each call adds one bullet line, and the bullets appear in call order, below the
            // introductory text.
            TextWithBullet(
                text = stringResource(StringIds.prepaid_orders)
            )
            TextWithBullet(
                text = stringResource(StringIds.abs_payments)
            )

            // Separates the bullet list from the amount row. Without it, the row would start
            // directly under the last bullet's top spacing.
            Spacer(modifier = Modifier.height(getDimens().sectionSpacing))
            // The background is applied before the padding, so itemPadding insets the two texts
            // inside the shaded shape rather than outside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorB5B5B5Light, getSmallShape())
                    .padding(getDimens().itemPadding)
            ) {
                Text(
                    text = stringResource(StringIds.pending_payments_label),
                    style = textMedium16Sp(colorCED8E0)
                )
                Text(
                    text = pendingAmount,
                    style = textMedium16Sp(color5590C4)
                )
            }
        }
    }
}

/**
 * Puts a bullet glyph and the given text in a row. Both use the same style and size so the glyph
 * matches the text, and top alignment keeps the bullet on the first line when the text wraps.
 */
@Composable
private fun TextWithBullet(
    text: String
) {
    // The start padding indents the bullets from the heading, the top padding separates
    // consecutive bullets, and spacedBy places itemPadding between the glyph and the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = getDimens().itemPadding,
                top = getDimens().lineSpacing
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(getDimens().itemPadding)
    ) {
        // The bullet is a literal character rather than a string resource, so it is the same in
        // every locale.
        Text(
            text = "•",
            style = textMedium14Sp(color5590C4, getTextDimens().bodySize)
        )
        Text(
            text = text,
            style = textMedium14Sp(color5590C4, getTextDimens().bodySize)
        )
    }
}

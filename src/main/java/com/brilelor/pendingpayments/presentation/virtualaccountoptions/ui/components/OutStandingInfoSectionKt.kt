/*
 * Renders the outstanding-amount section: SectionContainer supplies a localized header over a blue
 * gradient, and the body is one shaded row holding a label and the amount. The amount string is
 * shown exactly as passed, and the navigation callback reaches SectionContainer unchanged.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.color5590C4
import com.brilelor.core_ui.theme.colorB5B5B5Light
import com.brilelor.core_ui.theme.colorCED8E0
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textMedium16Sp
import app.resources.strings.StringIds

@Composable
internal fun OutStandingInfoSection(
    totalOutstanding: String,
    navigateToAccountDetails: () -> Unit
) {
    // With no start or end offsets, the gradient runs diagonally across the full header, from
    // top-left to bottom-right.
    SectionContainer(
        headerText = stringResource(StringIds.to_pay_for_outstanding),
        headerGradient = Brush.linearGradient(
            colors = listOf(
                Color(0xFF043872),
                Color(0xFF0245B6),
                Color(0xFF0053F1),
            ),
        ),
        navigateToAccountDetails = navigateToAccountDetails,
    ) {
        // Modifier order matters here: the first padding sets the margin from the section edges,
        // the background then fills only the area inside it, and the second padding insets the
        // texts within that shaded shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(getDimens().sectionPadding)
                .background(colorB5B5B5Light, getSmallShape())
                .padding(getDimens().itemPadding)
        ) {
            Text(
                text = stringResource(StringIds.total_outstanding_amnt),
                style = textMedium16Sp(colorCED8E0)
            )
            // The Row sets no arrangement, so the amount follows the label directly instead of
            // being pushed to the far end.
            Text(
                text = totalOutstanding,
                style = textMedium16Sp(color5590C4)
            )
        }
    }
}

/*
 * Renders one full-width clickable row that shows the "unable to verify OTP" message in the
 * primary colour, followed by a green "continue without insurance" label.
 */
package com.brilelor.kyc.feature.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.brilelor.kyc.KycStringIds
import com.pellavio.app.brilelor2.compose.ui.theme.textGreen
import com.pellavio.app.brilelor2.compose.ui.theme.textPrimary
import com.brilelor.kyc.ui.theme.themeDimens
import com.brilelor.kyc.ui.theme.themeFontSizes
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer

@Composable
fun ContinueWithoutInsurance(onClick: () -> Unit) {
    // The clickable modifier comes after fillMaxWidth, so a tap anywhere across the row, including
    // the gap between the texts, calls onClick; neither text has a handler of its own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // This text uses the body font size, while the second uses the label size; both use medium
        // weight and the same theme line height.
        Text(
            text = stringResource(KycStringIds.kyc_unable_to_verify_otp),
            style = TextStyle(
                color = textPrimary,
                fontWeight = FontWeight.Medium,
                fontSize = themeFontSizes().bodySize,
                lineHeight = themeFontSizes().lineHeight
            )
        )
        // SpaceBetween already pushes the two texts to opposite ends, so this spacer only matters
        // when the first text is long enough to fill the row, where it keeps a minimum gap.
        HorizontalSpacer(themeDimens().spaceSmall)
        // Green sets this label apart as the action the row performs.
        Text(
            text = stringResource(KycStringIds.kyc_continue_without_insurance),
            style = TextStyle(
                color = textGreen,
                fontWeight = FontWeight.Medium,
                fontSize = themeFontSizes().labelSize,
                lineHeight = themeFontSizes().lineHeight
            )
        )
    }
}

/*
 * Shows one of four small status labels, picked from a verification status string, with each label
 * drawing a string resource in a themed text style. LicenseLabel chooses the label, and the other
 * composables draw fixed content and keep no state.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium10sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp

@Composable
fun LicenseLabel(verificationStatus: String?) {
    // A null status skips the let and reaches the elvis, which draws PendingLabel. The let block
    // itself yields Unit, so the elvis never fires for a non-null status.
    verificationStatus?.let {
        // Matching is exact and case-sensitive. "verified" draws ApprovedLabel, while "Verified"
        // or any other unlisted value falls to else and draws PendingLabel, the same as null.
        when (verificationStatus) {
            "submitted" -> SubmittedLabel()
            "rectification" -> RectificationLabel()
            "pending" -> PendingLabel()
            "verified" -> ApprovedLabel()
            else -> PendingLabel()
        }

    } ?: PendingLabel()
}

@Composable
fun PendingLabel() {
    // Only this label passes the warning colour; the rectification and approved labels use
    // textMedium10sp with no colour argument.
    Text(
        text = stringResource(id = AppStringResources.not_added),
        style = textMedium10sp(AppColors.warning110Color)
    )
}

@Composable
fun RectificationLabel() {
    Text(text = stringResource(id = AppStringResources.verification_failed), style = textMedium10sp())
}

@Composable
fun SubmittedLabel() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = AppStringResources.successfully_submitted),
            style = textMedium12Sp(AppColors.success110Color)
        )
        // The 12 dp icon sits 4 dp after the submitted text, and the Row centres both vertically.
        Image(
            modifier = Modifier
                .padding(start = Dp(value = 4f), end = 0.dp)
                .size(Dp(value = 12f)),
            painter = painterResource(id = DrawableIds.ic_round_check_circle_20),
            contentDescription = ""
        )
    }
}

@Composable
fun ApprovedLabel() {
    Text(text = stringResource(id = AppStringResources.kyc_document_verified), style = textMedium10sp())
}

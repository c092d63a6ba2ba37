/*
 * Turns a verification status string into one of four pill-shaped badges. All four share the same
 * rounded background, the same 16dp by 4dp padding and the same 16sp text style. They differ only
 * in background color, text color and string resource. ShowLabel picks the badge, and each label
 * composable can also be called directly.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

/**
 * White text on the success color marks the verified state.
 */
@Composable
fun ApprovedLabel() {
    Text(
        modifier = Modifier
            .background(
                AppColors.success110Color,
                shape = RoundedCornerShape(appDimensions().cornerRadius)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        text = stringResource(id = AppStringResources.kyc_document_verified),
        style = text16Sp(
            Color.White
        )
    )
}

/**
 * Dark neutral text on a yellow background, unlike the white text of the approved and rejected
 * badges.
 */
@Composable
fun PendingLabel() {
    Text(
        modifier = Modifier
            .background(
                AppColors.yellowP100Color,
                shape = RoundedCornerShape(appDimensions().cornerRadius)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        text = stringResource(id = AppStringResources.verification_pending),
        style = text16Sp(
            AppColors.neutral100Color
        )
    )
}

/**
 * White text on the error color, the same color the upload placeholder uses for its error caption.
 */
@Composable
fun RejectedLabel() {
    Text(
        modifier = Modifier
            .background(
                AppColors.error100Color,
                shape = RoundedCornerShape(appDimensions().cornerRadius)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        text = stringResource(id = AppStringResources.kyc_document_rejected),
        style = text16Sp(
            Color.White
        )
    )
}

@Composable
fun ShowLabel(verificationStatus: String?) {
    verificationStatus?.let {
        // Matching is exact and case-sensitive. A null status, or an unlisted value such as
        // "approved" in lower case, draws nothing, so no space is reserved for a badge.
        when (verificationStatus) {
            "DOCUMENT_SUBMITTED" -> {
                SubmittedLabel()
            }

            "PENDING" -> {
                PendingLabel()
            }

            "REJECTED" -> {
                RejectedLabel()
            }

            "APPROVED" -> {
                ApprovedLabel()
            }
        }
    }
}

/**
 * Uses dark neutral text on an olivine background, matching PendingLabel's text color rather than
 * the white used for the final states.
 */
@Composable
fun SubmittedLabel() {
    Text(
        modifier = Modifier
            .background(
                AppColors.olivine20Color,
                shape = RoundedCornerShape(appDimensions().cornerRadius)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        text = stringResource(id = AppStringResources.submitted),
        style = text16Sp(
            AppColors.neutral100Color
        )
    )

}

/*
 * Draws the expired-request form of the autopay mandate card as a stateless Compose layout. An
 * outer Row tinted with the expiry colour holds an inner Column whose start padding leaves a strip
 * of that tint showing at its leading edge. The Column stacks a header row (title plus status
 * badge), then UpiDetails and FailureBottomRow. All shown data comes from the nullable mandate
 * argument, and the resend callback is passed down unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import com.brilelor.autopay.presentation.utils.resources.requestExpires
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeDimens

import com.brilelor.autopay.presentation.models.GetMandatesViewData

/**
 * Card for an autopay request that has expired: status header, UPI details and a resend action.
 */
@Composable
fun RequestExpired(
    accountDetails: GetMandatesViewData?,
    onResendLinkClicked: () -> Unit
) {
    // The outer background is drawn with a 12 dp corner radius so that its visible edge matches
    // the rounded inner card.
    Row(
        modifier = Modifier
            .background(
                AppColors.requestExpires,
                shape = 12f.dp.let { RoundedCornerShape(size = it) })
    ) {
        // Modifier order matters here: padding(start) runs before background, so the card colour
        // begins p16 in and the outer tint shows as a leading stripe. The later padding only
        // insets the content inside the card colour.
        Column(
            modifier = Modifier
                .padding(start = ThemeDimens.p16)
                .background(
                    AppColors.cardBackgroundColor(),
                    shape = 12f.dp.let { RoundedCornerShape(size = it) })
                .padding(ThemeDimens.contentPadding)
        ) {
            Row {
                // Weight 1f lets the title take all width left over after the badge is measured,
                // which pushes the badge to the trailing end.
                Text(
                    text = stringResource(AppStringResources.setting_upi_pay),
                    modifier = Modifier.weight(1f),
                    style = AutopayTextStyles.textStyle(AppColors.titleTextColor())
                )
                // The badge reuses the expiry colour, with its padding applied after the
                // background so the padding stays inside the tinted pill.
                Text(
                    text = stringResource(AppStringResources.request_expired),
                    modifier = Modifier.background(
                        AppColors.requestExpires,
                        shape = ThemeDimens.p8.let {
                            RoundedCornerShape(
                                size = it
                            )
                        })
                        .padding(
                            horizontal = ThemeDimens.contentPadding,
                            vertical = ThemeDimens.p16
                        ),
                    style = AutopayTextStyles.textStyle(Color.Red)
                )
            }
            // The nullable data is passed as is, so a null mandate still produces a card with a
            // header.
            UpiDetails(
                accountDetails,
            )
            // The safe call yields a null expiryTime whenever accountDetails is null.
            FailureBottomRow(
                expiryTime = accountDetails?.expiryTime,
                onResendLinkClicked = onResendLinkClicked
            )
        }
    }
}

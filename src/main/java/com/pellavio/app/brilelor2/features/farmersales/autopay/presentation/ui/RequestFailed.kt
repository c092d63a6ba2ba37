/*
 * Draws the failed-request form of the autopay mandate card as a stateless Compose layout. An
 * outer Row painted with AppColors.error surrounds an inner Column whose start padding leaves an
 * error-coloured stripe at its leading edge. The Column shows a title and a failure badge in one
 * row, followed by UpiDetails and FailureBottomRow. The nullable mandate data and the resend
 * callback are handed unchanged to those two children.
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

import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeDimens

import com.brilelor.autopay.presentation.models.GetMandatesViewData

/**
 * Card for an autopay request that has failed: status header, UPI details and a resend action.
 */
@Composable
fun RequestFailed(
    accountDetails: GetMandatesViewData?,
    onResendLinkClicked: () -> Unit,
) {
    // The outer and inner layers both round their corners with ThemeDimens.p12, so the stripe and
    // the card share one radius.
    Row(
        modifier = Modifier
            .background(
                AppColors.error,
                shape = ThemeDimens.p12.let { RoundedCornerShape(size = it) })
    ) {
        // The start padding comes before background, so the card colour starts p16 in and exposes
        // the error tint at the leading edge. The final padding insets the content inside the
        // card.
        Column(
            modifier = Modifier
                .padding(start = ThemeDimens.p16)
                .background(
                    AppColors.cardBackgroundColor(),
                    shape = ThemeDimens.p12.let { RoundedCornerShape(size = it) })
                .padding(ThemeDimens.contentPadding)
        ) {
            Row {
                // Weight 1f gives the title the remaining width, so the status badge sits at the
                // trailing end.
                Text(
                    text = stringResource(AppStringResources.setting_upi_pay),
                    modifier = Modifier.weight(1f),
                    style = AutopayTextStyles.textStyle(AppColors.titleTextColor())
                )
                // The badge is drawn in the error colour with inner padding, and its text is
                // styled Color.Red.
                Text(
                    text = stringResource(AppStringResources.request_failed),
                    modifier = Modifier.background(
                        AppColors.error,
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
            UpiDetails(
                accountDetails,
            )
            // When accountDetails is null, the safe call passes a null expiryTime here.
            FailureBottomRow(
                expiryTime = accountDetails?.expiryTime,
                onResendLinkClicked = onResendLinkClicked
            )
        }
    }
}

/*
 * Lays out a card from an optional GetMandatesViewData. A header row pairs a weighted title with a
 * bordered status chip. The whole object then goes to UpiDetails, and only its expiryTime goes to
 * BottomRow. A null input still renders the full layout, because each consumer receives null
 * rather than being skipped.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.autopay.presentation.utils.resources.CardBackgroundColor
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import com.brilelor.autopay.presentation.utils.resources.primaryTextColor
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ChipBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.ChipBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.ChipTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.colorF5F8FA
import com.brilelor.autopay.presentation.models.GetMandatesViewData

// Card shown once the UPI autopay link has been sent, with the account details and the link's expiry.
@Composable
fun RequestSentCard(
    accountDetails: GetMandatesViewData?
) {
    // The outer Row supplies the rounded CardBackgroundColor fill that frames the inner column.
    Row(
        modifier = Modifier
            .background(
                color = CardBackgroundColor,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        // Modifier order matters here: the first padding sits outside the colorF5F8FA background,
        // so an itemSpacing-wide strip of the outer color shows on the start edge. The second
        // padding sits inside, insetting the content.
        Column(
            modifier = Modifier
                .padding(
                    start = appDimens().itemSpacing
                )
                .background(
                    color = colorF5F8FA,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(
                    appDimens().contentPadding
                )
        ) {
            Row(Modifier) {
                // weight(1f) gives the title all width left over after the chip, pushing the chip
                // to the row's end.
                Text(
                    text = stringResource(R.string.setting_upi_pay),
                    style = AutopayTextStyles.textStyle(primaryTextColor),
                    modifier = Modifier.weight(1f)
                )

                // Background and border come before padding, so both wrap the text with
                // contentPadding horizontally and itemSpacing vertically. Both shapes share
                // chipCornerRadius, so the corners of the fill and the border line up.
                Text(
                    stringResource(R.string.link_sent),
                    style = AutopayTextStyles.textStyle(ChipTextColor),
                    modifier = Modifier
                        .background(ChipBackgroundColor, RoundedCornerShape(appDimens().chipCornerRadius))
                        .border(
                            1.dp,
                            ChipBorderColor,
                            shape = RoundedCornerShape(appDimens().chipCornerRadius)
                        )
                        .padding(horizontal = appDimens().contentPadding, vertical = appDimens().itemSpacing)
                )
            }
            UpiDetails(account = accountDetails)
            // The safe call turns a null accountDetails into a null expiryTime.
            BottomRow(expiryTime = accountDetails?.expiryTime)
        }
    }
}

@Composable
private fun BottomRow(expiryTime: String?) {
    // orEmpty keeps the format argument non-null, so the string is still formatted when no expiry
    // is present.
    Text(
        stringResource(R.string.expires_in_s, expiryTime.orEmpty()),
        modifier = Modifier.padding(top = appDimens().textSpacing),
        style = AutopayTextStyles.textStyle(primaryTextColor)
    )
}

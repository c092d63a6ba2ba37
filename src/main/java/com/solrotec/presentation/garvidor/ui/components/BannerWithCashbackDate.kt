/*
 * Draws the same gradient banner frame as Banner, but lays it out from the top. It shows a status
 * header with the date, a thin divider, a line with the credit-note date and a fixed cashback
 * note, plus the tilted seal. The header is chosen from SchemeStatus before layout. date feeds
 * only the header, and cashbackCreditDate feeds only the credit-note line. The Row puts a weighted
 * column of these lines beside the image.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scheme.process.SchemeStatus
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.frenchBlue10
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes

@Composable
fun BannerWithCashbackDate(
    date: String,
    cashbackCreditDate: String,
    schemeUserStatus: SchemeStatus,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(dimens.bannerHeight)
            .fillMaxWidth()
            .background(brush = blueBannerGradient)
    ) {
        // Only Booking, Active, Ordering and Ended have a header, each formatted with date. Any
        // other status, Booked for one, yields "", and the Text below is still drawn with it,
        // unlike Banner, which skips a blank line.
        val bannerHeader = when(schemeUserStatus){
            SchemeStatus.Booking -> stringResource(id = StringRes.booking_open_till_s, date)
            SchemeStatus.Active -> stringResource(id = StringRes.ordering_will_start_on, date)
            SchemeStatus.Ordering -> stringResource(id = StringRes.ordering_open_till, date)
            SchemeStatus.Ended -> stringResource(id = StringRes.scheme_ended_on, date)
            else -> ""
        }
        // The Row does not fill the height and aligns to the top, so the lines start below
        // cashbackPadding. They must fit inside the fixed bannerHeight.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.cashbackPadding)
                .padding(top = dimens.cashbackPadding),
            verticalAlignment = Alignment.Top,
        ) {
            // The weight gives the text column the width the seal does not use, so the three lines
            // wrap beside the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimens.textEndPadding),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = bannerHeader,
                    style = textMedium14Sp(Color.White)
                )
                // The 0.5 dp divider separates the status header from the credit lines.
                // dividerPadding is added both above and below it.
                Divider(
                    modifier = Modifier.padding(vertical = dimens.dividerPadding),
                    color = frenchBlue10,
                    thickness = 0.5.dp
                )
                // This line appears for every status, whatever the header shows.
                Text(
                    text = stringResource(id = StringRes.get_credit_note_on, cashbackCreditDate),
                    style = text12Sp(Color.White)
                )
                Text(
                    text = stringResource(id = StringRes.cashback_note),
                    style = text12Sp(Color.White)
                )
            }
            // align(CenterVertically) overrides the Row's Top alignment for the image alone. The
            // seal stays centred in the Row while the text hangs from the top. The image is turned
            // 15 degrees counter-clockwise as in Banner.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(345f),
                painter = painterResource(id = DrawableRes.ic_credit_note_seal),
                contentDescription = "",
            )
        }
    }

}

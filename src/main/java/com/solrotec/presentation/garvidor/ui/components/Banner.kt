/*
 * Draws a fixed-height banner on a gradient: a bold headline, an optional smaller line and a
 * tilted seal image on the right. Both texts are worked out at the top of the Box before layout.
 * The headline depends on the user's SchemeStatus, and the second line on the raw schemeStatus
 * string plus date. The Row then puts a weighted text column beside the image, and the Row fills
 * the banner height so both sit vertically centred.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.scheme.process.SchemeStatus
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textSemiBold18Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes

@Composable
fun Banner(
    date: String,
    schemeUserStatus: SchemeStatus,
    schemeStatus: String,
    modifier: Modifier = Modifier
){
    Box(
        modifier = modifier
            .height(dimens.bannerHeight)
            .fillMaxWidth()
            .background(brush = blueBannerGradient)
    ){
        // Booked and Booking both give the booking headline. Every other SchemeStatus value falls
        // back to the claim-cashback headline, so adding a status changes nothing here unless it
        // is listed.
        val bannerFirstHeader = if(schemeUserStatus == SchemeStatus.Booked || schemeUserStatus == SchemeStatus.Booking )
            stringResource(id = StringRes.book_product_cashback_ordering)
        else
            stringResource(id = StringRes.order_product_claim_cashback)
        // The match is on exact strings. For example, "post_booking" with date formats
        // ordering_starts_on with that date. Any other value, including a different letter case,
        // gives an empty string.
        val bannerSecondHeader = when(schemeStatus){
            "pre_booking" -> stringResource(id = StringRes.scheme_starts_on,date)
            "post_booking" -> stringResource(id = StringRes.ordering_starts_on,date)
            else -> ""
        }
        Row(
            modifier =
            Modifier
                .padding(horizontal = dimens.horizontalPadding)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text take whatever width the seal leaves, so long text wraps
            // instead of pushing the image out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimens.textEndPadding),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = bannerFirstHeader,
                    style = textSemiBold18Sp(Color.White)
                )
                // This skips the empty result of the when, so no blank Text and no extra top
                // padding appear when schemeStatus matched neither case.
                if(bannerSecondHeader.isNotBlank())
                    Text(
                        modifier = Modifier.padding(top = dimens.textSpacing),
                        text = bannerSecondHeader,
                        color = Color.White,
                        style = text14Sp(Color.White)
                    )
            }
            // rotate(345f) tilts the seal 15 degrees counter-clockwise. Rotation is drawn only and
            // does not change the space the image takes in the Row.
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

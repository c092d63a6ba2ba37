/*
 * Draws a full-width, fixed-height banner on an orange gradient. It shows a column of white text
 * beside a tilted seal image. The two date strings are not parsed; each is inserted as a format
 * argument into its string resource. The column holds the open-till date and the credit-note date,
 * then a thin divider, then a smaller note.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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

import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.bannerTextStyle
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.noteTextStyle
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.orangeBannerGradient

@Composable
fun TbsBanner(
    date: String,
    cashbackCreditDate: String,
    modifier: Modifier = Modifier
) {
    // The banner's height comes from dimens.bannerHeight, not from its content, so the text and
    // seal must fit inside that height.
    Box(
        modifier = modifier
            .height(dimens.bannerHeight)
            .fillMaxWidth()
            .background(orangeBannerGradient)
    ) {
        // Padding is applied horizontally and at the top only, so the row's content gets no bottom
        // inset inside the banner.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.mediumPadding)
                .padding(top = dimens.mediumPadding)
        ) {
            // weight(1f) gives the text column every bit of width the seal image does not take.
            // The end padding of sealSpacing keeps the text clear of the seal.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimens.sealSpacing)
            ) {
                // The date argument fills the placeholder in scheme_open_till, so the resource
                // must accept one format argument.
                Text(
                    text = stringResource(StringRes.scheme_open_till, date),
                    style = bannerTextStyle(Color.White)
                )
                // cashbackCreditDate is substituted the same way into get_credit_note_on, the
                // second white line above the divider.
                Text(
                    text = stringResource(StringRes.get_credit_note_on, cashbackCreditDate),
                    style = bannerTextStyle(Color.White)
                )

                // This half-dp neutral line separates the two date lines from the note. Its
                // vertical smallSpacing padding adds space both above and below it.
                Divider(
                    Modifier.padding(vertical = dimens.smallSpacing),
                    thickness = 0.5.dp,
                    color = AppColors.getNeutral40Color()
                )

                // The note uses noteTextStyle rather than bannerTextStyle and needs no format
                // arguments.
                Text(
                    text = stringResource(StringRes.cashback_note),
                    style = noteTextStyle(Color.White)
                )
            }

            // Seal is tilted slightly to look stamped
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(345f),
                painter = painterResource(DrawableRes.ic_credit_note_seal),
                contentDescription = ""
            )
        }
    }
}

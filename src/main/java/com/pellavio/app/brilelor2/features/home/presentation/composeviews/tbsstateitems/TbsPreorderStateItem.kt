/*
 * Renders the card for a scheme in its preorder state, filling the height its parent gives it.
 * TbsPreorderStateItem stacks three parts: TbsSchemeStatusHeader, an orange banner that shows the
 * credit-note date in larger text; the scheme body, which takes the leftover height; and a details
 * button at the bottom. Tapping the card or the button calls navigateToSchemeDetails with the
 * scheme id and "CVR". Only the button also calls logOnSchemeCardClicked.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.tbsstateitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.smallTextStyle
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.CheckSchemeButton
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.TbsSchemeBodyContent
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.orangeBannerGradient

@Composable
fun TbsPreorderStateItem(
    schemeViewData: SchemeViewData.TbsSchemeViewData,
    navigateToSchemeDetails: (String, String) -> Unit,
    logOnSchemeCardClicked: (String, String, String) -> Unit
) {
    // The same card shape is used for the background and the clip, so the rounded corners match.
    // The clip also keeps the header gradient and the click ripple inside those corners.
    val modifier = Modifier
        .fillMaxHeight()
        .background(
            color = AppColors.getColorWhite(),
            shape = ThemeShapes.cardShape()
        )
        .clip(ThemeShapes.cardShape())

    // A tap anywhere on the card only navigates. Logging happens only through the button below.
    Column(
        modifier = modifier
            .clickable(onClick = {
                navigateToSchemeDetails(schemeViewData.id, "CVR")
            })
            .padding(bottom = appDimensions.bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TbsSchemeStatusHeader(
            benefitPassDate = schemeViewData.benefitPassDate
        )

        // A weight of 1f gives the body all the height the header and button leave over. This
        // keeps the button at the bottom even when cards in a row have different amounts of text.
        TbsSchemeBodyContent(
            modifier = Modifier.weight(1f),
            name = schemeViewData.name,
            maxCashback = schemeViewData.maxCashback,
            orderingStartDate = schemeViewData.orderingStartDate,
            orderingEndDate = schemeViewData.orderingEndDate
        )

        // The button navigates first and then logs, passing the id, the name and the same "CVR"
        // value.
        CheckSchemeButton(
            label = stringResource(AppStringResources.check_scheme_details),
            onClick = {
                navigateToSchemeDetails(schemeViewData.id, "CVR")
                logOnSchemeCardClicked(
                    schemeViewData.id, schemeViewData.name, "CVR"
                )
            }
        )
    }
}

@Composable
fun TbsSchemeStatusHeader(
    benefitPassDate: String
) {
    // Only the top corners are rounded, so the banner fits the top of the card. Its height is
    // fixed by bannerHeight.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = orangeBannerGradient,
                shape = RoundedCornerShape(
                    topStart = appDimensions.cornerRadius,
                    topEnd = appDimensions.cornerRadius
                )
            )
            .padding(horizontal = appDimensions.horizontalPadding)
            .height(appDimensions.bannerHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A weight of 1f lets the text take all the width the seal image does not use.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The date is put into the localized message as a format argument, so where it appears
            // depends on the translation.
            val description = stringResource(
                id = StringRes.get_credit_note_on,
                benefitPassDate
            )

            // Highlights the date inside the localized message
            val annotatedString = buildAnnotatedString {
                append(description)
                // indexOf finds the first place the date appears in the formatted message. The end
                // is exclusive. For example, a 6-character date found at index 20 is styled from
                // 20 up to 26.
                val startIndex = description.indexOf(benefitPassDate)
                val endIndex = startIndex + benefitPassDate.length

                addStyle(
                    style = SpanStyle(fontSize = appTextSizes.highlightTextSize),
                    start = startIndex,
                    end = endIndex,
                )
            }

            Text(
                text = annotatedString,
                style = smallTextStyle(color = AppColors.getColorWhite())
            )
        }

        // The empty contentDescription leaves the seal out of accessibility output. rotate(345f)
        // turns it 345 degrees clockwise, which tilts it 15 degrees counter-clockwise.
        Image(
            painter = painterResource(id = DrawableRes.ic_credit_note_seal),
            contentDescription = "",
            modifier = Modifier
                .size(appDimensions.sealIconSize)
                .rotate(345f)
        )
    }
}

/*
 * Draws a home-screen card offering a pre-approved credit limit increase, built from the caller's
 * credit limit text and a click callback. A black label sits on top. Below it, a row holds a left
 * column with the heading, the formatted amount, a supporting line and a button. On the right of
 * that row is a fixed-size illustration anchored to the bottom. The button is the only element
 * that calls onClick, since the card itself takes no clicks. All spacing and sizes come from
 * appDimens(), so they can be changed in one place.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.b2
import com.pellavio.app.brilelor2.compose.ui.theme.b3
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.cardBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.h6
import com.pellavio.app.brilelor2.compose.ui.theme.headingTextColor
import app.format.formatRupee

/**
 * Stateless, with no remember calls, so the card redraws from whatever creditLimit the caller
 * passes on each recomposition.
 */
@Composable
fun CreditLimitWidgetVH(
    onClick: () -> Unit,
    creditLimit: String,
) {
    // Modifier order matters here. The first padding sits outside the clip and background, so it
    // acts as an outer margin. The clip comes before the background so the fill stays inside the
    // rounded corners. The last start padding insets the content within the fill. Moving
    // background ahead of clip would paint square corners.
    Column(
        modifier =
            Modifier
                .padding(appDimens().widgetPadding)
                .fillMaxWidth()
                .clip(RoundedCornerShape(appDimens().cornerRadius))
                .background(cardBackgroundColor)
                .padding(start = appDimens().contentStartPadding),
    ) {
        // Label with only the bottom corners rounded
        Text(
            text = stringResource(AppStringResources.aapke_liye_pre_approved_offer),
            modifier =
                Modifier
                    .background(
                        Color.Black,
                        shape =
                            RoundedCornerShape(
                                bottomStart = appDimens().labelPadding,
                                bottomEnd = appDimens().labelPadding,
                            ),
                    )
                    .padding(appDimens().labelPadding),
            style = h6(Color.White),
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = appDimens().rowTopPadding),
        ) {
            // weight(1F) gives this column whatever width is left after the image takes its fixed
            // illustrationSize, so long text wraps instead of pushing the image out of the row.
            Column(
                modifier = Modifier.weight(1F),
            ) {
                Text(
                    text = stringResource(AppStringResources.extra_credit_limit_payein),
                    style = b3(headingTextColor),
                )

                // The string till_amount must take one format argument, which is the creditLimit
                // text after it passes through formatRupee.
                Text(
                    text = stringResource(AppStringResources.till_amount, formatRupee(creditLimit)),
                    style = b2(bodyTextColor),
                    modifier =
                        Modifier
                            .padding(top = appDimens().cornerRadius),
                )

                // Vertical spacing between these lines reuses the cornerRadius dimension, so
                // changing the corner radius also changes the text spacing.
                Text(
                    text = stringResource(AppStringResources.kam_documents_aur_kam_time_mein),
                    style = b2(bodyTextColor),
                    modifier =
                        Modifier
                            .padding(top = appDimens().cornerRadius),
                )
                // onClick is passed straight through, so a tap runs the caller's callback with
                // nothing in between. The vertical padding puts the same widgetPadding space above
                // and below the button as the card's outer margin.
                SolidButton(
                    stringResource(AppStringResources.credit_limit_badhayein),
                    onClick,
                    modifier =
                        Modifier
                            .padding(vertical = appDimens().widgetPadding),
                    contentPadding =
                        PaddingValues(
                            horizontal = appDimens().innerPadding,
                            vertical = appDimens().labelPadding,
                        ),
                )
            }
            // A null contentDescription marks the image as decorative for accessibility services.
            // align(Alignment.Bottom) keeps it at the bottom of the row when the text column is
            // taller.
            Image(
                painter = painterResource(id = DrawableIds.ic_credit_limit),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Bottom)
                        .size(appDimens().illustrationSize),
            )
        }
    }
}

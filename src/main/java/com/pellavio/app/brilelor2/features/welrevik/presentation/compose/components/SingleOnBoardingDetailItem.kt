/*
 * Draws one onboarding detail card as a column on a white rounded card with a thin border. The
 * card holds an image from a drawable resource id, a description, a value and a small badge
 * carrying the limit text. The caller's modifier is applied first, so any sizing or weight it sets
 * comes before the card's own width, background, border and padding. No state is held, and the
 * card shows whatever strings it is given.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.descriptionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.valueTextStyle

@Composable
fun SingleOnBoardingDetailItem(
    image: Int,
    description: String,
    value: String,
    limitValue: String,
    modifier: Modifier
) {
    // Background and border both use cardShape(), so the fill and the outline follow the same
    // rounded corners. Padding comes last so the content sits inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.colorFFFFFF,
                shape = cardShape()
            )
            .border(
                border = BorderStroke(
                    width = dimensions().borderWidth,
                    color = AppColors.colorE6EBF0
                ),
                shape = cardShape()
            )
            .padding(
                horizontal = dimensions().itemSpacing,
                vertical = dimensions().innerSpacing
            )
    ) {
        // The image parameter must be a valid drawable resource id because painterResource loads
        // it directly. A null contentDescription marks the image as decorative.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier.size(size = dimensions().detailIconSize)
        )
        // Padding on the description sets the gaps between the image above and the value below.
        Text(
            text = description,
            modifier = Modifier.padding(
                top = dimensions().itemSpacing,
                bottom = dimensions().innerSpacing
            ),
            style = descriptionTextStyle(AppColors.colorBlack)
        )
        Text(
            text = value,
            style = valueTextStyle(AppColors.colorSecondary)
        )
        // Modifier order builds the badge. The first padding adds space above it, outside the
        // fill. The background then paints a pill whose corner radius equals innerSpacing. The
        // last padding places space between the pill edge and the white bold text.
        Text(
            text = limitValue,
            fontWeight = FontWeight.Bold,
            fontSize = textSizes().badgeTextSize,
            color = AppColors.colorFFFFFF,
            modifier = Modifier
                .padding(top = dimensions().itemSpacing)
                .background(
                    color = AppColors.colorLight,
                    shape = RoundedCornerShape(dimensions().innerSpacing)
                )
                .padding(
                    horizontal = dimensions().badgeHorizontalPadding,
                    vertical = dimensions().badgeVerticalPadding
                ),
            textAlign = TextAlign.Center
        )
    }
}

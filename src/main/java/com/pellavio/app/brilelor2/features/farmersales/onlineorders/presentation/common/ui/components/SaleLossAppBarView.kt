/*
 * Builds the sale-loss app-bar widget as a clickable Box that stacks the loss icon and the amount
 * label. Both children align to CenterStart. The label is shifted right by saleLossAmountOffset,
 * so it starts at that distance from the icon's start instead of at the same edge. The caller
 * passes the amount already formatted as a string and handles taps through onClick.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

/** Sale-loss icon with the loss amount drawn next to it on a rounded white tag. */
@Composable
fun SaleLossAppBarView(onClick: () -> Unit, businessLossAmount: String) {
    // The clickable wraps the whole Box, so tapping either the icon or the label calls onClick.
    // The TopStart contentAlignment is overridden by each child's own align.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is emitted first, so the label that follows is painted over it wherever they
        // overlap.
        Image(
            painter = painterResource(DrawableIds.ic_sale_loss),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterStart)
        )
        // Modifier order matters here. The padding before background moves the tag without filling
        // that space. The paddings after background sit inside the white fill and leave room
        // around the text. The shape rounds only the end corners at 50 percent, so the end becomes
        // a full semicircle and the start corners stay square. The style keeps the semi-bold
        // weight and colour but swaps its font size for the body size through copy.
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = dimensions.saleLossAmountOffset)
                .background(
                    color = AppColors.colorWhite,
                    shape = RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50),
                )
                .padding(vertical = dimensions.saleLossAmountVerticalPadding)
                .padding(
                    start = dimensions.saleLossAmountStartPadding,
                    end = dimensions.saleLossAmountEndPadding,
                ),
            text = businessLossAmount,
            style = textSemiBold14Sp(
                color = AppColors.colorCC293F
            ).copy(fontSize = textSizes.body)
        )
    }
}

/*
 * Draws a rounded, clickable pill with a text label followed by a right-arrow icon. The
 * coveredButton flag switches between two colour schemes. When covered, the border and fill are
 * primary100 and the text and icon are primary10. Otherwise the fill is primary10, the border and
 * text are primary70 and the icon is primary100.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB2

@Composable
fun Button(
    modifier: Modifier,
    text: String,
    coveredButton: Boolean = false,
    onClick: () -> Unit
) {
    val covered = coveredButton

    // Clip comes before clickable so the ripple stays inside the rounded corners, and before
    // background so the fill is rounded too. Padding comes after clickable, so taps on the padded
    // area also count.
    Row(
        modifier = modifier
            .border(
                width = dimens().borderWidth,
                color = if (covered) AppColors.primary100Color else AppColors.primary70Color,
                shape = RoundedCornerShape(dimens().spacingSmall)
            )
            .clip(RoundedCornerShape(dimens().spacingSmall))
            .clickable ( onClick = onClick )
            .background(color = if (covered) AppColors.primary100Color else AppColors.primary10Color)
            .padding(horizontal = dimens().paddingHorizontal, vertical = dimens().paddingVertical),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = textButtonB2(if (covered) AppColors.primary10Color else AppColors.primary70Color)
        )

        // The gap between label and arrow reuses the corner-radius spacing.
        HorizontalSpacer(dimens().spacingSmall)

        Icon(
            painter = painterResource(
                DrawableIds.ic_right_arrow_green,
            ),
            contentDescription = "",
            tint = if (covered) AppColors.primary10Color else AppColors.primary100Color
        )
    }
}

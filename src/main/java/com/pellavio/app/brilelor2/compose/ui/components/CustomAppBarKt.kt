/*
 * Draws a fixed-height top bar: a back button, a one-line title and an optional trailing slot,
 * laid out left to right on an elevated white surface. The caller owns navigation through
 * onBackPress, and the icon tint and row color can be overridden per screen.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.getTextDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold

/**
 * titleStyle defaults to the theme's semibold text, recolored and resized for app bar titles;
 * callers passing their own style replace that whole default.
 */
@Composable
fun CustomAppBar(title: String, onBackPress: () -> Unit,
                 appBarColor: Color = Color.Unspecified,
                 titleStyle: TextStyle = textSemiBold().copy(color = AppColors.neutral90Color, fontSize = getTextDimensions().appBarTitleSize),
                 iconTint: Color = Color.Black,
                 content : @Composable () ->Unit = {}) {
    // The 4dp elevation casts the shadow under the bar, while appBarColor is painted on the inner
    // Row over this white surface.
    Surface(
        elevation = 4.dp,
        color = AppColors.colorWhite,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The Row is fixed at 56dp tall and vertically centers the icon, title and trailing slot.
        Row(
            modifier = Modifier
                .background(appBarColor)
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The click only forwards to onBackPress, so what "back" does is up to the caller.
            IconButton(onClick = {
                onBackPress()
            }) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_back),
                    contentDescription = "Back",
                    tint = iconTint,
                )
            }
            // The weight of 1f gives the title all width left after the icon and trailing slot, so
            // a long title is cut with an ellipsis on one line.
            Column(
                Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle
                )
            }
            // The end padding stays even when content is the default empty lambda, leaving a 12dp
            // gap at the right edge.
            Box(
                modifier=Modifier.padding(end = 12.dp),
            ){
                content()
            }
        }
    }
}

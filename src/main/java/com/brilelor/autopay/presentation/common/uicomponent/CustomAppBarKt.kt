/*
 * Draws a full-width top bar with a back button, a one-line title and an optional right-hand
 * action icon, plus a helper for vertical gaps. A Surface gives the background colour and a Row
 * lays out the three slots from left to right. The caller's callbacks go straight to the two
 * buttons, and no state is held.
 */
package com.brilelor.autopay.presentation.common.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brilelor.autopay.R
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.appBarContentColor

/**
 * The right icon slot appears only when iconRight is non-null; if onRightIconClick is null,
 * tapping that icon does nothing.
 */
@Composable
fun CustomAppBar(
    title: String,
    appbarColor: Color = Color.Gray,
    iconRight: Painter? = null,
    onBackPress: () -> Unit,
    onRightIconClick: (() -> Unit)? = null
) {
    Surface(modifier = Modifier.fillMaxWidth(), color = appbarColor) {
        // The bar has a fixed height of 56 dp, with its children centred vertically and packed
        // from the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The back button sits 8 dp in from the start edge and calls onBackPress directly.
            IconButton(
                onClick = onBackPress,
                modifier = Modifier
                    .padding(start = 8.dp)
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_white),
                    tint = AppColors.appBarContentColor,
                    contentDescription = ""
                )
            }
            // A weight of 1 makes the title take all the width the icons leave, so a long title is
            // cut to one line with an ellipsis and does not push the right icon off screen.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = AppColors.appBarContentColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (iconRight != null) {
                // Padding comes before size in the chain, so the 20 dp end gap lies outside the 23
                // dp button area.
                IconButton(
                    onClick = {
                        onRightIconClick?.invoke()
                    },
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .size(23.dp)
                ) {
                    Image(
                        painter = iconRight,
                        contentDescription = ""
                    )
                }
            }

        }
    }
}

/**
 * Adds a blank gap of the given height, for example between items stacked in a Column.
 */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

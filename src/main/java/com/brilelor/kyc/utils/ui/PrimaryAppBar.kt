/*
 * Draws a full-width, white, elevated app bar with a back icon that calls onBackPress, a bold
 * single-line title and a trailing slot for caller content. The outer Column places that
 * fixed-height row above extendedContent. Anything passed there therefore appears below the bar
 * row but inside the same elevated surface.
 */
package com.brilelor.kyc.utils.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brilelor.kyc.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.dimensions
import com.brilelor.kyc.ui.theme.textSizes

/**
 * Both slots default to empty lambdas, so callers passing only title and onBackPress get a plain
 * back-and-title bar.
 */
@Composable
fun PrimaryAppBar(
    title : String,
    onBackPress : () -> Unit,
    content: @Composable () -> Unit = {},
    extendedContent: @Composable () -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        elevation = dimensions().elevation()
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Height comes from appBarHeight(), so the row stays the same height whatever its
            // children are.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensions().appBarHeight()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onBackPress() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.kyc_back),
                        contentDescription = stringResource(R.string.back),
                        tint = Color.Black
                    )
                }
                // Weight 1f gives the title all width left after the back button and trailing box,
                // pushing the box to the end; long titles are ellipsized on one line instead of
                // wrapping.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = AppColors.getNeutral80(),
                            fontSize = textSizes().titleSize(),
                            fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.notosans)),
                            lineHeight = textSizes().titleLineHeight()
                        ),
                    )
                }
                // The end padding applies even when content is empty, so the title always stops
                // short of the edge by that amount.
                Box(
                    modifier = Modifier.padding(end = dimensions().appBarEndPadding())
                ) {
                    content()
                }
            }
            // Placed outside the fixed-height row, so its own height adds to the bar's total
            // height.
            extendedContent()
        }
    }
}

/*
 * Draws a horizontal row of totalDots circles, one per item. The circle at selectedIndex is drawn
 * larger and in selectedColor, and the others are smaller and in unSelectedColor. No range check
 * is made, so a selectedIndex outside 0 until totalDots leaves every dot unselected.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color
) {
    // Centring vertically keeps the smaller dots level with the middle of the larger selected dot.
    LazyRow(
        Modifier.wrapContentWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(totalDots) { index ->
            val isSelected = index == selectedIndex
            // With selectedIndex 2 and four dots, index 2 gets spaceSmall and indexes 0, 1 and 3
            // get spaceExtraSmall.
            val diameter =
                if (isSelected) dimens().spaceSmall else dimens().spaceExtraSmall
            Canvas(
                modifier = Modifier.size(diameter)
            ) {
                // With no radius given, drawCircle uses half the shorter side of the canvas, so
                // the circle fills the square sized to diameter.
                drawCircle(
                    color = if (isSelected) selectedColor else unSelectedColor,
                    center = Offset(size.width / 2, size.height / 2)
                )
            }

            // With totalDots 3, spacers follow only indexes 0 and 1, so there is no trailing gap.
            // Each spacer is spaceExtraSmall wide on both sides.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = dimens().spaceExtraSmall))
            }
        }
    }
}

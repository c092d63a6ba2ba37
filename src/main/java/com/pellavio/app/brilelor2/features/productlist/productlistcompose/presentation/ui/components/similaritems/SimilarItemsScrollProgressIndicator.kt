/*
 * Draws a horizontal scroll-progress bar as a filled segment and a remaining track side by side in
 * a Row, sized by weights taken from number1 divided by number2. Where the two segments meet their
 * corners use the larger radius, while a segment that fills the whole bar keeps the small radius
 * at both ends.
 */
package com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.similaritems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral30
import com.pellavio.app.brilelor2.compose.ui.theme.primary110Color

@Composable
fun SimilarItemsScrollProgressIndicator(modifier: Modifier, number1: Int, number2: Int) {
    // For number1 = 3 and number2 = 4, progress is 0.75 and remaining 0.25, so the filled segment
    // takes three quarters of the bar width.
    val progress = number1.toFloat() / number2
    val remaining = 1f - progress
    Row(
        modifier = modifier
            .padding(
                top = dimensions.paddingTop,
                bottom = dimensions.paddingBottom
            )
            .size(width = dimensions.barWidth, height = dimensions.sizeSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Compose rejects a weight of zero or less, so each segment is emitted only when its share
        // is positive.
        if (progress > 0) {
            Spacer(
                modifier = Modifier
                    .weight(progress)
                    .height(dimensions.paddingTop)
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensions.sizeSmall,
                            topEnd = getCornerRadius(remaining),
                            bottomEnd = getCornerRadius(remaining),
                            bottomStart = dimensions.sizeSmall
                        )
                    )
                    .background(primary110Color)
            )
        }
        // Same guard for the track; with progress at 1 it is skipped and the filled segment spans
        // the bar alone.
        if (remaining > 0) {
            Spacer(
                modifier = Modifier
                    .weight(remaining)
                    .height(dimensions.paddingTop)
                    .clip(
                        RoundedCornerShape(
                            topStart = getCornerRadius(progress),
                            topEnd = dimensions.sizeSmall,
                            bottomEnd = dimensions.sizeSmall,
                            bottomStart = getCornerRadius(progress)
                        )
                    )
                    .background(neutral30)
            )
        }
    }
}

/**
 * Returns sizeSmall for a share of zero or less and sizeLarge otherwise; each segment passes the
 * other segment's share, so its inner corners are large only while a neighbour is drawn.
 */
@Composable
fun getCornerRadius(remaining: Float): Dp {
    return if (remaining <= 0) {
        dimensions.sizeSmall
    } else {
        dimensions.sizeLarge
    }
}

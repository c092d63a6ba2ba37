/*
 * Draws one segment of a row of progress bars that fill in turn. Each segment holds at 0 until the
 * shared currentAnimationIndex reaches its own index. It then animates linearly to progress over
 * 1500 ms. When that animation finishes it calls updateAnimationIndex, which lets the caller move
 * the index on to the next segment.
 */
package com.solrotec.presentation.common.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.brilelor.core_ui.theme.ProgressTrackColor
import com.brilelor.core_ui.theme.getDimens

@Composable
fun SlabProgressItem(
    index: Int,
    lastIndex : Int,
    progress: Float,
    color: Color,
    currentAnimationIndex: Int,
    updateAnimationIndex: () -> Unit,
) {
    // Remembered per item and false at first, so the target stays 0f until this slab's turn comes.
    var animationPlayed by remember { mutableStateOf(false) }
    val currentPercentage = if (animationPlayed) progress else 0f
    val lineProgressAnimationDuration = 1500
    val progressAnimDuration: Long = lineProgressAnimationDuration.toLong()

    // finishedListener fires each time an animation reaches its target, including later changes of
    // progress or a return to 0.
    val animatedProgress = animateFloatAsState(
        targetValue = currentPercentage,
        animationSpec = tween(
            durationMillis = progressAnimDuration.toInt(),
            easing = LinearEasing,
        ),
        label = "",
        finishedListener = { updateAnimationIndex() }
    )

    // Re-runs whenever the shared index changes. Because the check is >=, earlier slabs stay
    // filled: index 1 with a current index of 3 stays true.
    LaunchedEffect(currentAnimationIndex) {
        animationPlayed = currentAnimationIndex >= index
    }

    var modifier = Modifier
        .fillMaxWidth()
        .height(getDimens().progressBarHeight)

    // Round only the outer ends of the first and last slab
    if (index == 0) {
        // If lastIndex is 0, the only slab takes this branch, so just its start corners are
        // rounded.
        modifier = modifier.clip(
            RoundedCornerShape(
                topStart = getDimens().cornerRadius,
                bottomStart = getDimens().cornerRadius,
            )
        )
    } else if (index == lastIndex) {
        modifier = modifier.clip(
            RoundedCornerShape(
                topEnd = getDimens().cornerRadius,
                bottomEnd = getDimens().cornerRadius
            )
        )
    }

    // The clip is applied after the size modifiers, so the rounding cuts both the track colour and
    // the filled part.
    LinearProgressIndicator(
        progress =  animatedProgress.value,
        modifier = modifier,
        color = color,
        backgroundColor = ProgressTrackColor,
    )
}

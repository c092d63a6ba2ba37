package androidx.compose.animation

import androidx.compose.animation.core.d0_2
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Represents a sliding animation.
 *
 * @param slideOffset A function that takes an IntSize of the content and returns the target
 * [IntOffset] for this animation. For example, a function that slides a target away from the
 * right edge could be expressed as `{ size -> IntOffset(size.width / 2, 0) }`.
 * @param animationSpec The animation for the sliding in or out motion.
 */
data class Slide(
    val slideOffset: (IntSize) -> IntOffset,
    val animationSpec: d0_2<IntOffset>
)

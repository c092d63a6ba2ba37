package androidx.compose.animation

import androidx.compose.animation.core.d0_2
import androidx.compose.ui.b_2
import androidx.compose.ui.unit.IntSize

/**
 * Represents a expand and shrink animation.
 *
 * @param alignment The alignment of the content during the animation of size change.
 * @param size A function that takes an IntSize of the content and returns the target
 * size for this animation. For example, a function that expands size by 50 pixels in
 * both width and height could be expressed as `{ IntSize(it.width + 50, it.height + 50) }`.
 * @param animationSpec The animation for the size change motion.
 */
data class ChangeSize(
    val alignment: b_2,
    val size: (IntSize) -> IntSize,
    val animationSpec: d0_2<IntSize>,
    val clip: Boolean
)

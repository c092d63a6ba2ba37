package androidx.compose.animation

import androidx.compose.animation.core.d0_2

/**
 * Represents a fade animation.
 *
 * @param alpha The target alpha.
 * @param animationSpec The animation for the fading in or out motion.
 */
data class Fade(
    val alpha: Float,
    val animationSpec: d0_2<Float>
)

/*
 * Groups optional fade, slide, size-change and scale settings with a hold flag. Each field
 * defaults to null, false or empty.
 */
package androidx.compose.animation

import androidx.compose.ui.node.n0_2

data class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: w_2? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, n0_2> = emptyMap()
)

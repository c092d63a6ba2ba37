/*
 * Holds enter and exit settings, a sizeTransform and a z-index. The z-index is kept in Compose
 * float state, so composables that read it see each change.
 */
package androidx.compose.animation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

class j(
    targetContentEnter: l_2,
    initialContentExit: n_2,
    targetContentZIndex: Float = 0f,
    sizeTransform: y_2? = d()
) {
    var targetContentZIndex by mutableFloatStateOf(targetContentZIndex)
    val targetContentEnter = targetContentEnter
    val initialContentExit = initialContentExit
    var sizeTransform = sizeTransform

}

@file:JvmName("ViewInteropNestedScrollKt")

package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs

/**
 * When no view is passed, the one taken from the composition is used. A new connection is built
 * only when the view changes; otherwise the remembered one is reused.
 */
@Composable
fun rememberViewInteropNestedScrollConnection(
    view: View = LocalView.current
): NestedScrollConnection = remember(view) {
    ViewInteropNestedScrollConnection(view)
}

// 0 for a drag source, 1 for any other source
internal fun NestedScrollSource.toScrollSourceFlag(): Int =
    if (this == NestedScrollSource.Drag) 0 else 1

// Turns the pixels consumed by the view into an offset, bounded by the available offset on each
// axis
internal fun calculateFlingOffset(consumed: IntArray, available: Offset): Offset {
    // The array must hold exactly an x and a y value, or an IllegalArgumentException is thrown.
    require(consumed.size == 2)
    // Consumed pixels are negated and then kept within the available offset. For example,
    // available x 10 and consumed -15 gives 15, capped to 10. Available x -10 and consumed 4 gives
    // -4, which is kept.
    val consumedX = consumed[0] * -1f
    val x = if (available.x >= 0f) {
        consumedX.coerceAtMost(available.x)
    } else {
        consumedX.coerceAtLeast(available.x)
    }
    val consumedY = consumed[1] * -1f
    val y = if (available.y >= 0f) {
        consumedY.coerceAtMost(available.y)
    } else {
        consumedY.coerceAtLeast(available.y)
    }
    return Offset(x, y)
}

/**
 * Bit 1 is set for x and bit 2 for y, each when its magnitude is at least 0.5. For example,
 * (0.3, 2.0) gives 2.
 */
internal fun Offset.toDirectionFlags(): Int {
    var flags = if (abs(x) >= 0.5f) 1 else 0
    if (abs(y) >= 0.5f) flags = flags or 2
    return flags
}

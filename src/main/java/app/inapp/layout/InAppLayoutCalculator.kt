/*
 * Pure helpers that turn percentage-based layout values into whole pixel sizes, all through
 * percentOf. computeInnerDimension uses computeMarginSpacing to take margins (and an offset) off
 * the view size. The other functions scale a style, padding or margin against a given Dimension2.
 * None of them keeps state, so they can be called in any order.
 */
package app.inapp.layout

import app.model.Dimension2
import com.moengage.inapp.internal.model.style.ContainerStyle
import focus.style.i_2
import model.Container
import model.Margin
import model.Padding
import model.Spacing
import model.ViewCreationMeta

/**
 * Width loses the left and right margins, and height loses the top and bottom margins plus
 * viewCreationMeta.offset. For example, width 1000 with 5% side margins gives 1000 - 50 - 50 =
 * 900.
 */
fun computeInnerDimension(viewCreationMeta: ViewCreationMeta, primaryContainerStyle: i_2): Dimension2 {
    val marginSpacing = computeMarginSpacing(viewCreationMeta.dimension, primaryContainerStyle.c())
    return Dimension2(
        width = viewCreationMeta.dimension.width - marginSpacing.left - marginSpacing.right,
        height = viewCreationMeta.dimension.height - marginSpacing.top - marginSpacing.bottom - viewCreationMeta.offset
    )
}

/**
 * The cast to ContainerStyle throws ClassCastException for any other style type.
 */
fun computeExtraDimension(container: Container, containerToExclude: Dimension2, density: Float): Dimension2 {
    var bw = 0
    val containerStyle = container.style as ContainerStyle
    val background = containerStyle.i()
    val border = containerStyle.j()
    // bw is added only when both values are non-null, and is otherwise 0. For example, c() = 2 at
    // density 2.75 gives 5.5, truncated to 5.
    if (background != null && border != null) {
        bw = (border.c() * density).toInt()
    }

    // bw counts once for each side, so 5 gives 10 extra on each axis before containerToExclude is
    // added.
    val extraDimension = Dimension2(bw * 2, bw * 2)
    extraDimension.width = extraDimension.width + containerToExclude.width
    extraDimension.height = extraDimension.height + containerToExclude.height
    return extraDimension
}

fun computeStyledDimension(viewDimension: Dimension2, style: i_2): Dimension2 {
    return Dimension2(
        width = percentOf(style.f(), viewDimension.width),
        // a height of -2 is passed through unchanged instead of being taken as a percentage
        height = if (style.b() == -2.0) {
            -2
        } else {
            percentOf(style.b(), viewDimension.height)
        }
    )
}

/**
 * Horizontal margins scale with width and vertical margins with height. A zero margin returns 0
 * without calling percentOf.
 */
fun computeMarginSpacing(viewDimension: Dimension2, margin: Margin): Spacing {
    return Spacing(
        left = if (margin.left == 0.0) 0 else percentOf(margin.left, viewDimension.width),
        right = if (margin.right == 0.0) 0 else percentOf(margin.right, viewDimension.width),
        top = if (margin.top == 0.0) 0 else percentOf(margin.top, viewDimension.height),
        bottom = if (margin.bottom == 0.0) 0 else percentOf(margin.bottom, viewDimension.height)
    )
}

/**
 * Uses the same axis rules as computeMarginSpacing, but the padding comes first in the argument
 * list.
 */
fun computePaddingSpacing(padding: Padding, viewDimension: Dimension2): Spacing {
    return Spacing(
        left = if (padding.left == 0.0) 0 else percentOf(padding.left, viewDimension.width),
        right = if (padding.right == 0.0) 0 else percentOf(padding.right, viewDimension.width),
        top = if (padding.top == 0.0) 0 else percentOf(padding.top, viewDimension.height),
        bottom = if (padding.bottom == 0.0) 0 else percentOf(padding.bottom, viewDimension.height)
    )
}

/**
 * Truncates toward zero: percentOf(33.3, 100) gives 33, and percentOf(25.0, 1080) gives 270.
 */
fun percentOf(percent: Double, data: Int) = (percent * data / 100).toInt()

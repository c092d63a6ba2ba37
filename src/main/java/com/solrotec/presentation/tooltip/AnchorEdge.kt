package com.solrotec.presentation.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min

/**
 * The side of the anchor a tooltip sits on. The tip is drawn on the tooltip's side facing the
 * anchor and points at it: [Bottom] places the tooltip below the anchor with the tip on top,
 * [Top] above it with the tip underneath, [Start] and [End] beside it.
 */
sealed class AnchorEdge {

    /** Width of the tip box, from the style's tip width and height. */
    abstract fun width(tipWidth: Dp, tipHeight: Dp): Dp

    /** Height of the tip box, from the style's tip width and height. */
    abstract fun height(tipWidth: Dp, tipHeight: Dp): Dp

    /** Adds the triangle of the tip, pointing at the anchor, to the path of a box of [size]. */
    abstract fun Path.clip(size: Size, layoutDirection: LayoutDirection)

    /** Keeps the bubble long enough along the tip's side for both rounded corners and the tip. */
    abstract fun modifier(modifier: Modifier, tooltipStyle: TooltipStyle): Modifier

    /** Where a popup of [popupSize] goes beside [anchor], the tip at [tipPercent] of its side. */
    internal abstract fun position(anchor: IntRect, popupSize: IntSize, tipPercent: Float): IntOffset

    /**
     * Lays out the bubble [content] with the [tip] on the side facing the anchor. The tip sits at
     * [offset]'s percent along that side, kept [cornerRadius] away from the corners.
     */
    @Composable
    abstract fun Popup(
        modifier: Modifier,
        cornerRadius: Dp,
        offset: TipPosition,
        alpha: Float,
        tip: @Composable () -> Unit,
        content: @Composable () -> Unit,
    )

    /** Edges above or below the anchor: the tip runs along the bubble's width. */
    abstract class HorizontalEdge : AnchorEdge() {
        override fun width(tipWidth: Dp, tipHeight: Dp): Dp = max(tipWidth, tipHeight)
        override fun height(tipWidth: Dp, tipHeight: Dp): Dp = min(tipWidth, tipHeight)
        override fun modifier(modifier: Modifier, tooltipStyle: TooltipStyle): Modifier =
            modifier.widthIn(min = tooltipStyle.cornerRadius * 2 + max(tooltipStyle.tipWidth, tooltipStyle.tipHeight))

        @Composable
        protected fun TipRow(cornerRadius: Dp, offset: TipPosition, tip: @Composable () -> Unit) {
            Box(
                modifier = Modifier.padding(horizontal = cornerRadius + offset.offset),
            ) { tip() }
        }

        protected fun alignment(offset: TipPosition) = BiasAlignment.Horizontal(offset.percent * 2 - 1)
    }

    /** Edges beside the anchor: the tip runs along the bubble's height. */
    abstract class VerticalEdge : AnchorEdge() {
        override fun width(tipWidth: Dp, tipHeight: Dp): Dp = min(tipWidth, tipHeight)
        override fun height(tipWidth: Dp, tipHeight: Dp): Dp = max(tipWidth, tipHeight)
        override fun modifier(modifier: Modifier, tooltipStyle: TooltipStyle): Modifier =
            modifier.heightIn(min = tooltipStyle.cornerRadius * 2 + max(tooltipStyle.tipWidth, tooltipStyle.tipHeight))

        @Composable
        protected fun TipColumn(cornerRadius: Dp, offset: TipPosition, tip: @Composable () -> Unit) {
            Box(
                modifier = Modifier.padding(vertical = cornerRadius + offset.offset),
            ) { tip() }
        }

        protected fun alignment(offset: TipPosition) = BiasAlignment.Vertical(offset.percent * 2 - 1)
    }

    object Top : HorizontalEdge() {
        override fun Path.clip(size: Size, layoutDirection: LayoutDirection) {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2f, size.height)
            close()
        }

        override fun position(anchor: IntRect, popupSize: IntSize, tipPercent: Float) = IntOffset(
            anchor.center.x - (popupSize.width * tipPercent).toInt(),
            anchor.top - popupSize.height
        )

        @Composable
        override fun Popup(
            modifier: Modifier,
            cornerRadius: Dp,
            offset: TipPosition,
            alpha: Float,
            tip: @Composable () -> Unit,
            content: @Composable () -> Unit,
        ) {
            Column(modifier = modifier.alpha(alpha), horizontalAlignment = alignment(offset)) {
                content()
                TipRow(cornerRadius, offset, tip)
            }
        }
    }

    object Bottom : HorizontalEdge() {
        override fun Path.clip(size: Size, layoutDirection: LayoutDirection) {
            moveTo(0f, size.height)
            lineTo(size.width / 2f, 0f)
            lineTo(size.width, size.height)
            close()
        }

        override fun position(anchor: IntRect, popupSize: IntSize, tipPercent: Float) = IntOffset(
            anchor.center.x - (popupSize.width * tipPercent).toInt(),
            anchor.bottom
        )

        @Composable
        override fun Popup(
            modifier: Modifier,
            cornerRadius: Dp,
            offset: TipPosition,
            alpha: Float,
            tip: @Composable () -> Unit,
            content: @Composable () -> Unit,
        ) {
            Column(modifier = modifier.alpha(alpha), horizontalAlignment = alignment(offset)) {
                TipRow(cornerRadius, offset, tip)
                content()
            }
        }
    }

    object Start : VerticalEdge() {
        override fun Path.clip(size: Size, layoutDirection: LayoutDirection) {
            // The tip is right of the bubble in left-to-right layouts and points right.
            if (layoutDirection == LayoutDirection.Ltr) {
                moveTo(0f, 0f)
                lineTo(size.width, size.height / 2f)
                lineTo(0f, size.height)
            } else {
                moveTo(size.width, 0f)
                lineTo(0f, size.height / 2f)
                lineTo(size.width, size.height)
            }
            close()
        }

        override fun position(anchor: IntRect, popupSize: IntSize, tipPercent: Float) = IntOffset(
            anchor.left - popupSize.width,
            anchor.center.y - (popupSize.height * tipPercent).toInt()
        )

        @Composable
        override fun Popup(
            modifier: Modifier,
            cornerRadius: Dp,
            offset: TipPosition,
            alpha: Float,
            tip: @Composable () -> Unit,
            content: @Composable () -> Unit,
        ) {
            Row(modifier = modifier.alpha(alpha), verticalAlignment = alignment(offset)) {
                content()
                TipColumn(cornerRadius, offset, tip)
            }
        }
    }

    object End : VerticalEdge() {
        override fun Path.clip(size: Size, layoutDirection: LayoutDirection) {
            // The tip is left of the bubble in left-to-right layouts and points left.
            if (layoutDirection == LayoutDirection.Ltr) {
                moveTo(size.width, 0f)
                lineTo(0f, size.height / 2f)
                lineTo(size.width, size.height)
            } else {
                moveTo(0f, 0f)
                lineTo(size.width, size.height / 2f)
                lineTo(0f, size.height)
            }
            close()
        }

        override fun position(anchor: IntRect, popupSize: IntSize, tipPercent: Float) = IntOffset(
            anchor.right,
            anchor.center.y - (popupSize.height * tipPercent).toInt()
        )

        @Composable
        override fun Popup(
            modifier: Modifier,
            cornerRadius: Dp,
            offset: TipPosition,
            alpha: Float,
            tip: @Composable () -> Unit,
            content: @Composable () -> Unit,
        ) {
            Row(modifier = modifier.alpha(alpha), verticalAlignment = alignment(offset)) {
                TipColumn(cornerRadius, offset, tip)
                content()
            }
        }
    }
}

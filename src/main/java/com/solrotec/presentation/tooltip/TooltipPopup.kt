package com.solrotec.presentation.tooltip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * A tooltip in its own window beside the composable it is called from: [edge] says which side,
 * [tipPosition] where along that side the tip points at the anchor's centre. The popup is kept
 * inside the window. A tap outside it (when [properties] allow) or on its cross calls
 * [onOutsideTap]; the caller stops composing it to hide it.
 */
@Composable
fun TooltipPopup(
    edge: AnchorEdge,
    modifier: Modifier = Modifier,
    tooltipStyle: TooltipStyle = rememberTooltipStyle(),
    tipPosition: TipPosition = remember { TipPosition() },
    properties: PopupProperties = remember { PopupProperties() },
    onOutsideTap: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Popup(
        popupPositionProvider = remember(edge, tipPosition) { EdgePositionProvider(edge, tipPosition) },
        onDismissRequest = onOutsideTap,
        properties = properties,
    ) {
        edge.Popup(
            modifier = modifier,
            cornerRadius = tooltipStyle.cornerRadius,
            offset = tipPosition,
            alpha = 1f,
            tip = { Tip(edge, tooltipStyle) },
            content = { TooltipContentContainer(edge, tooltipStyle, onOutsideTap, content) },
        )
    }
}

private class EdgePositionProvider(
    private val edge: AnchorEdge,
    private val tipPosition: TipPosition,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val position = edge.position(anchorBounds, popupContentSize, tipPosition.percent)
        return IntOffset(
            position.x.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0)),
            position.y.coerceIn(0, (windowSize.height - popupContentSize.height).coerceAtLeast(0)),
        )
    }
}

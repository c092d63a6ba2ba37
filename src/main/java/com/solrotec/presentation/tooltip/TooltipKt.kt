/*
 * Composables that draw a tooltip in two pieces that share the TooltipStyle color: Tip paints the
 * pointer whose size and outline come from the AnchorEdge, and TooltipContentContainer paints the
 * rounded bubble holding the caller's content followed by a dismiss cross.
 */
package com.solrotec.presentation.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solrotec.presentation.DrawableRes

@Composable
fun Tip(anchorEdge: AnchorEdge, tooltipStyle: TooltipStyle) {
    // The with block puts AnchorEdge's members in scope, so the clip call inside the GenericShape
    // builder is resolved against this edge and writes the pointer outline into the shape's path.
    with(anchorEdge) {
        // Width and height are both computed from the same tipWidth and tipHeight, so the edge
        // decides how the two style values map onto the box.
        Box(
            modifier = Modifier
                .size(
                    width = anchorEdge.width(tooltipStyle.tipWidth, tooltipStyle.tipHeight),
                    height = anchorEdge.height(tooltipStyle.tipWidth, tooltipStyle.tipHeight)
                )
                .background(
                    color = tooltipStyle.color,
                    // The tip outline is drawn by the anchor edge into the shape's path
                    shape = GenericShape { size, layoutDirection ->
                        clip(
                            size,
                            layoutDirection
                        )
                    }
                )
        )
    }
}
@Composable
fun TooltipContentContainer(
    anchorEdge: AnchorEdge,
    tooltipStyle: TooltipStyle,
    onDismissRequest: (() -> Unit)?,
    content: @Composable() (RowScope.() -> Unit)
) {
    // The edge's modifier is applied before background and padding, so whatever it adds wraps the
    // painted bubble.
    Row(
        modifier = anchorEdge
            .modifier(Modifier, tooltipStyle)
            .background(
                color = tooltipStyle.color,
                shape = RoundedCornerShape(tooltipStyle.cornerRadius)
            )
            .padding(tooltipStyle.contentPadding),
        horizontalArrangement = Arrangement.Center
    ) {
        // Content inherits a color chosen to contrast with the bubble color, while the cross uses
        // its own tint.
        CompositionLocalProvider(
            LocalContentColor provides contentColorFor(
                tooltipStyle.color
            )
        ) {
            content()
            // The cross is drawn even when onDismissRequest is null; tapping it then does nothing.
            Image(
                painter = painterResource(id = DrawableRes.ic_cross_tooltip),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp)
                    .clickable {
                        onDismissRequest?.invoke()
                    },
                colorFilter = ColorFilter.tint(tooltipStyle.crossTintColor)
            )
        }
    }
}

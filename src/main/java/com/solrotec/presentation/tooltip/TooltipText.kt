/*
 * Shows a tooltip popup anchored to an edge until it is dismissed. TooltipText owns the visibility
 * flag and passes TooltipImpl a dismiss callback, which first calls the caller's handler and then
 * hides the popup. TooltipImpl builds a Popup whose tip and content are drawn by Tip and
 * TooltipContentContainer with the shared style.
 */
package com.solrotec.presentation.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun TooltipText(
    anchorEdge: AnchorEdge,
    modifier: Modifier = Modifier,
    tooltipStyle: TooltipStyle = rememberTooltipStyle(),
    tipPosition: TipPosition = remember { TipPosition() },
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable (Any) -> Unit,
) {
    // The tooltip stays visible until it is dismissed once.
    var showPopup by remember { mutableStateOf(true) }
    if (showPopup) {
        // The lambda is keyed on onDismissRequest, so a new caller handler yields a new lambda,
        // while the captured showPopup state stays the same one.
        val onDismiss: () -> Unit = remember(onDismissRequest) {
            {
                onDismissRequest?.invoke()
                showPopup = false
            }
        }
        anchorEdge.TooltipImpl(tooltipStyle, tipPosition, anchorEdge, modifier, onDismiss, content)
    }
}

@Composable
private fun AnchorEdge.TooltipImpl(
    tooltipStyle: TooltipStyle,
    tipPosition: TipPosition,
    anchorEdge: AnchorEdge,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable (Any) -> Unit,
) {
    // Alpha is fixed at 1, and tipPosition is passed through as the popup offset.
    Popup(
        modifier = modifier,
        cornerRadius = tooltipStyle.cornerRadius,
        offset = tipPosition,
        alpha = 1f,
        tip = { Tip(anchorEdge, tooltipStyle) },
        content = { TooltipContentContainer(anchorEdge, tooltipStyle, onDismissRequest, content) },
    )
}

private const val ANIMATION_INITIAL_DELAY = 10000L
private const val TRANSITION_INITIALIZE = 0
private const val TRANSITION_ENTER = 1
private const val TRANSITION_EXIT = 2
private const val TRANSITION_GONE = 3

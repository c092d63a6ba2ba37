/*
 * Shows caller-supplied content in a TooltipPopup with fixed placement. The popup is anchored to
 * the bottom edge with TipPosition(1f, 0.dp) and padded horizontally by spacingSmall. Taps outside
 * the popup are forwarded to the caller's onDismissRequest.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.tooltip.AnchorEdge
import com.solrotec.presentation.tooltip.TipPosition
import com.solrotec.presentation.tooltip.TooltipPopup

@Composable
fun ToggleToolTip(
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The popup's outside-click dismissal is enabled, and the outside-tap callback also reports
    // the tap back through onDismissRequest.
    TooltipPopup(
        edge = AnchorEdge.Bottom,
        modifier = Modifier.padding(horizontal = getDimens().spacingSmall),
        tipPosition = TipPosition(1f, 0.dp),
        properties = PopupProperties(
            dismissOnClickOutside = true
        ),
        onOutsideTap = onDismissRequest,
    ) {
        content()
    }
}

package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Sizes of the priority-DC badge in the drawer's profile header.
 */
object Size {
    val badgePadding = 8.dp
    val badgeBorderWidth = 1.dp
    val badgeVerticalPadding = 4.dp
    val priorityIconWidth = 64.dp
    val priorityIconHeight = 16.dp
}

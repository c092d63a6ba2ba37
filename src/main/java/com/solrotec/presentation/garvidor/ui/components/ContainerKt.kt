/*
 * Wraps a Compose Column that stacks children from the top and aligns them to the start edge.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Container(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Only the caller's modifier varies; arrangement and alignment are fixed.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

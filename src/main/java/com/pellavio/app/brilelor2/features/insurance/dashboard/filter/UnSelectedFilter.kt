/*
 * Draws a full-width grey row for a filter option that is not chosen, and passes taps to the given
 * callback.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun UnSelectedFilter(title: String, onClick: () -> Unit) {
    // The modifier order makes the whole grey, padded area clickable; padding is set only on the
    // start, top and bottom.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFFE0E0E0))
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        color = Color.Black
    )
}

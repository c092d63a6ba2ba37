/*
 * Draws a clickable text button: a centred row with a rounded, primary-coloured background and a
 * white title.
 */
package com.brilelor.kyc.utils.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brilelor.kyc.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1

@Composable
fun Button(
    modifier: Modifier,
    title: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so their size applies outside the button. Background
    // precedes clickable, so the ripple covers the painted shape. Padding comes last, so the touch
    // area includes it. When disabled, the background turns transparent and taps are ignored.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(
                color = if (isEnabled) primary100 else Color.Transparent,
                shape = RoundedCornerShape(appDimensions().cornerRadius)
            )
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(vertical = appDimensions().verticalPadding)
    ) {
        // The title stays white in both states because its style does not depend on isEnabled.
        Text(
            text = title,
            style = textButtonB1(color = Color.White)
        )
    }
}

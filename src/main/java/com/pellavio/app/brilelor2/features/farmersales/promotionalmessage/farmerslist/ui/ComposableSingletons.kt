/*
 * Holds a shared composable lambda that draws an info icon in the hint colour with a small gap
 * before it. Because it is a value rather than a function, it can be passed straight into a
 * composable slot parameter.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.hintTextColor

/**
 * The 8dp Spacer comes before the icon, so inside this top-aligned Row the gap sits on the icon's
 * left.
 */
internal val infoIcon: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            Spacer(
                modifier = Modifier.width(8.dp),
            )

            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = "",
                tint = hintTextColor,
            )
        },
    )
}

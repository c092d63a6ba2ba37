/*
 * Holds the watch-demo button's row content as a composable lambda kept in a single object field.
 * The lambda is created once when the object initializes and is shared by every caller, and
 * @JvmField exposes it as a plain static field. Tint Unspecified draws the icon in the drawable's
 * own colors.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R

internal object CardComponentsSingletons {
    // Content of the "watch demo" button: label followed by its icon.
    @JvmField
    val watchDemoButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.watch_demo))
        Icon(
            painter = painterResource(R.drawable.ic_watch_demo),
            contentDescription = "",
            tint = Color.Unspecified,
        )
    }
}

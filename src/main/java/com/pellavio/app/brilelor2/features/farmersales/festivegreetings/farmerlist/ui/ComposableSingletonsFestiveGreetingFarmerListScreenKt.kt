/*
 * Holds composable lambdas as fields of a singleton object; @JvmField exposes each one as a static
 * field without a getter. sendSmsButtonContent has a RowScope receiver, so it can only be used as
 * content of a row-scoped slot. searchIcon builds its own Row and needs no receiver.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.iconTint

object ComposableSingletonsFestiveGreetingFarmerListScreenKt {

    // Content of the "send SMS" button: comment icon, spacing, label
    @JvmField
    val sendSmsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.ic_comment),
            contentDescription = ""
        )
        Spacer(
            modifier = Modifier.width(
                appDimens().spacing()
            )
        )
        Text(
            text = stringResource(AppStringResources.send_sms)
        )
    }

    /**
     * Search icon pushed right by a fixed gap, wrapped in a Row so callers need no RowScope.
     */
    @JvmField
    val searchIcon: @Composable () -> Unit = {
        Row {
            // Fixed 8dp gap, unlike sendSmsButtonContent, which takes its gap from the theme
            // spacing.
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            // Unlike the comment icon above, this icon is tinted explicitly with the theme's
            // iconTint.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "",
                tint = iconTint
            )
        }
    }
}

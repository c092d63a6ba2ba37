/*
 * Keeps three composable lambdas as properties of one object, so each lambda is built once and the
 * same instance is reused wherever that content is needed. Two are plain content slots taking no
 * receiver. The button content has a RowScope receiver, so it can only be invoked inside a Row
 * scope such as a button's content.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.hintTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.lightGrey
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

// Composable content shared by the brand list screen
object ComposableSingletons {
    /**
     * Hint text in 12sp light grey, read from a string resource so it follows the app's locale.
     */
    val addBrandNamePrompt: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.please_add_product_brand_name_here),
            style = text12Sp(lightGrey),
        )
    }

    // Content of the "add brand name" button
    val addBrandNameButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.add_brand_name),
            color = Color.White,
            fontSize = textSizes().button,
        )
    }

    /**
     * Search icon tinted with the hint color, set inside a Row with a leading gap.
     */
    val searchIcon: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The spacer comes first in a Start-arranged Row, so the icon sits 8dp in from the
            // left edge of the slot.
            Spacer(Modifier.width(8.dp))
            // An empty content description is passed, so no text label is given for the icon.
            Icon(
                Icons.Outlined.Search,
                "",
                tint = hintTextColor,
            )
        }
    }
}

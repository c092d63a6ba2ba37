/*
 * Draws the top of the order notification screen: a tinted logo, a title from a string resource,
 * and a line built from the item and unit counts, all stacked and centred in a full-width column.
 * The counts arrive as ready-made strings and are only slotted into a string resource, so no
 * number formatting happens here.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.logoTint
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle

@Composable
fun BuzzOrderHeaderSection(totalItems: String, totalUnits: String) {
    // The two padding calls stack. The first adds default spacing on the left and right, and the
    // second adds the same spacing on top only. The bottom edge gets no padding, so the next
    // section starts directly below the count line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appDimensions().defaultSpacing)
            .padding(top = appDimensions().defaultSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The empty content description gives the logo no spoken label for accessibility services.
        // The tint filter replaces the drawable's own colours with logoTint.
        Image(
            painter = painterResource(id = R.drawable.ic_logo_home),
            contentDescription = "",
            colorFilter = ColorFilter.tint(logoTint)
        )
        // Adds one default spacing unit of vertical gap between the logo and the title.
        Spacer(modifier = Modifier.size(appDimensions().defaultSpacing))
        Text(
            text = stringResource(R.string.kisaan_se_order_receive_hua),
            style = titleTextStyle(titleTextColor).copy(
                fontSize = appTextSizes().titleSize,
                lineHeight = appTextSizes().titleLineHeight
            )
        )
        // totalItems and totalUnits are passed as the resource's format arguments in that order,
        // so its placeholders must take two values in the same order.
        Text(
            text = stringResource(R.string.item_units, totalItems, totalUnits),
            style = bodyTextStyle(subtitleTextColor).copy(
                fontSize = appTextSizes().bodySize
            )
        )
    }
}

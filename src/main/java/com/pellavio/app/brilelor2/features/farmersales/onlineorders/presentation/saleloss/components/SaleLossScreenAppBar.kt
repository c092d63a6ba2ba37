/*
 * Draws a 56 dp app bar: a back button that calls the caller's callback, beside a one-line title
 * stacked over a localized total-value label and the given amount text.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.amountTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.appBarBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.appBarTitleColor
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textStyle
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.totalValueLabelColor

@Composable
fun SaleLossScreenAppBar(
    title: String,
    onBackPress: () -> Unit,
    amount: String
) {
    // The Surface gives the bar its 4 dp elevation shadow, but the Row inside paints its own
    // background over the same full-width area, so appBarBackgroundColor is the colour that shows,
    // not neutral10Color.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = neutral10Color,
        elevation = 4.dp
    ) {
        // The height is fixed at 56 dp, and centring on the vertical axis keeps the icon and the
        // two-line text column level with each other.
        Row(
            modifier = Modifier
                .background(appBarBackgroundColor)
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onBackPress() }) {
                Icon(
                    painter = painterResource(DrawableIds.ic_back),
                    contentDescription = "Back",
                    tint = Color.Black
                )
            }
            // weight(1f) gives this column all the width left after the icon button, so a long
            // title is cut to one line with an ellipsis instead of pushing the bar wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleTextStyle().copy(
                        color = appBarTitleColor,
                        fontSize = textSizes().titleSize
                    )
                )
                // The label and the amount use the same body text size, only their colours differ,
                // and itemSpacing sets the gap between them.
                Row(horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing)) {
                    Text(
                        text = stringResource(AppStringResources.total_value),
                        style = textStyle(totalValueLabelColor, fontSize = textSizes().bodySize)
                    )
                    // The amount string is shown exactly as passed, so any currency or number
                    // formatting must happen before this composable is called.
                    Text(
                        text = amount,
                        style = textStyle(amountTextColor, fontSize = textSizes().bodySize)
                    )
                }
            }
        }
    }
}

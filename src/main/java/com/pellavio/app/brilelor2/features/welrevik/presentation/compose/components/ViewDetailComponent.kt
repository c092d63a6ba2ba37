/*
 * Draws a tappable row with a label and a trailing next-arrow icon, both in primary100Color. The
 * whole row takes the click, and callers may omit both the text and the handler.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color

/**
 * By default the text is read from the view_details_label string resource during composition, and
 * a click does nothing.
 */
@Composable
fun ViewDetailComponent(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.view_details_label),
    onClick: () -> Unit = {},
) {
    // CenterVertically keeps the label and the icon on one centre line even when their heights
    // differ.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(
                onClick = onClick
            )
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Left,
            style = appTextStyle(primary100Color)
        )
        // The gap and the icon size both come from appDimensions(), so they follow the theme's
        // dimension set.
        HorizontalSpacer(width = appDimensions().spacing)

        Icon(
            painter = painterResource(R.drawable.ic_next),
            contentDescription = "",
            tint = primary100Color,
            modifier = Modifier
                .size(appDimensions().iconSize),
        )
    }

}

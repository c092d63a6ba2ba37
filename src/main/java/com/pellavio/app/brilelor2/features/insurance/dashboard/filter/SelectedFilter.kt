/*
 * Draws a full-width green banner with a caller-supplied title in white, followed by a white
 * right-arrow icon. It takes no modifier parameter and no click callback, so it only displays the
 * title, and the parent decides where the banner sits.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

@Composable
fun SelectedFilter(title: String) {
    // Padding is set on the start, top and bottom only. Because the row uses start arrangement,
    // the icon sits right after the title and the large spacer rather than at the row's end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFF0F8040))
            .padding(
                start = dimens.medium,
                top = dimens.medium,
                bottom = dimens.medium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = Color.White)
        HorizontalSpacer(width = dimens.large)
        Icon(painter = painterResource(DrawableIds.ic_transaction_arrow_right), contentDescription = "", tint = Color.White)
    }
}

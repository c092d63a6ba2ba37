/*
 * Draws the top bar of a filter sheet, with a close icon and title on the left and a clear-all
 * label on the right. Taps on these call the two callbacks passed in. The outer Row's SpaceBetween
 * pushes the two groups to opposite edges. No state is held here, so closing the sheet and
 * resetting filters are handled entirely by the caller.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB2
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold20Sp

@Composable
fun FilterHeader(
    closeSheet: () -> Unit,
    clearFilters: () -> Unit,
) {
    // fillMaxWidth is needed for SpaceBetween to separate the groups. headerSpacing is also reused
    // below as the icon size and the icon-to-title gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.headerHorizontalPadding,vertical= dimens.headerSpacing)
        ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Color.Unspecified leaves the drawable's own colours untinted. Because clickable
            // comes after size, the tap area is only the icon's bounds.
            Icon(
                painter = painterResource(DrawableIds.ic_cancel),
                contentDescription = "",
                modifier = Modifier
                    .size(dimens.headerSpacing)
                    .clickable(onClick = closeSheet),
                tint = Color.Unspecified
            )

            HorizontalSpacer(width = dimens.headerSpacing)

            Text(
                text = stringResource(AppStringResources.filter),
                style = textSemiBold20Sp(

                )
            )
        }

        // The whole label is the tap target for clearFilters, and its colour is a fixed literal
        // rather than a theme value.
        Text(
            text = stringResource(AppStringResources.clear_all),
            modifier = Modifier.clickable(onClick = clearFilters),
            style = textButtonB2(
                color = Color(0xFF0F8040)
            )
        )
    }
}

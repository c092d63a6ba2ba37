/*
 * Shows one vertically centred row: a calendar icon, a themed gap, then a string resource
 * formatted with the given start date.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2

@Composable
fun DateRangeScreen(
    modifier: Modifier,
    startDate: String
) {
    // The caller's modifier goes on the Row, so size, padding and placement are set from outside.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(DrawableIds.ic_dashboard_calendar),
            "calendar",
            tint = primary100Color
        )

        HorizontalSpacer(dimens.iconTextSpacing)

        // startDate is passed unchanged as the resource's format argument, so the caller must
        // supply text that is already formatted for display.
        Text(
            text = stringResource(AppStringResources.from_date_till_now, startDate),
            style = textParagraphT2(
                color = neutral100Color
            )
        )
    }
}

/*
 * Draws a scheme's date window: an icon next to a column that holds a label row and a date range
 * beneath it. SchemeDatesInfo builds the outer layout and hands the label row to
 * GetSchemeWindowLabel. That row can add a green badge when the window is marked open.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.roundedShape
import com.pellavio.app.brilelor2.compose.ui.theme.success10Color
import com.pellavio.app.brilelor2.compose.ui.theme.success110Color
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp

/**
 * icon is a drawable resource id. openLabel is used only when showOpen is true, so callers that
 * pass false can leave it at its default.
 */
@Composable
fun SchemeDatesInfo(
    icon: Int,
    fromDate: String,
    toDate: String,
    label: String,
    showOpen: Boolean,
    openLabel: String = ""
) {
    Row {
        Image(
            painter = painterResource(icon),
            contentDescription = ""
        )
        // Medium horizontal padding separates the text from the icon and also leaves the same gap
        // after the text.
        Column(
            modifier = Modifier.padding(horizontal = dimens().paddingMedium())
        ) {
            GetSchemeWindowLabel(
                showOpen = showOpen,
                label = label,
                openLabel = openLabel
            )
            // Dates are joined exactly as given, with no parsing or formatting; for example,
            // fromDate "01 Mar" and toDate "31 Mar" show as "01 Mar - 31 Mar".
            Text(
                text = "$fromDate - $toDate",
                style = textSemiBold12Sp(
                    color = neutral90Color
                )
            )
        }
    }
}


@Composable
fun GetSchemeWindowLabel(
    showOpen: Boolean,
    label: String,
    openLabel: String = ""
) {
    // spacedBy puts a small gap only between children, so when the badge is hidden the lone label
    // gets no extra spacing.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens().paddingSmall())
    ) {
        Text(
            text = label,
            style = text12Sp(
                color = neutral90Color
            )
        )
        // When showOpen is false, the badge is not composed at all, and openLabel is ignored.
        if (showOpen) {
            Text(
                modifier = Modifier
                    .background(
                        color = success10Color,
                        shape = roundedShape
                    ),
                text = openLabel,
                style = textSemiBold12Sp(
                    color = success110Color
                )
            )
        }
    }
}

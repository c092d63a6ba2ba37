/*
 * Lays out one titled date entry: a title line with an optional open badge above a grey date, and
 * an icon on the right. SchemeNameDate builds the full-width row and hands its title and showOpen
 * flag to GetSchemeWindowLabel, which draws the title line. The caller's modifier comes before
 * fillMaxWidth in the chain, so padding passed in is applied outside the row's full width.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.StringRes

/**
 * Puts the title first and, only when showOpen is true, the StringRes.abs_open text as a badge on
 * a small-shaped background; spacingMedium separates the two.
 */
@Composable
internal fun GetSchemeWindowLabel(showOpen: Boolean, label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = textSemiBold14Sp(color = AppColors.getNeutral90Color()),
        )
        // When showOpen is false nothing more is emitted, so the row holds only the label and no
        // gap is left behind.
        if (showOpen) {
            Text(
                text = stringResource(id = StringRes.abs_open),
                modifier = Modifier.background(
                    color = AppColors.getOpenBadgeColor(),
                    shape = getSmallShape()
                ),
                style = textSemiBold12Sp(color = AppColors.getOpenBadgeTextColor()),
            )
        }
    }
}

@Composable
fun SchemeNameDate(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    date: String,
    showOpen: Boolean
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width left after the fixed-size image, so the icon
        // always stays at the right end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GetSchemeWindowLabel(showOpen = showOpen, label = title)
            Text(
                text = date,
                style = textMedium14Sp(color = AppColors.getNeutral60Color()),
            )
        }
        // The title also serves as the image's contentDescription, so screen readers announce the
        // same text as the visible label.
        Image(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier.size(getDimens().imageSize)
        )
    }
}

/*
 * Renders a full-width, centered block that stacks an illustration, a bold black heading and a
 * centered body-colored message from top to bottom. Theme-defined spacers separate them. Every
 * padding and gap comes from getDimens(), so spacing changes belong in the theme.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold24Sp
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds

/**
 * The caller's modifier comes first in the chain, so its constraints apply before the width and
 * padding added here.
 */
@Composable
fun IntentsAutoConfirmedSection(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = getDimens().horizontalPadding)
            .padding(bottom = getDimens().sectionBottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // An empty contentDescription marks the image as decorative, so screen readers skip it.
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(DrawableIds.ic_no_more_orders),
            contentDescription = ""
        )
        // Modifier.size makes a square spacer, but inside a Column only its height adds vertical
        // gap.
        Spacer(modifier = Modifier.size(getDimens().imageSpacing))
        Text(
            text = stringResource(StringIds.relax),
            style = textSemiBold24Sp(AppColors.getColorBlack()),
        )
        Spacer(modifier = Modifier.size(getDimens().textSpacing))
        // This text is the only one that sets TextAlign.Center, which keeps its wrapped lines
        // centered. The heading relies on the Column's alignment instead.
        Text(
            text = stringResource(StringIds.we_have_auto_confirmed),
            textAlign = TextAlign.Center,
            style = textMedium14Sp(AppColors.bodyText),
        )
    }
}

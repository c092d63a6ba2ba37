/*
 * Shows a horizontally centred empty-list message made of an image, a bold headline and an
 * optional centred secondary line. Gaps between the parts come from the theme's dimension values.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textColorPrimary
import com.brilelor.core_ui.theme.textColorSecondary
import com.brilelor.core_ui.theme.textMedium16Sp
import com.brilelor.core_ui.theme.textSemiBold24Sp

@Composable
fun EmptyListSection(
    modifier: Modifier,
    showDescription: Boolean,
) {
    // The caller's modifier is applied first, then full width, then horizontal and bottom padding.
    // The two padding calls add up, so the column gets screenPadding on the left, right and bottom
    // but none on top.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = getDimens().screenPadding
            )
            .padding(
                bottom = getDimens().screenPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The image gets an empty string as its content description.
        Image(painter = painterResource(DrawableIds.ic_no_more_orders), "")
        Spacer(modifier = Modifier.height(getDimens().sectionSpacing))
        Text(
            text = stringResource(id = StringIds.no_pending_orders),
            style = textSemiBold24Sp(textColorPrimary)
        )
        // This spacer stays even when the description is hidden, so the headline keeps itemSpacing
        // below it in both cases.
        Spacer(modifier = Modifier.height(getDimens().itemSpacing))
        // When showDescription is false, only the secondary text is left out; the image, headline
        // and spacers still render.
        if (showDescription)
            Text(
                text = stringResource(id = StringIds.sit_back_and_have_chai_until_we_find_more_orders_for_you),
                textAlign = TextAlign.Center,
                style = textMedium16Sp(textColorSecondary)
            )
    }
}

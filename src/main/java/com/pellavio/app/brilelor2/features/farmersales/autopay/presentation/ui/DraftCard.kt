/*
 * Draws a white, rounded, bordered card with a title, a note and a full-width green button,
 * stacked and left-aligned. It holds no state: a button click is passed straight to the caller's
 * openAutoPay, so whatever happens next is decided by the code that composes the card.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.autopay.presentation.common.uicomponent.ButtonSolid
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colorE6EBF0
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

@Composable
fun DraftCard(openAutoPay: () -> Unit) {
    // Modifiers apply outermost first. The border and the background share one corner radius, so
    // the white fill stays inside the rounded outline, and the padding comes last so it insets the
    // content within both.
    Column(
        modifier = Modifier.fillMaxWidth()
            .border(
                width = dimens().borderWidth,
                color = colorE6EBF0,
                shape = RoundedCornerShape(dimens().cornerRadius)
            )
            .background(color = Color.White, shape = RoundedCornerShape(dimens().cornerRadius))
            .padding(horizontal = dimens().paddingHorizontal, vertical = dimens().paddingVertical),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(AppStringResources.introducing_upi_pay),
            style = textSemiBold14Sp(
                color = color171B1F
            )
        )

        // The top padding reuses the card's vertical padding, so the gap between the title and the
        // note matches the card's inner top margin.
        Text(
            text = stringResource(AppStringResources.autopay_note),
            modifier = Modifier.padding(top = dimens().paddingVertical),
            style = text12Sp(color = color5A6066)
        )

        // The outer vertical padding spaces the button from the note and the card's bottom edge,
        // while the PaddingValues sets the space around the label inside the button.
        ButtonSolid(
            text = stringResource(AppStringResources.setup_autopay_farmer),
            onClick = openAutoPay,
            modifier = Modifier
                .padding(vertical = dimens().spacingMedium)
                .fillMaxWidth(),
            bgColor = color0E7A41,
            padding = PaddingValues(vertical = dimens().spacingLarge)
        )
    }
}

/*
 * Builds the header row of a schemes section, with a bold title on the left and a view-all control
 * on the right. Tapping the control calls the navigation callback passed in by the caller.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.newproductswidget.ViewAllButton
import com.solrotec.presentation.StringRes

@Composable
fun SchemeSectionHeader(navigateToAllSchemes: () -> Unit) {
    // The two padding calls stack, so the row gets large padding on both sides and large padding
    // below it, but none above.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().paddingLarge())
            .padding(bottom = dimens().paddingLarge()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title all the width left over after the button is measured, so a
        // long title wraps instead of pushing the button out of the row.
        Text(
            modifier = Modifier
                .weight(1f),
            text = stringResource(StringRes.schemes_for_you),
            style = text16Sp(
                color = neutral100Color,
                fontWeight = FontWeight.Bold
            ),
        )
        // The caller's callback is handed to ViewAllButton unchanged, so navigation is decided
        // entirely by whoever hosts this header.
        ViewAllButton(navigateToAllSchemes)
    }
}

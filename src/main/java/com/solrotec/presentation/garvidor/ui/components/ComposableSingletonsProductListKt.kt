/*
 * Shows a single note in small, note-coloured text. It is padded at the start, end and bottom but
 * not the top, so it sits close under the content above it.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import colors.noteTextColor
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textStyle
import com.solrotec.presentation.R

/** Note shown under the product list title telling when prices are revealed. */
@Composable
internal fun PriceRevealedAfterNote() {
    // The wording comes from a string resource, so it follows the device locale.
    Text(
        text = stringResource(R.string.price_revealed_after),
        modifier = Modifier.padding(
            start = getDimens().paddingSmall,
            end = getDimens().paddingSmall,
            bottom = getDimens().paddingSmall,
        ),
        style = textStyle(noteTextColor, getTextDimens().textSizeSmall),
    )
}

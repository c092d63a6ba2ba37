/*
 * Renders one fixed failure text, centred across the full width with 16 dp padding; it takes no
 * error or retry action, so the message is the same whatever failed.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

/**
 * The row a paged list shows at its end when loading a page failed.
 */
@Composable
fun PagingListError(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so the full width and padding are added
    // after anything it sets.
    Text(
        text = stringResource(AppStringResources.something_went_wrong),
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        textAlign = TextAlign.Center,
        style = textMedium16Sp()
    )
}

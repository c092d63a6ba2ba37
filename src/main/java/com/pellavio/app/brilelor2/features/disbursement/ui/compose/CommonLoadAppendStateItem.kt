package com.pellavio.app.brilelor2.features.disbursement.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.error110Color
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3

/**
 * Footer row of a paged list whose refresh or append failed: a centred error line. The list's
 * own retry (pull to refresh or reopening the screen) loads the page again.
 */
@Composable
fun CommonLoadAppendStateItem() {
    Text(
        text = stringResource(id = AppStringResources.something_went_wrong_please_retry),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
        style = textParagraphT3(error110Color)
    )
}

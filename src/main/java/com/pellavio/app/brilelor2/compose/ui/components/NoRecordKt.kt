/*
 * Shows a centred empty-state message from the string resource there_is_no_record in the medium
 * 18sp text style.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp

@Composable
fun NoRecord() {
    // fillMaxSize lets the Box take all space its parent offers, centring the text there, not at
    // the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(AppStringResources.there_is_no_record),
            style = textMedium18Sp()
        )
    }
}

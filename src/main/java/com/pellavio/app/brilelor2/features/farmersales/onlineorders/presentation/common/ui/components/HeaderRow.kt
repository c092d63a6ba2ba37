/*
 * Draws a sheet header as one full-width row, with the bold title at the start and a close button
 * at the end, both vertically centred. The button's content is the shared close-icon lambda, and
 * its click goes straight to the caller's onClick. BottomSheetContainer passes its onDismiss here.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp

/**
 * The opt-in covers LocalMinimumInteractiveComponentEnforcement, which is an experimental Material
 * API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeaderRow(onClick: () -> Unit, text: String) {
    // With exactly two children, SpaceBetween puts the title at the start edge and the button at
    // the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = textBold18Sp(color = AppColors.primaryText),
        )

        // The close button is not enlarged to the minimum interactive size.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // The provider scope wraps only this button, so other interactive elements in the
            // composition keep the normal minimum size.
            IconButton(
                onClick = onClick,
                content = ComposableSingletons.HeaderRowKt.closeIcon
            )
        }
    }
}

/*
 * Lays out a bottom-sheet body as a full-width white column with sheet padding. A HeaderRow shows
 * the title and a close button above the caller's content. Tapping close only calls onDismiss, so
 * the caller decides how the sheet is hidden.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions

@Composable
fun BottomSheetContainer(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.colorWhite)
            .padding(
                horizontal = dimensions.sheetHorizontalPadding,
                vertical = dimensions.sheetVerticalPadding
            )
    ) {
        // The header is emitted first so it stays at the top, above whatever content adds.
        HeaderRow(
            onClick = onDismiss,
            text = title
        )
        // Content runs inside the Column, so its children stack below the header within the padded
        // white area.
        content.invoke()
    }
}

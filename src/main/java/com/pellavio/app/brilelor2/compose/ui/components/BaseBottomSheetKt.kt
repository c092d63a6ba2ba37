package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's modal bottom sheet: [content] is the screen drawn behind the sheet and [sheetContent]
 * the sheet's body, stacked in a full-width column on a white sheet with rounded top corners.
 * Showing and hiding go through [sheetState].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun baseBottomSheet(
    sheetState: ModalBottomSheetState,
    content: @Composable () -> Unit = {},
    sheetContent: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = Color.White,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                sheetContent()
            }
        },
        content = content,
    )
}

/*
 * Wraps the Material modal bottom sheet so callers pass only their sheet body, the screen behind
 * it and a state object, while background, shape and inner layout stay fixed. The caller owns
 * sheetState, and showing or hiding that state is what opens or closes the sheet.
 */
package com.brilelor.kyc.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.brilelor.kyc.ui.theme.currentDimens
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The default shape rounds only the top corners, reading the radius from the current dimensions
 * each time it composes.
 */
@Composable
fun BaseBottomSheet(
    sheetState: ModalBottomSheetState,
    content: @Composable () -> Unit,
    sheetShape: Shape =
        RoundedCornerShape(
            topStart = currentDimens().bottomSheetCornerRadius,
            topEnd = currentDimens().bottomSheetCornerRadius,
        ),
    sheetContent: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.padding(bottom = currentDimens().bottomSheetPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Caller items stack from the top, centred horizontally, above a bottom gap from
                // the theme dimensions.
                sheetContent()
            }
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = Color.White,
        content = content,
    )
}

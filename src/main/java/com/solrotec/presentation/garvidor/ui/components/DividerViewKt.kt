/*
 * Draws a Material divider whose thickness defaults to the theme's dividerThickness and whose
 * colour defaults to a fixed AppColors value.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens

@Composable
fun DividerView(
    modifier: Modifier = Modifier,
    thickness: Dp = getDimens().dividerThickness,
    color: Color = AppColors.colorFFDBDBDB,
) {
    // All arguments pass straight through, so each use can override thickness or colour.
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness
    )
}

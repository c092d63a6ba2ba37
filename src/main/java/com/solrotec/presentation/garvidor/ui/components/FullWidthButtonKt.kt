/*
 * Draws a full-width button as a clickable Text with a centred white label on an AppColors
 * background in the theme's medium shape, calling onClick on each tap.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textSemiBold16sp

@Composable
fun FullWidthButton(buttonCta: String, onClick: () -> Unit) {
    Text(
        text = buttonCta,
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(
                AppColors.colorFF0F8040, getMediumShape()
            )
            .padding(vertical = getDimens().buttonVerticalPadding),
        textAlign = TextAlign.Center,
        style = textSemiBold16sp(color = Color.White)
    )
}

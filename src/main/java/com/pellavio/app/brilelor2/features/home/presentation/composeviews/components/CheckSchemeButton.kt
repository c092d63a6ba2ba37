/*
 * Draws a full-width, fixed-height button that shows the caller's label in white on the primary
 * colour and calls onClick on each tap.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp

@Composable
fun CheckSchemeButton(label: String, onClick: () -> Unit) {
    // The order of the modifiers matters. Padding comes first, so the horizontal inset stays
    // outside the coloured area. Clip comes before background and clickable, so both the fill and
    // the touch feedback follow the rounded shape.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimens().spaceLarge)
        .height(dimens().buttonHeight)
        .clip(shape = ThemeShapes.mediumShape())
        .background(AppColors.primary100Color)
        .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The label is shown exactly as given, with no line limit or truncation set here.
        Text(
            text = label,
            style = textSemiBold16Sp(color = AppColors.colorWhite)
        )
    }
}

/*
 * Wraps a Material TextButton as a filled button with one centred label and app defaults: blue
 * background, white medium 14sp text, the theme button shape and zero content padding. Callers can
 * override colours, type, border and shape through parameters, and isActive maps to enabled.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes

/**
 * With padding defaulting to zero, the label has no inset from the button edges unless callers
 * pass one.
 */
@Composable
fun ButtonSolid(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    bgColor: Color = AppColors.buttonBlueActive,
    padding: PaddingValues = PaddingValues(0.dp),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    lineHeight: TextUnit = 16.sp,
    isActive: Boolean = true,
    border: BorderStroke? = null,
    shape: Shape = ThemeShapes.buttonShape,
) {
    // Only backgroundColor is given to buttonColors, so when isActive is false the background
    // switches to the ButtonDefaults disabled colour and onClick is not called, while the label
    // keeps textColor because its color is set explicitly.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isActive,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor
        ),
        border = border,
        shape = shape,
        contentPadding = padding,
        content = {
            Text(
                text = text,
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                textAlign = TextAlign.Center,
                color = textColor,
            )
        }
    )
}

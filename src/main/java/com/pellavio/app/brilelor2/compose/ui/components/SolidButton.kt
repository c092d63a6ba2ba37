/*
 * Draws a full-width Material button with rounded corners that holds one padded line of semibold
 * text. SolidButton sets up the Button's shape, colors and padding, then hands the text and
 * textColor to the private ButtonContent, which runs inside the button's row.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * The modifier default supplies fillMaxWidth, so a caller who passes any modifier loses full width
 * unless they add it. Both color defaults are the same primary color, and the text color is set
 * separately through textColor.
 */
@Composable
fun SolidButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    contentColor: Color = AppColors.primary100Color,
    backgroundColor: Color = AppColors.primary100Color,
    textColor: Color = Color.White
) {
    Button(
        onClick = onClick,
        modifier = modifier.clip(RoundedCornerShape(dimens().spacingMedium)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ),
        contentPadding = contentPadding,
        content = {
            ButtonContent(text, textColor)
        }
    )
}

/**
 * This is declared on RowScope so it can be called inside Button's content lambda. Its
 * spacingMedium padding adds to the button's contentPadding.
 */
@Composable
private fun RowScope.ButtonContent(
    text: String,
    textColor: Color
) {
    Text(
        text = text,
        modifier = Modifier.padding(dimens().spacingMedium),
        style = textSemiBold16sp(color = textColor)
    )
}

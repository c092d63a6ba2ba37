/*
 * Draws a full-width rounded primary button that shows white text followed by a drawable image,
 * and can be disabled. SolidImageButton builds the button modifier and colors, then ButtonContent
 * lays out the text and image side by side in the button row.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * image is a drawable resource id, which is passed to painterResource. Only the enabled colors are
 * set, so when enabled is false Button ignores clicks and uses its default disabled colors.
 */
@Composable
fun SolidImageButton(
    enabled: Boolean,
    text: String,
    image: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth and clip come before the caller's modifier, so the caller can add to the width
    // but cannot remove it.
    val buttonModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(dimens().spacingMedium))
        .then(modifier)

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.primary100Color,
            contentColor = AppColors.primary100Color
        ),
        content = {
            ButtonContent(text, image)
        }
    )
}

@Composable
private fun RowScope.ButtonContent(
    text: String,
    image: Int
) {
    Text(
        text = text,
        modifier = Modifier.padding(dimens().spacingMedium),
        style = textSemiBold16sp(color = Color.White)
    )
    // The start padding separates the image from the text. A null contentDescription marks the
    // image as decorative.
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.padding(start = dimens().spacingMedium)
    )
}

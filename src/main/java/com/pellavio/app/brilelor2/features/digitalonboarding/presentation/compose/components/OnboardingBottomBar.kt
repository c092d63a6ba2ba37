/*
 * Draws a full-width raised bottom bar holding one centred action button. Its label defaults to
 * the save string, and a click is forwarded to the caller. The caller owns the enabled state; the
 * bar only changes colours to match it.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes

@Composable
fun OnboardingBottomBar(
    enabled: Boolean = true,
    buttonText: String = stringResource(AppStringResources.save),
    onClick: () -> Unit = {}
) {
    // An elevation of 8dp casts a shadow that sets the bar apart from the content above it.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        elevation = 8.dp
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(height = 76.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding counts toward the button's measured width, so with centred
            // arrangement the visible button sits 8dp left of the row's centre, and it is never
            // narrower than 158dp. The label is white when enabled and dark primary when disabled.
            Button(
                onClick = { onClick() },
                modifier = Modifier
                    .padding(end = 16.dp)
                    .widthIn(min = 158.dp),
                enabled = enabled,
                shape = ThemeShapes.mediumShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.primary100Color,
                    disabledBackgroundColor = AppColors.neutral10Color,
                ),
            ) { Text(text = buttonText, color = if (enabled) Color.White else AppColors.colorPrimaryDark) }
        }
    }
}

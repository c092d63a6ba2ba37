/*
 * Shows an optional centred message above a bordered Retry button that calls onRetry when pressed.
 * Colours, text size, spacing, border width, corner radius and padding come from the theme helpers
 * AppColors, textSizes() and dimensions(). With no message given, only the button appears.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import uitext.UiText
import uitext.asString

@Composable
fun RetryButton(
    message: UiText = UiText.PlainText(""),
    onRetry: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message and its spacer are both skipped when the text resolves to empty, as it does
        // for the default PlainText(""). asString() is evaluated twice, once for this check and
        // once for the Text.
        if (message.asString().isNotEmpty()) {
            Text(
                text = message.asString(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppColors.getTextBlack(),
                    fontSize = textSizes().body
                )
            )

            Spacer(modifier = Modifier.height(dimensions().spacing))
        }

        // Modifier order matters here. The border is drawn around the wrapped size first, and the
        // padding is applied inside it, so the spacing falls between the border line and the
        // button content.
        Button(
            onClick = onRetry,
            modifier = Modifier
                .wrapContentSize()
                .border(
                    width = dimensions().borderWidth,
                    color = AppColors.getButtonBorder(),
                    shape = RoundedCornerShape(dimensions().cornerRadius)
                )
                .padding(
                    horizontal = dimensions().buttonPaddingHorizontal,
                    vertical = dimensions().buttonPaddingVertical
                )
        ) {
            // The label is a literal string with a fixed 18.sp size, unlike the message, which
            // uses the themed body size.
            Text(
                text = "Retry",
                color = AppColors.getTextBlack(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/*
 * Wraps Material's OutlinedTextField as a single-line onboarding input, fixing full width, theme
 * top padding, a 14sp label and dark text on white, while the caller owns the text.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp

@Composable
fun OnBoardTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    readOnly: Boolean = false,
    enabledValue: Boolean = true
) {
    // The field shows only value, so typed text appears only if onValueChange leads the caller to
    // pass the new string back.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().padding(top = dimens().fieldTopPadding),
        enabled = enabledValue,
        readOnly = readOnly,
        label = {
            Text(
                label,
                textAlign = TextAlign.Center,
                style = text14Sp(color = color5A6066)
            )
        },
        trailingIcon = trailingIcon,
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = neutral100,
            backgroundColor = Color.White
        )
    )
}

/*
 * Wraps BasicTextField in the Material TextFieldDecorationBox with zero top and bottom content
 * padding, so the caller's modifier decides the height. The field and the decoration box share one
 * remembered interaction source, which lets the field's focus and press state reach the
 * decoration.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A text field without the Material minimum height and vertical padding, so it fits a compact
 * search bar. The hint shows in the field's text style while the value is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldWithReducedHeight(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    leadingIcon: @Composable (() -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    hintText: String = "",
) {
    // Remembered so the same source survives recomposition; a new one each time would drop the
    // focus and press state the decoration reads.
    val interactionSource = remember { MutableInteractionSource() }
    // The input merges the caller's style over the ambient LocalTextStyle, while the placeholder
    // uses the caller's style alone. Enabled is fixed to true and no visual transformation is
    // applied.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = LocalTextStyle.current.merge(textStyle),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { Text(text = hintText, style = textStyle) },
                leadingIcon = leadingIcon,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(top = 0.dp, bottom = 0.dp)
            )
        }
    )
}

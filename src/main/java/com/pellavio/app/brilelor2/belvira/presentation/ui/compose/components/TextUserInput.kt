/*
 * Provides a single-line text input bound to a value the caller holds, with an optional error
 * message beneath it. The field keeps no state of its own: each edit goes to onInputChanged, and
 * the caller must pass the new value back in for it to appear. A non-empty error message both
 * marks the field as in error and is printed below it, so the two appear together.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.error100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

/**
 * keyboardOptions defaults to options built from keyboardType, so when keyboardOptions is passed
 * explicitly, keyboardType has no effect.
 */
@Composable
internal fun TextUserInput(
    label: String,
    value: String,
    onInputChanged: (String) -> Unit = {},
    enabled: Boolean = true,
    errorMessage: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    keyboardActions: KeyboardActions = KeyboardActions(),
    modifier: Modifier = Modifier,
) {
    // Start and end padding both read the same horizontal inset, so the field is indented equally
    // on both sides.
    val startPadding = dimensions().inputHorizontalPadding
    val endPadding = dimensions().inputHorizontalPadding
    // The theme padding and full width are appended after whatever the caller's modifier already
    // contains.
    TextField(
        value = value,
        onValueChange = onInputChanged,
        modifier = modifier.padding(
            start = startPadding,
            top = dimensions().inputTopPadding,
            end = endPadding,
        )
            .fillMaxWidth(),
        enabled = enabled,
        readOnly = false,
        label = {
            Text(text = label)
        },
        isError = !(errorMessage == null || errorMessage.isEmpty()),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = neutral100Color,
            backgroundColor = neutral10Color,
        )
    )

    // This uses the same emptiness test as isError, so an empty string counts as no error, while a
    // whitespace-only message still turns the field red and renders.
    if (!(errorMessage == null || errorMessage.isEmpty())) {
        Text(
            text = errorMessage.toString(),
            modifier = Modifier.padding(
                start = dimensions().errorStartPadding,
                top = dimensions().errorTopPadding,
            ),
            color = error100Color,
            fontSize = textSizes().errorTextSize,
        )
    }
}

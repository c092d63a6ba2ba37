/*
 * Provides two form inputs for composing a promotional message: a plain outlined text field and a
 * product search field with a suggestion menu. Neither keeps state of its own. The caller passes
 * in the current text, error and expanded flag, and gets each edit, focus change and keyboard Done
 * back through callbacks. An error appears whenever the error text resolves to a non-empty string,
 * as a red message under the field. In the search field, picking a suggestion reports the item and
 * its 1-based position, closes the menu and then, after a short pause, runs the same action as the
 * keyboard's Done key.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupProperties

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ErrorColor
import com.pellavio.app.brilelor2.compose.ui.theme.FocusedLabelColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductSuggestionEntity

import uitext.UiText
import uitext.asString

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The shown text is always the caller's value, so an accepted edit appears only after
 * onTextChanged updates that value and recomposition passes it back; a rejected edit leaves the
 * field unchanged.
 */
@Composable
fun ComposeMessageOutlinedTextField(
    labelText: @Composable () -> Unit,
    value: String,
    errorMessage: UiText,
    onTextChanged: (String) -> Unit,
    maxChar: Int = Int.MAX_VALUE,
    isFocused: (Boolean) -> Unit,
    onKeyboardAction: () -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    minHeight: Dp = Dp.Unspecified,
    isSingleLine: Boolean = true,
    textStyle: TextStyle = TextStyle(
        fontSize = textSizes().inputText
    ),
    isEnable: Boolean = true,
    bgColor: Color = Color.Transparent
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // With maxChar = 5 and value "abcd", typing gives "abcde" (length 5), which is forwarded.
        // Pasting to make "abcdefgh" is dropped whole rather than cut to five, so the field stays
        // "abcd". The default Int.MAX_VALUE lets every edit through. When isEnable is false the
        // field is both disabled and read-only.
        OutlinedTextField(
            value = value,
            onValueChange = {
                // Input longer than maxChar is ignored
                if (it.length <= maxChar) onTextChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .onFocusChanged {
                    // Reports both gaining and losing focus, so the caller can track which field
                    // is active.
                    if (it.isFocused) {
                        isFocused(true)
                    } else {
                        isFocused(false)
                    }
                }
                .background(bgColor),
            singleLine = isSingleLine,
            textStyle = textStyle,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                errorBorderColor = ErrorColor,
                focusedLabelColor = FocusedLabelColor,
                errorLabelColor = ErrorColor
            ),
            enabled = isEnable,
            readOnly = !isEnable,
            label = labelText,
            visualTransformation = visualTransformation,
            isError = errorMessage.asString().length > 0,
            trailingIcon = {
                if (errorMessage.asString().length > 0) {
                    // The red border, the error label colour and this icon all depend on the same
                    // non-empty check, so they appear and disappear together with the message
                    // below.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_error),
                        contentDescription = "",
                        tint = ErrorColor,
                        modifier = Modifier
                            .size(dimensions().iconSize)
                    )
                }

            },
            keyboardActions = KeyboardActions(onDone = {
                onKeyboardAction()
            }),
        )
        // With an empty message nothing is added and the column holds only the field. Otherwise
        // the text is drawn in ErrorColor at helper-text size, inset by spaceSmall on each side.
        if (errorMessage.asString().length > 0) {
            Text(
                text = errorMessage.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensions().spaceSmall,
                    ),
                style = TextStyle(
                    color = ErrorColor,
                    fontSize = textSizes().helperText
                )
            )
        }
    }
}

/**
 * Whether the menu is open is decided by the caller. The box reports open requests through
 * onExpandedChanged, and the menu reports close requests through onDismissRequest.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Dropdown(
    list: List<ProductSuggestionEntity>,
    query: String,
    expanded: Boolean,
    onValueChanged: (String) -> Unit,
    onExpandedChanged: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    onSelectedItem: (ProductSuggestionEntity, Int) -> Unit,
    isFocused: (Boolean) -> Unit,
    labelText: @Composable () -> Unit,
    errorMessage: UiText,
    isSearching: Boolean = false,
    onKeyboardAction: () -> Unit
) {
    // This scope follows the composable's lifetime, so a pending delayed keyboard action is
    // cancelled if Dropdown leaves the composition first.
    val coroutineScope = rememberCoroutineScope()
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChanged
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The Box lets the progress indicator be drawn over the end of the text field rather
            // than beside it.
            Box {
                // Unlike the plain field, edits are forwarded without a length check. No isError
                // is passed, so an error shows only as the text below, not on the border or label.
                OutlinedTextField(
                    value = query,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            if (it.isFocused) {
                                isFocused(true)
                            } else {
                                isFocused(false)
                            }
                        },
                    textStyle = TextStyle(
                        fontSize = textSizes().inputText
                    ),
                    singleLine = true,
                    label = labelText,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        errorBorderColor = ErrorColor,
                        focusedLabelColor = FocusedLabelColor,
                        errorLabelColor = ErrorColor
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        onKeyboardAction()
                    })
                )

                // Shown only while the caller reports a search in progress. It is sized to
                // spaceSmall and pinned to the centre-right of the field.
                if (isSearching) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(dimensions().spaceSmall)
                            .size(dimensions().spaceSmall)
                            .align(alignment = Alignment.CenterEnd),
                        strokeWidth = dimensions().progressStrokeWidth
                    )
                }

            }

            if (errorMessage.asString().isNotEmpty()) {
                Text(
                    text = errorMessage.asString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensions().spaceSmall,
                        ),
                    style = TextStyle(
                        color = ErrorColor,
                        fontSize = textSizes().helperText
                    )
                )
            }
        }

        // With focusable = false the popup does not take input focus, so the text field keeps it
        // and the user can keep typing to refine the query. exposedDropdownSize(true) makes the
        // menu as wide as the field.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .exposedDropdownSize(true),
            properties = PopupProperties(
                focusable = false
            )
        ) {
            // The position passed on is index + 1, so the first suggestion is reported as 1 and
            // the third as 3. Order follows the caller's list.
            list.forEachIndexed { index, entity ->
                DropdownMenuItem(
                    onClick = {
                        onSelectedItem(entity, index + 1)
                        onDismissRequest()

                        // Runs the keyboard action shortly after the menu is dismissed
                        coroutineScope.launch {
                            // After 100 ms it calls the same onKeyboardAction as the text field's
                            // Done key, so choosing a suggestion ends the same way as pressing
                            // Done.
                            delay(100)
                            onKeyboardAction()
                        }
                    },
                    modifier = Modifier.height(
                        dimensions().dropdownItemHeight
                    )
                ) {
                    // Each row shows only the entity's name, at the fixed dropdown item height.
                    Text(text = entity.name)
                }
            }
        }

    }
}

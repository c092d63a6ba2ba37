/*
 * Renders an outlined text field for the onboarding forms, with an optional error state, a swap
 * between two labels and an optional tap overlay. The caller owns the text: each edit goes to
 * onInputChanged, and the field shows only what comes back in value. When the
 * BrilelorFirebaseUtils text-filter flag is on, an edit may first be filtered by keyboardType or
 * dropped for length. A global-layout listener and a BringIntoViewRequester work together to keep
 * the field visible while it has focus, and focus changes flip the isFocused state that the
 * listener reads.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.view.ViewTreeObserver

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ErrorColor
import com.pellavio.app.brilelor2.compose.ui.theme.FocusedBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.InputTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.LabelColor
import com.pellavio.app.brilelor2.compose.ui.theme.UnfocusedBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.appTypography
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.utils.filterNotAlphaNumeric
import com.pellavio.app.brilelor2.compose.utils.filterNotAlphabets
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextUserInput(
    label: String,
    emptyLabel: String? = null,
    value: String,
    keyboardType: String? = null,
    maxCharacterLength: String? = null,
    onInputChanged: (String) -> Unit = {},
    showError: Boolean? = null,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    errorMessage: String = stringResource(R.string.enter_correct_details),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same requester survives recomposition; the layout listener and the
    // non-clickable overlay Spacer must share this one instance.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val view = LocalView.current
    val softKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Written only by onFocusChanged on the text field and read by the layout listener, so
    // bring-into-view runs only for the field that has focus.
    val isFocused = remember { mutableStateOf(false) }

    // Runs bringIntoView on every global layout pass of the host view while this field is focused,
    // such as the resize when the keyboard opens. The listener is removed on dispose or when the
    // view changes, so listeners do not pile up.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (isFocused.value) {
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    Column {
        Box(modifier = Modifier) {

            // Done clears focus, which sets isFocused to false through onFocusChanged and stops
            // the layout listener from scrolling this field into view again.
            val keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                softKeyboardController?.hide()
            })
            // The text is hoisted, so returning from onValueChange without calling onInputChanged
            // rejects the edit, and the field keeps showing the old value.
            OutlinedTextField(value = value,
                onValueChange = { it ->

                    if (BrilelorFirebaseUtils.isTextFilterEnabled) {
                        var finalText = it
                        // Only the "alpha_numeric" and "letters" strings pick a filter; any other
                        // keyboardType, including "number" or null, leaves the typed text
                        // unchanged here.
                        if (keyboardType == "alpha_numeric") {
                            finalText = finalText.filterNotAlphaNumeric()
                        } else if (keyboardType == "letters") {
                            finalText = finalText.filterNotAlphabets()
                        }

                        // The length check runs on the filtered text, so characters the filter
                        // removes do not count toward the limit.
                        if (maxCharacterLength != null) {
                            // maxCharacterLength must be a decimal integer string, because toInt
                            // throws NumberFormatException on anything else.
                            val maxLength = maxCharacterLength.toInt()
                            if (finalText.count() > maxLength) {
                                // Example: with maxCharacterLength "4" and value "abcd", typing
                                // "e" gives a count of 5, which is more than 4, so the edit is
                                // dropped and the field stays "abcd". An edit that is too long is
                                // rejected whole, not cut down to the limit.
                                return@OutlinedTextField
                            }
                        }
                        // Called with the filtered text, so the caller can get a shorter string
                        // than the one the user typed.
                        onInputChanged.invoke(finalText)
                    } else {
                        // With the flag off, there is no filtering and no length limit, whatever
                        // keyboardType and maxCharacterLength are.
                        onInputChanged.invoke(it)
                    }
                },
                modifier = Modifier
                    .padding(
                        start = appDimens().headerLarge,
                        top = appDimens().spaceXXLarge,
                        end = appDimens().headerLarge
                    )
                    .fillMaxWidth()
                    .onFocusChanged { isFocused.value = it.isFocused },
                label = {
                    Text(
                        text = if (!emptyLabel.isNullOrBlank() && value.isBlank()) {
                            // Example: with emptyLabel "Enter name" and value "", the label reads
                            // "Enter name"; once value becomes "a", it shows label. A blank or
                            // null emptyLabel always falls back to label.
                            emptyLabel
                        } else label,
                        style = text16Sp(
                            color = if (showError.isTrue()) ErrorColor else LabelColor,
                        )
                    )
                },
                leadingIcon = leadingIcon,
                trailingIcon = {
                    if (showError.isTrue()) {
                        // In the error state this image takes the place of the caller's
                        // trailingIcon, so both never show at the same time.
                        Image(
                            painter = painterResource(id = R.drawable.ic_baseline_error),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    } else {
                        trailingIcon?.invoke()
                    }
                },
                isError = showError.isTrue(),
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (keyboardType == "number") KeyboardType.Number else KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = keyboardActions,
                enabled = enabled,
                singleLine = singleLine,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = InputTextColor,
                    focusedBorderColor = FocusedBorderColor,
                    unfocusedBorderColor = UnfocusedBorderColor,
                    errorBorderColor = ErrorColor
                )
            )
            // Transparent overlay over the field: takes the taps when onClick is set,
            // otherwise carries the bring-into-view requester.
            if (onClick != null) {
                // This overlay sits on top of the text field inside the Box and catches taps. The
                // bring-into-view requester is attached only in the other branch, so it is
                // attached only when onClick is null.
                Spacer(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .background(Color.Transparent)
                        .clickable(onClick = onClick)
                )
            } else {
                // The fixed 20dp and 16dp insets only size this invisible overlay, so the
                // requester's target area roughly follows the field's padded bounds.
                Spacer(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .matchParentSize()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .background(Color.Transparent)
                )
            }
        }
        // The message sits below the Box, outside the outlined field, and appears only together
        // with the error border and icon driven by the same showError value.
        if (showError.isTrue()) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .padding(start = appDimens().spaceMedium, top = appDimens().spaceSmall),
                color = ErrorColor,
                fontSize = appTypography().body16
            )
        }
    }
}

/*
 * Shows a one-time-code entry as a row of square cells, with a 1 dp TextField that takes the
 * actual keyboard input. OtpView works out border and text colours from the typed text's length
 * and the validity flag, then draws one OtpCell per position. A tap on any cell focuses the hidden
 * field. Each cell shows the masked character at its index, or a blinking cursor when its index
 * equals the text length. Input longer than the length is dropped, and the keyboard hides once the
 * full length is typed.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.components.otpverification

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.compose.ui.theme.DefaultBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.ErrorColor
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.defaultShape
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OtpCell(modifier: Modifier, value: String, textColor: Color, borderColor: Color, isCursorVisible: Boolean = false) {

    val coroutineScope = rememberCoroutineScope()
    // Alternates between "" and "|"; it is a key of the effect below, so each flip restarts that
    // effect.
    val (cursorString, setCursorString) = remember { mutableStateOf("") }
    // Blinks the cursor by toggling the symbol after a short delay
    LaunchedEffect(cursorString,isCursorVisible) {
        // Each run waits 350 ms and then flips the symbol, which changes the key and relaunches
        // the effect, giving a steady blink; when the cell is not the cursor cell nothing is
        // scheduled.
        if (isCursorVisible) {
            coroutineScope.launch {
                delay(350)
                setCursorString(if (cursorString.isEmpty()) "|"
                else "")
            }
        }
    }

    Box(
        modifier = modifier.border(appDimensions().borderWidth, borderColor, shape = defaultShape()),
        contentAlignment = Alignment.Center,
    ) {
        // The cursor cell shows only the cursor; its index equals the text length, so it has no
        // typed character yet.
        Text(
            text = if (isCursorVisible) cursorString else value,
            style = TextStyle(
                color = textColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 23.sp
            )
        )
    }
}

@Composable
fun OtpView(
    text: String,
    maskedOtp: String,
    isValidOtp: Boolean,
    onTextChanged: (String) -> Unit,
    length:Int = 4
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Applies to every cell at once; with length 4, "12" keeps the default border, while "1234"
    // turns primary if valid and error otherwise.
    val borderColor = if (text.length < length)
        DefaultBorderColor
    else if(isValidOtp)
        PrimaryColor
    else
        ErrorColor

    // The text turns to the error colour only once the code is complete and invalid, so partial
    // input always stays primary.
    val textColor = if (!isValidOtp && text.length >=length)
        ErrorColor
    else
        PrimaryColor

    // One source is shared by all cells and used with a null indication, so tapping a cell shows
    // no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    //OTP cell container
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (0 until length).map { index ->
            OtpCell(
                modifier = Modifier
                    .padding(horizontal = appDimensions().smallSpacing)
                    .weight(1f)
                    .aspectRatio(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Focusing the hidden field sends keystrokes into text; if there is no
                        // keyboard controller, only focus is requested.
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    },
                value = maskedOtp.getOrElse(index) { '\u0000' }.toString(),
                textColor = textColor,
                borderColor = borderColor,
                isCursorVisible = text.length == index
            )
        }
    }


    // Hidden TextField
    TextField(
        value = text,
        onValueChange = {otpString->
            if (otpString.length <= length) {
                // Longer values are not forwarded, so text never grows past length; pasting five
                // digits into four cells leaves it unchanged.
                onTextChanged(otpString)
            }
            if (otpString.length == length) {
                // Runs after the value has been forwarded, so the last character reaches the
                // caller before the keyboard closes.
                keyboardController?.hide()
            }
        },
        maxLines = 1,
        modifier = Modifier
            .size(1.dp)
            .focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
    )
}

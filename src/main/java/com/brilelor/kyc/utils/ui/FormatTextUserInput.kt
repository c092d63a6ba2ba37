/*
 * Provides a form field whose text is held by the caller. The field shows value and reports each
 * edit through onValueChange, so it changes only when the caller passes the new value back. Its
 * error state depends only on whether errorMessage is null.
 */
package com.brilelor.kyc.utils.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * A labelled single-line field of a kyc form; a non-null errorMessage is shown under it and marks
 * the field as wrong.
 */
@Composable
fun FormatTextUserInput(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    errorMessage: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // Padding comes from the provided Dimens: 16 dp horizontal and 8 dp vertical by default.
    Column(modifier = Modifier.padding(horizontal = dimens().horizontalPadding, vertical = dimens().spacingSmall)) {
        // An empty errorMessage still counts as an error: isError becomes true and an empty
        // caption line is drawn.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            label = { Text(text = label) },
            isError = errorMessage != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        )
        errorMessage?.let {
            // The caption takes the app's errorText colour and sits below the field inside the
            // Column.
            Text(text = it, style = TextStyles.captionStyle(AppColors.errorText))
        }
    }
}

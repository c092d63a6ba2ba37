/*
 * Renders a list of onboarding form fields and picks an input widget from each field's type
 * string. Every edit goes back through one callback, together with the field it came from. Values
 * are read from the field data on each composition, so the caller must store the new value and
 * supply updated fields before the change shows. Text, multi-line text and date fields share
 * TextUserInput, and choice fields use RadioButtonView.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.brilelor.androidbase.helper.orTrue
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

@Composable
fun OnboardingFields(
    fields: List<FieldViewData>?,
    onInputChanged: (field: FieldViewData, value: String) -> Unit = { _, _ -> },
) {
    // The context is read during composition because the date picker is launched later from a
    // click handler, which runs outside composition.
    val context = LocalContext.current
    // A null list renders nothing, and a field whose type matches none of the cases below is
    // skipped without output.
    fields?.forEach { field ->
        when (field.fieldType) {
            "textfield" -> {
                // The error text falls back to a generic message when the field carries no message
                // resource of its own.
                TextUserInput(
                    label = field.label,
                    emptyLabel = stringResource(AppStringResources.enter_field, field.label),
                    value = field.value,
                    keyboardType = field.keyboardType,
                    maxCharacterLength = field.maxCharacterLength,
                    onInputChanged = {
                        onInputChanged(field, it)
                    },
                    showError = field.showError,
                    enabled = field.editable.orTrue(),
                    errorMessage = stringResource(field.errorMessage ?: AppStringResources.enter_correct_details)
                )
            }

            "textarea" -> {
                // Unlike the single-line text case, no enabled flag or error message is passed
                // here, so TextUserInput's defaults decide both.
                TextUserInput(
                    label = field.label,
                    emptyLabel = stringResource(AppStringResources.enter_field, field.label),
                    value = field.value,
                    keyboardType = field.keyboardType,
                    maxCharacterLength = field.maxCharacterLength,
                    onInputChanged = {
                        onInputChanged(field, it)
                    },
                    showError = field.showError,
                    singleLine = false
                )
            }

            "date" -> {
                // The keyboard type is null and a calendar icon is shown. A click opens a picker
                // seeded with the current value, reformatted by DateTimeUtils, and sends the
                // chosen date string back as the new value.
                TextUserInput(
                    label = field.label,
                    emptyLabel = stringResource(AppStringResources.enter_field, field.label),
                    value = field.value,
                    keyboardType = null,
                    showError = field.showError,
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Default.DateRange,
                            contentDescription = null
                        )
                    },
                    onClick = {
                        AppUtils.showDatePicker(
                            context, with(DateTimeUtils) { field.value.formatDateForPicker() }
                        ) { date ->
                            onInputChanged(field, date)
                        }
                    }
                )
            }

            "choice" -> {
                // These arguments are positional, so their order must match RadioButtonView's
                // parameter list.
                RadioButtonView(
                    field.key,
                    field.label,
                    field.showLabel,
                    field.inputs,
                    field.value,
                    field.subTitle,
                ) { onInputChanged(field, it) }
            }

            else -> {}
        }
    }
}

/*
 * Renders a scrollable list of rejection reasons as selectable cards, one per ErrorDetails, and
 * keeps no state of its own. The caller owns both the selected reason and the free text. Each item
 * compares itself with selectedReason and reports changes through selectReason with a reason and a
 * text. Picking a card reports an empty text, and typing in the extra field reports the typed
 * text. The screen changes only when the caller passes the updated values back in.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp

import error.ErrorDetails

/**
 * Lays out one ReasonListItem per entry, using the same spacing for the outer padding and the gap
 * between items; an empty reasonList draws nothing.
 */
@Composable
fun RejectBuzzOrderReasonList(
    modifier: Modifier,
    reasonList: List<ErrorDetails>,
    selectedReason: ErrorDetails?,
    otherReason: String,
    selectReason: (ErrorDetails,String) -> Unit
) {
    // Read once here and handed to every item so that the Done key in the free-text field can hide
    // the keyboard; when it is null, Done does nothing more.
    val keyboardController = LocalSoftwareKeyboardController.current
    LazyColumn(
        modifier = modifier.padding(dimensions().itemSpacing),
        verticalArrangement = Arrangement.spacedBy(dimensions().itemSpacing)
    ) {
        items(reasonList.size) { index ->
            ReasonListItem(
                reasonList[index],
                selectedReason,
                otherReason,
                selectReason,
                keyboardController
            )
        }
    }
}

/**
 * The opt-in is required for LocalMinimumInteractiveComponentEnforcement, used below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReasonListItem(
    reason: ErrorDetails,
    selectedReason: ErrorDetails?,
    otherReason: String,
    selectReason: (ErrorDetails,String) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // Uses ==, so selection follows ErrorDetails equality rather than list position; a null
    // selectedReason leaves every item unselected.
    val selected = reason == selectedReason
    // Padding comes before clickable in the chain, so only the inner padded area takes taps, and
    // indication = null removes the ripple. Like the radio button, a row tap reports an empty
    // text, so tapping the already selected OTHERS card again clears what was typed.
    Row(
        modifier = Modifier
            .then(
                if (selected) {
                    // Only the selected card gets the primary-colored border; the else branch
                    // supplies an empty Modifier so the rest of the chain is the same in both
                    // cases.
                    Modifier.border(
                        dimensions().borderWidth,
                        AppColors.primaryColor(),
                        ThemeShapes.cardShape()
                    )
                } else {
                    Modifier
                }
            )
            .fillMaxWidth()
            .background(
                color = AppColors.getColorWhite(),
                ThemeShapes.cardShape()
            )
            .padding(dimensions().itemSpacing, dimensions().itemVerticalPadding)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { selectReason(reason, "") }
            ),
        verticalAlignment = Alignment.CenterVertically, // Vertically center the RadioButton and Column
        horizontalArrangement = Arrangement.spacedBy(dimensions().itemSpacing)
    ) {
        // Turns off the enforced minimum touch target so that the radio button keeps its own size
        // and lines up with the text instead of being padded out.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = selected,
                onClick = { selectReason(reason, "") },
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppColors.primaryColor()
                )
            )
        }

        // Column containing Text and TextField
        Column {
            Text(
                text = reason.reason,
                style = textSemiBold16Sp(AppColors.textPrimary())
            )
            // This is an exact, case-sensitive string comparison, and the field shows only while
            // this OTHERS reason is the selected one.
            if (reason.code == "OTHERS" && selected) {
                // Each keystroke is sent as selectReason(reason, it), and the field displays
                // otherReason, so it updates only if the caller stores the new text and passes it
                // back.
                OutlinedTextField(
                    value = otherReason,
                    onValueChange = { selectReason(reason, it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensions().textFieldTopPadding)
                        .height(dimensions().textFieldHeight)
                        .background(Color.White, ThemeShapes.cardShape()),
                    shape = ThemeShapes.textFieldShape(),
                    placeholder = {
                        Text(text = "Please provide more details")
                    },
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.White,
                        focusedBorderColor = AppColors.primaryColor(),
                        unfocusedBorderColor = AppColors.primaryColor()
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    })
                )
            }
        }
    }
}

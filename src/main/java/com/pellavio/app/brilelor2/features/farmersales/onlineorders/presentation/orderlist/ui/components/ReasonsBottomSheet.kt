/*
 * Shows a bottom sheet with a title, one radio row for each reason and a proceed button. The
 * caller owns the state: the sheet receives `selectedReason` and `otherReason` and reports every
 * change through a callback as a (reason, free text) pair. When the reason equal to the localized
 * "others" string is selected, its row adds a text field. One `BringIntoViewRequester` is created
 * in the sheet, attached to the button and handed to every row, so that row can scroll the button
 * into view when the keyboard opens.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.keyboardAsState
import com.pellavio.app.brilelor2.compose.ui.theme.appButtonTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorAccent
import com.pellavio.app.brilelor2.compose.ui.theme.colorPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.inputFieldShape
import com.pellavio.app.brilelor2.compose.ui.theme.inputTextHintStyle
import com.pellavio.app.brilelor2.compose.ui.theme.roundedCornerShape
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp

/**
 * Holds no selection state of its own, so the rows and the button reflect only what the caller
 * passes back after `onSelect`.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ReasonsBottomSheet(
    title: String,
    reasonList: List<String>,
    selectedReason: String,
    otherReason: String,
    onSelect: (String, String) -> Unit,
    onConfirm: () -> Unit,
) {
    // `remember` keeps the same requester across recompositions, so the button's modifier and the
    // rows' `bringIntoView` calls always refer to one object.
    val relocationRequester = remember {
        BringIntoViewRequester()
    }
    // The controller can be null, which is why every use below goes through `?.`.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Reading this through the delegate recomposes the sheet when keyboard visibility changes; the
    // new value then reaches each row and restarts its effect.
    val isKeyboardOpen by keyboardAsState()
    // The empty `clickable` without indication consumes taps on the sheet's surface, so they are
    // not passed on. The background comes before the padding so white also fills the padded area.
    // Scrolling comes last so the title, rows and button all scroll together inside that padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = dimens.medium,
                    topEnd = dimens.medium
                )
            )
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .padding(top = dimens.big)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = dimens.medium),
            style = textMedium18Sp()
        )
        Spacer(modifier = Modifier.height(dimens.big))

        // A row counts as selected when its text equals `selectedReason`. If `reasonList` holds
        // the same string twice, both rows appear selected.
        reasonList.forEach { reason ->
            ReasonListItem(
                reason,
                selectedReason,
                otherReason,
                onSelect,
                relocationRequester,
                keyboardController,
                isKeyboardOpen
            )
        }

        // The keyboard is hidden before `onConfirm` runs, so the sheet's next state does not open
        // with the keyboard still up. The button is enabled, and drawn at full alpha instead of
        // 0.5, whenever `selectedReason` is non-empty. An empty `otherReason` does not disable it.
        Button(
            onClick = {
                keyboardController?.hide()
                onConfirm()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.buttonHeight)
                .bringIntoViewRequester(relocationRequester)
                .alpha(if (selectedReason.isNotEmpty()) 1f else 0.5f)
                .background(colorPrimary),
            enabled = selectedReason.isNotEmpty()
        ) {
            Text(text = stringResource(id = AppStringResources.proceed), style = appButtonTextStyle())
        }
    }
}

/**
 * Renders one reason. Clicking the row or its radio reports `(reason, "")`, so choosing a reason
 * this way always sends empty free text.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ReasonListItem(
    reason: String,
    selectedReason: String,
    otherReason: String,
    selectReason: (String, String) -> Unit,
    relocationRequester: BringIntoViewRequester,
    keyboardController: SoftwareKeyboardController?,
    isKeyboardOpen: Boolean,
) {
    // Plain string equality decides selection. For example, the rows "Damaged" and "Others" with
    // `selectedReason` "Others" give true only for the second row.
    val isSelected = reason == selectedReason

    Row(
        modifier = Modifier
            .padding(horizontal = dimens.medium)
            .padding(bottom = dimens.big)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null
            ) { selectReason(reason, "") },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio's own click repeats the row's action, because the radio takes taps itself and
        // they would otherwise not trigger the row's handler.
        RadioButton(
            selected = isSelected,
            onClick = {
                selectReason(reason, "")
            },
            modifier = Modifier.size(dimens.big),
            colors = RadioButtonDefaults.colors(
                selectedColor = colorAccent
            )
        )

        Column(
            modifier = Modifier.padding(start = dimens.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = reason, style = captionTextStyle())

            // The field appears only when the row's text equals the localized "others" resource
            // string and that row is selected. The list must therefore use the same localized text
            // for this row to offer free input.
            if (reason == stringResource(id = AppStringResources.others) && isSelected) {
                // The field shows `otherReason` from the caller and reports each edit as `(reason,
                // it)`. Typed text appears only after the caller passes the new value back.
                OutlinedTextField(
                    value = otherReason,
                    onValueChange = {
                        selectReason(reason, it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.small)
                        .height(60.dp)
                        .background(
                            color = Color.White,
                            shape = roundedCornerShape()
                        ),
                    shape = inputFieldShape(),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.White,
                        focusedBorderColor = colorAccent,
                        unfocusedBorderColor = colorAccent
                    ),
                    placeholder = {
                        Text(
                            text = stringResource(id = AppStringResources.specify_here),
                            style = inputTextHintStyle()
                        )
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    })
                )
                // Bring the confirm button into view once the keyboard opens.
                LaunchedEffect(isKeyboardOpen) {
                    // The effect exists only while the field is shown and restarts each time
                    // `isKeyboardOpen` changes. Only the change to open triggers scrolling, which
                    // moves the sheet's scroll so the proceed button is visible above the
                    // keyboard.
                    if (isKeyboardOpen) {
                        relocationRequester.bringIntoView()
                    }
                }
            }

        }
    }
}

/*
 * Shows a reject-reason picker driven by RejectFarmerVM. It collects the view model's uiState to
 * draw a heading with the farmer's name, a radio list of reasons and a reject button, and it sends
 * row selections and the reject tap back to the view model. One-off events from the view model's
 * uiEvent flow are handled separately. Snackbar messages go to the given ScaffoldState, and a
 * Hidden event reports the chosen reason through onRejectSuccess.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.error100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphPlaceholder
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RejectFarmerVM

import app.events.UiEvent

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun RejectFarmerContent(
    scaffoldState: ScaffoldState,
    onRejectSuccess: (String) -> Unit,
) {
    // Hilt scopes the view model to the nearest ViewModelStoreOwner, so every recomposition gets
    // the same instance and its state.
    val vm: RejectFarmerVM = hiltViewModel()
    val uiState by vm.uiState.collectAsState()

    when {
        // Nothing to show while the reasons are still loading
        uiState.isLoading && uiState.reasonsList.isEmpty() -> Unit

        else -> {
            // Drawn once loading ends, or while reloading with reasons already present, so a
            // refresh keeps the list visible under the progress overlay.
            Column {
                val farmer = stringResource(
                    id = AppStringResources.choose_reason_for_rejecting,
                    uiState.farmerName
                )
                Text(
                    text = farmer,
                    style = textParagraphPlaceholder(color = neutral100Color)
                )

                LazyColumn(
                    contentPadding = PaddingValues(
                        horizontal = 0.dp,
                        vertical = dimens.listVerticalPadding,
                    )
                ) {
                    // The list holds no selection of its own: a tap sends the index up to the view
                    // model, and the highlight follows uiState.selectedIndex on the next state.
                    // For example, selectedIndex 2 marks the third reason, and a value that
                    // matches no index leaves every button unselected.
                    itemsIndexed(uiState.reasonsList) { index, reason ->
                        ReasonItem(
                            reason = reason,
                            selectedIndex = uiState.selectedIndex,
                            index = index,
                        ) { selectedIndex ->
                            vm.setSelectedIndex(selectedIndex)
                        }
                    }
                }
                RejectButton(stringResource(AppStringResources.reject), onClick = {
                    vm.onRejectClicked()
                })
            }
        }
    }
    // Called outside the when block, so events are collected even while the loading branch draws
    // nothing.
    HandleSnackBar(uiEvent = vm.uiEvent, scaffoldState = scaffoldState) {
        // The selected reason is read when Hidden arrives, not when this lambda is built, and a
        // null reason is passed on as an empty string.
        onRejectSuccess(vm.getSelectedReason() ?: "")
    }

    // Composed last, so while isLoading is true the indicator sits above the list.
    ShowProgress(showProgress = uiState.isLoading)
}

@Composable
private fun HandleSnackBar(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    onRejectSuccess: () -> Unit,
) {
    // The Unit key starts one collector when the screen enters composition and keeps it across
    // recompositions. Leaving composition cancels it, and SharedFlow events emitted while nothing
    // collects are lost unless the flow replays them.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar closes, so a later event, including Hidden, is
        // handled only after that.
        uiEvent.collect { value ->
            when (value) {
                is UiEvent.ShowSnackbar -> scaffoldState.snackbarHostState.showSnackbar(value.message)
                is UiEvent.Hidden -> onRejectSuccess()
                else -> Unit
            }
        }
    }
}

@Composable
private fun ReasonItem(
    reason: String,
    selectedIndex: Int,
    index: Int,
    onReasonSelected: (Int) -> Unit,
) {
    // The row and its radio button both report the same index, so tapping either the label or the
    // button selects the reason.
    Row(
        modifier = Modifier
            .clickable {
                onReasonSelected(index)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = index == selectedIndex,
            onClick = {
                onReasonSelected(index)
            }
        )
        Text(
            text = reason,
            modifier = Modifier.padding(start = dimens.defaultSpacing),
            style = text16Sp(color = neutral100Color)
        )
    }
}

@Composable
private fun RejectButton(
    text: String,
    onClick: () -> Unit,
) {
    // The content colour equals the background, so the label sets white explicitly to stay
    // readable.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(dimens.defaultSpacing)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = error100Color,
            contentColor = error100Color
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(dimens.defaultSpacing),
            style = textSemiBold16sp(color = Color.White)
        )
    }
}

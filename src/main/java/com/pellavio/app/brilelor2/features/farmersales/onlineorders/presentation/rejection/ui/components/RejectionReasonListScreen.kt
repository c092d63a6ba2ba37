/*
 * Renders the order-rejection screen: a list of reason cards from RejectionReasonUiState, a reject
 * button at the bottom, and cards that expand to show either a free-text field or per-product
 * checkboxes. Every user action is passed to RejectionReasonViewModel, and the screen redraws from
 * the uiState flow it collects. CreateLaunchEffect collects the view model's one-shot uiEvent flow
 * through RejectionReasonEventCollector, which can show a snackbar or a success dialog that pops
 * the back stack. At most one card is open at a time: the one whose code equals expandedItemCode.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.components

import android.app.AlertDialog
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.bgColor
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.error100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral40Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80
import com.pellavio.app.brilelor2.compose.ui.theme.secondary110
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.compose.ui.theme.themeShape
import com.pellavio.app.brilelor2.compose.utils.roundedBorderWithDefaults
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.RejectionReasonViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.states.RejectionReasonUiState

import kotlinx.coroutines.flow.SharedFlow

import app.events.UiEvent
import error.ErrorDetails

/**
 * The default scaffoldState is remembered here and also handed to the event collector, so
 * snackbars appear in this Scaffold.
 */
@Composable
fun RejectionReasonListScreen(
    viewModel: RejectionReasonViewModel,
    onSessionExpired: () -> Unit,
    navController: NavController,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = bgColor
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // While the reason list is null or empty, nothing is drawn in the column, so the
            // reject button appears only after reasons have loaded.
            if (uiState.rejectionReasons.isNullOrEmpty().not()) {
                Spacer(modifier = Modifier.height(dimensions().spacingMedium))
                uiState.rejectionReasons?.forEach { reasonItem ->
                    ExpandableItem(viewModel, uiState, reasonItem, navController)
                    Spacer(modifier = Modifier.height(dimensions().spacingMedium))
                }
                // This weighted spacer takes the remaining column height and pushes the reject
                // button to the bottom when the cards don't fill the screen.
                Spacer(modifier = Modifier.weight(1f))
                // The button is enabled when any product holds a reason or the free text has a
                // non-blank character. Text made only of spaces keeps it disabled when nothing is
                // selected.
                RejectButton(uiState.userSelectionMap.isNotEmpty() || uiState.otherReasonText.isNotBlank()) {
                    viewModel.rejectOrder(uiState)
                }
            }
        }
    }
    // These calls sit outside the Scaffold, so the event collector starts even while the reason
    // list is still empty.
    ShowProgress(uiState.isLoading)
    CreateLaunchEffect(viewModel.uiEvent, scaffoldState, onSessionExpired, viewModel, navController)
}

@Composable
private fun RejectButton(isEnabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = dimensions().spacingLarge, vertical = dimensions().spacingMedium)
    ) {
        // When disabled, the button gets a neutral background. Its contentColor is fixed to
        // error100Color, but the Text below sets its own colour through its style.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensions().spacingSmall)),
            enabled = isEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (isEnabled) error100Color else neutral10Color,
                contentColor = error100Color
            )
        ) {
            Text(
                text = stringResource(AppStringResources.continue_rejecting_order),
                modifier = Modifier.padding(dimensions().spacingXSmall),
                style = textSemiBold16sp(
                    if (isEnabled) {
                        Color.White
                    } else {
                        neutral40Color
                    }
                ),
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpandableItem(
    viewModel: RejectionReasonViewModel,
    uiState: RejectionReasonUiState,
    reasonItem: ErrorDetails,
    navController: NavController
) {
    // The card is open only when its code equals expandedItemCode, so opening one card closes any
    // other. The arrow animates to 180 degrees when open and back to 0 when closed.
    val expanded = (reasonItem.code == uiState.expandedItemCode)
    val rotateState by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    val borderModifier = Modifier
        .padding(horizontal = dimensions().spacingMedium)
        .roundedBorderWithDefaults(themeShape())

    // A tap anywhere on the card sends the whole current state and this reason to the view model,
    // which decides the new expandedItemCode.
    Card(
        onClick = { viewModel.expandReasonItem(uiState, reasonItem) },
        modifier = borderModifier
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions().spacingLarge),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The reason text takes 92% of the row width, which leaves the rest for the arrow
                // icon.
                Text(
                    text = reasonItem.reason,
                    modifier = Modifier
                        .fillMaxWidth(0.92f),
                    style = text14Sp(neutral80, FontWeight.Medium)
                )

                Icon(
                    painter = painterResource(id = DrawableIds.ic_down_arrow),
                    contentDescription = "Down Arrow",
                    modifier = Modifier.rotate(rotateState),
                    tint = Color.Unspecified
                )
            }

            // The body is composed only while the card is expanded. It enters and leaves with the
            // default animation.
            AnimatedVisibility(
                visible = expanded,
                modifier = Modifier.padding(start = dimensions().spacingMedium)
            ) {
                ExpandedItem(viewModel, uiState, reasonItem, navController)
            }
        }
    }
}

@Composable
fun ExpandedItem(
    viewModel: RejectionReasonViewModel,
    uiState: RejectionReasonUiState,
    reasonItem: ErrorDetails,
    navController: NavController
) {
    // The code OTHERS switches to free text. Every other code lists the order's products for
    // selection.
    if (reasonItem.code == "OTHERS") {
        OtherReasonView(viewModel, uiState)
    } else {
        SelectableItemReasonView(viewModel, uiState, reasonItem, navController)
    }
}

@Composable
fun OtherReasonView(viewModel: RejectionReasonViewModel, uiState: RejectionReasonUiState) {
    Column(modifier = Modifier) {
        // Each keystroke goes to the view model, and the field displays uiState.otherReasonText,
        // so the text changes only after the state flow emits the update. The field shows at most
        // five lines.
        OutlinedTextField(
            value = uiState.otherReasonText,
            onValueChange = viewModel::updateOtherReasonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions().spacingLarge),
            label = { Text(text = "Please enter reason here") },
            maxLines = 5,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = neutral100Color,
                backgroundColor = Color.White
            ),
        )

        Spacer(modifier = Modifier.height(dimensions().spacingLarge))
    }
}

@Composable
fun SelectableItemReasonView(
    viewModel: RejectionReasonViewModel,
    uiState: RejectionReasonUiState,
    reasonItem: ErrorDetails,
    navController: NavController
) {
    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(id = AppStringResources.select_product),
            style = textParagraphT2(color = neutral80, fontWeight = FontWeight.Medium)
        )

        // userSelectionMap maps a productVariant to the code of the reason it was chosen under.
        // Map keys are unique, so each product carries at most one reason across all cards.
        uiState.orderItems.forEach { orderItem ->
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "${orderItem.productName} (${orderItem.attributeName})",
                        style = textParagraphT2(color = neutral80),
                    )

                    // This hint depends only on the map, not on this card's code. It appears under
                    // the product in every open card that lists it, whenever the product is held
                    // by PRICE_MISMATCH.
                    if (uiState.userSelectionMap[orderItem.productVariant] == "PRICE_MISMATCH") {
                        Text(
                            text = stringResource(id = AppStringResources.price_updated_for_next_orders),
                            style = textCaptionCP1(color = secondary110),
                        )
                    }
                }

                // A product already selected under another reason cannot be toggled here
                val isCheckBoxEnable =
                    !uiState.userSelectionMap.containsKey(orderItem.productVariant) ||
                            uiState.userSelectionMap[orderItem.productVariant] == reasonItem.code

                // The box is checked when the product is selected under any reason. For example,
                // with the map {A: X}, product A is checked and enabled in card X but checked and
                // disabled in every other card. Toggling is left entirely to selectReason, which
                // also receives the view model and the nav controller.
                Checkbox(
                    checked = uiState.userSelectionMap.containsKey(orderItem.productVariant),
                    onCheckedChange = {
                        viewModel.selectReason(viewModel, uiState, reasonItem, orderItem, navController)
                    },
                    enabled = isCheckBoxEnable
                )
            }
        }

        Spacer(modifier = Modifier.height(dimensions().spacingSmall))
    }
}

@Composable
fun CreateLaunchEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    onSessionExpired: () -> Unit,
    viewModel: RejectionReasonViewModel,
    navController: NavController
) {
    val context = LocalContext.current
    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves. A SharedFlow emission sent while nothing collects reaches it only
    // if the flow replays it.
    LaunchedEffect(Unit) {
        uiEvent
            .collect(
                RejectionReasonEventCollector(
                    onSessionExpired,
                    scaffoldState,
                    context,
                    viewModel,
                    navController
                )
            )
    }
}

// --- Helper Functions ---
fun getErrorMessage(event: UiEvent.ShowSnackbar, context: Context): String {
    // Only an empty message falls back to the generic error string. A message made of spaces is
    // shown as it is.
    return event.message.ifEmpty { context.getString(AppStringResources.something_went_wrong) }
}

fun showRejectionSuccessDialog(context: Context, navController: NavController) {
    val builder = AlertDialog.Builder(context)
    builder.setMessage(context.getString(AppStringResources.order_rejected_successfully))
    // The dialog can't be cancelled, so its OK button is the only way out; that button dismisses
    // the dialog and then pops this screen off the back stack.
    builder.setCancelable(false)
    builder.setPositiveButton(context.getString(AppStringResources.okay)) { dialog, _ ->
        dialog.dismiss()
        navController.popBackStack()
    }
    // This is the platform AlertDialog, not a Compose dialog, so it needs a Context that can host
    // a window. The one it gets comes from LocalContext through CreateLaunchEffect.
    builder.show()
}

/*
 * Renders a searchable, sortable list of farmers with per-farmer check and promotion toggles, and
 * a single send button that either sends an SMS or shares on WhatsApp.
 * PromotionalMessageFarmerListScreen collects the view model's state and event flows, then passes
 * the state and view model method references into PromotionalMessageFarmerListContent. That
 * function picks among a spinner, the list body and a retry view, and hosts the sort bottom sheet
 * and the snackbars. The nullable flags fromUndo and isFarmerPromotionAllowed drive the snackbars:
 * the promotion snackbar offers an undo, and the undo snackbar ends by calling resetUndoState.
 * One-off events (loading dialog, success, toast) are handled only in the screen function.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.components.TextFieldWithReducedHeight
import app.farmer.ui.SortOption
import app.farmer.ui.PromotionalMessageFarmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components.FarmerList
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components.LoadingAlert
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel.PromotionalMessageFarmerListViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel.PromotionalMessageFarmerListViewModel.UiEvent
import uitext.asString
import kotlinx.coroutines.launch

/**
 * Stands in for the list when farmerList is null or empty. It is top-aligned with a leading
 * spacer, so the message sits just under the sort row rather than centred on screen.
 */
@Composable
private fun EmptyListView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(dimens.spacingLarge))
        Text(
            text = stringResource(id = AppStringResources.no_farmer_found),
            style = TextStyle(color = AppColors.textBlack, fontSize = AppTheme.typography.bodyFontSize)
        )
    }
}

/**
 * Holds no state of its own: the query, list, check state and sort taps all go out through
 * callbacks and come back through viewState. The isWhatsappShare flag only picks which send
 * callback, icon and label the bottom button uses.
 */
@Composable
private fun FarmerListMainContent(
    focusManager: FocusManager,
    viewState: FarmerListState,
    onSearchTextChanged: (String) -> Unit,
    onFarmerCheckChanged: (PromotionalMessageFarmer, Boolean) -> Unit,
    onFarmerPromotionAllowed: (PromotionalMessageFarmer, Boolean) -> Unit,
    changeCheckState: () -> Unit,
    onSendSms: () -> Unit,
    onSortTap: () -> Unit,
    onSendWhatsapp: () -> Unit,
    isWhatsappShare: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.screenPadding)
            .fillMaxSize()
    ) {

        // weight(1f) makes this column take all height the button leaves free, which keeps the
        // send button pinned to the bottom of the outer column however short the list is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(dimens.spacingMedium))

            Text(
                text = stringResource(id = AppStringResources.farmer_list),
                style = TextStyle(
                    color = AppColors.textBlack,
                    fontSize = AppTheme.typography.bodyFontSize,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(dimens.screenPadding))

            // The field is controlled by viewState.queryText, so typed text appears only once the
            // callback has updated the state. The keyboard's done action just drops focus from the
            // field.
            FarmerSearchBar(
                viewState.queryText,
                onSearchTextChanged,
                onDone = {
                    focusManager.clearFocus()
                },
            )

            Spacer(modifier = Modifier.height(dimens.spacingLarge))

            SortRow(
                onSortTap
            )

            Spacer(modifier = Modifier.height(dimens.spacingLarge))

            // A null list and an empty list are treated alike here and both show EmptyListView.
            if (!viewState.farmerList.isNullOrEmpty()) {
                FarmerList(
                    viewState.farmerList,
                    viewState.farmerCheckState,
                    onFarmerCheckChanged,
                    onFarmerPromotionAllowed,
                    changeCheckState,
                    true
                )
            } else {
                EmptyListView()
            }
        }

        // Repeats the list test above, so the send button is hidden exactly when EmptyListView is
        // shown and no send action exists for an empty list.
        if (!viewState.farmerList.isNullOrEmpty()) {
            Button(
                onClick = if (isWhatsappShare) onSendWhatsapp else onSendSms,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.buttonHeight),
            ) {
                Icon(
                    painter = painterResource(
                        if (isWhatsappShare) DrawableIds.ic_whatsapp else DrawableIds.ic_comment
                    ),
                    contentDescription = ""
                )

                Spacer(modifier = Modifier.width(dimens.spacingSmall))
                Text(
                    text = stringResource(id = if (isWhatsappShare) AppStringResources.share_on_whatsapp else AppStringResources.send_sms)
                )
            }
        }

        Spacer(modifier = Modifier.height(dimens.spacingLarge))
    }
}

@Composable
private fun FarmerSearchBar(
    queryText: String,
    onSearchTextChanged: (String) -> Unit,
    onDone: () -> Unit,
) {
    // Clip and border use the same corner radius dimension, so the outline follows the rounded
    // shape. singleLine keeps the fixed searchBarHeight from being exceeded by wrapped text.
    TextFieldWithReducedHeight(
        value = queryText,
        onValueChange = onSearchTextChanged,
        modifier = Modifier
            .height(dimens.searchBarHeight)
            .clip(RoundedCornerShape(dimens.cornerRadius))
            .border(dimens.borderWidth, AppColors.lineColor),
        // An empty query is drawn in the hint colour
        textStyle = TextStyle(
            color = if (queryText.isEmpty()) AppColors.hintTextColor else LocalTextStyle.current.color
        ),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = "")
        },
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
        hintText = stringResource(id = AppStringResources.search_via_name_number)
    )
}

/**
 * The sheet state, scaffold state and coroutine scope are remembered here. Every other value comes
 * from viewState, and every change goes out through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromotionalMessageFarmerListContent(
    viewState: FarmerListState,
    onSortTypeSelected: (SortOption) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onFarmerCheckChanged: (PromotionalMessageFarmer, Boolean) -> Unit,
    onFarmerPromotionAllowed: (PromotionalMessageFarmer, Boolean) -> Unit,
    changeCheckState: () -> Unit,
    undoChange: () -> Unit,
    resetUndoState: () -> Unit,
    onSendSms: () -> Unit,
    onRetry: () -> Unit,
    onSendWhatsapp: () -> Unit,
    isWhatsappShare: Boolean
) {
    val focusManager = LocalFocusManager.current
    // Rejecting the Expanded target means the sort sheet can only rest hidden or half expanded. A
    // drag toward full height is refused by the sheet state.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.Expanded }
    )
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                FarmerSortByBottomSheetContent(
                    selectedSortType = viewState.sortBy,
                    onSortTypeSelected = { sortOption ->
                        coroutineScope.launch { sheetState.hide() }
                        onSortTypeSelected(sortOption)
                    },
                    onClose = {
                        coroutineScope.launch { sheetState.hide() }
                    },
                )
            },
            sheetState = sheetState,
            sheetBackgroundColor = Color.Transparent,
            sheetShape = RoundedCornerShape(topStart = dimens.screenPadding, topEnd = dimens.screenPadding)
        ) {
            // Applies the Scaffold's inner padding so the loading, list and error states all get
            // the same inset and are not drawn under its slots.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // Loading is checked first, so the spinner wins even if an error is also set in
                // the same state.
                if (viewState.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(alignment = Alignment.Center),
                    )
                } else if (viewState.error.asString().isEmpty()) {
                    // An error whose resolved text is empty counts as no error. show() suspends,
                    // so opening the sort sheet is launched in the given scope.
                    FarmerListMainContent(
                        focusManager,
                        viewState,
                        onSearchTextChanged,
                        onFarmerCheckChanged,
                        onFarmerPromotionAllowed,
                        changeCheckState,
                        onSendSms,
                        onSortTap = {
                            coroutineScope.launch { sheetState.show() }
                        },
                        onSendWhatsapp,
                        isWhatsappShare
                    )
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The retry button replaces the list only while an error is set.
                        RetryButton(
                            message = viewState.error,
                            onRetry = { onRetry() },
                        )
                    }
                }
            }
        }

        // Captured during composition because the snackbar effects below run as coroutines and
        // need a Context to resolve string resources.
        val context = LocalContext.current

        // fromUndo is checked before isFarmerPromotionAllowed, so when both are non-null only the
        // undo snackbar is shown. The effect is keyed on the flag value, so it restarts only when
        // that value changes.
        if (viewState.fromUndo != null) {
            LaunchedEffect(viewState.fromUndo) {
                scaffoldState.snackbarHostState.showSnackbar(
                    getReceiverListChangeMessage(viewState.fromUndo == true, context)
                )
                // showSnackbar suspends until the snackbar is gone, so the flags are reset only
                // after it closes. If fromUndo turns null earlier, the effect leaves composition
                // and is cancelled before this call.
                resetUndoState()
            }
        } else if (viewState.isFarmerPromotionAllowed != null) {
            // This branch never calls resetUndoState. The snackbar's "Undo" action calls
            // undoChange, and dismissing without tapping it leaves the change in place.
            LaunchedEffect(viewState.isFarmerPromotionAllowed) {
                showSnackbar(
                    scaffoldState.snackbarHostState,
                    getContactStatusMessage(viewState.isFarmerPromotionAllowed == false, context),
                    "Undo",
                    undoChange
                )
            }
        }
    }
}

/**
 * Connects the view model to the stateless content. State goes down as viewState.value, and user
 * actions go back as view model method references. One-off events only toggle the loading dialog,
 * report success or show a toast.
 */
@Composable
fun PromotionalMessageFarmerListScreen(
    viewModel: PromotionalMessageFarmerListViewModel,
    onSuccess: (Int) -> Unit,
    isWhatsappShare: Boolean
) {
    val context = LocalContext.current
    val viewState = viewModel.viewState.collectAsState()
    var showDialog by remember { mutableStateOf(false) }

    // The initial AlertDialog(false) keeps the loading dialog hidden until the view model emits
    // its first event.
    val event = viewModel.event.collectAsState(initial = UiEvent.AlertDialog(false))

    // LaunchedEffect compares keys by equality, so an event equal to the previous one does not run
    // this block again.
    LaunchedEffect(event.value) {
        when (val currentEvent = event.value) {
            is UiEvent.AlertDialog -> {
                showDialog = currentEvent.isLoading
            }

            is UiEvent.SuccessEvent -> {
                // The count of selected farmers goes to the caller, and the loading dialog is
                // closed afterwards.
                onSuccess(currentEvent.numberOfSelectedFarmers)
                showDialog = false
            }

            is UiEvent.ToastEvent -> {
                // The message is resolved against the context before display, and the dialog is
                // closed once the toast is queued.
                Toast.makeText(context, currentEvent.toastMessage.asString(context), Toast.LENGTH_LONG)
                    .show()
                showDialog = false
            }
        }
    }

    // showDialog is changed only by the events above, so the dialog stays visible until a later
    // AlertDialog, SuccessEvent or ToastEvent clears it.
    if (showDialog) {
        LoadingAlert()
    }

    // Arguments are positional and must match the content's parameter order. For example,
    // undoLastPromotionChange feeds undoChange, resetPromotionFlags feeds resetUndoState, and
    // fetchFarmerList feeds onRetry.
    PromotionalMessageFarmerListContent(
        viewState.value,
        viewModel::onSortTypeSelected,
        viewModel::onSearchQueryTextChanged,
        viewModel::onFarmerCheckChanged,
        viewModel::onFarmerPromotionAllowed,
        viewModel::onChangeCheckState,
        viewModel::undoLastPromotionChange,
        viewModel::resetPromotionFlags,
        viewModel::onSendSms,
        viewModel::fetchFarmerList,
        viewModel::onSendWhatsapp,
        isWhatsappShare
    )
}

@Composable
private fun SortRow(
    onTap: () -> Unit,
) {
    // The whole row, icon and text together, is the tap target that opens the sort sheet.
    Row(
        modifier = Modifier
            .clickable {
                onTap()
            },
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_filter),
            contentDescription = "",
            tint = AppColors.textBlack
        )

        // The corner radius dimension is reused here as the gap between the icon and the label.
        Spacer(Modifier.width(dimens.cornerRadius))

        Text(
            text = stringResource(AppStringResources.sort_by),
            style = TextStyle(color = AppColors.textBlack)
        )
    }
}

/**
 * Resolves the undo snackbar text. The caller passes fromUndo == true, so true gives the included
 * message and false gives the excluded one.
 */
fun getReceiverListChangeMessage(isIncluded: Boolean, context: Context): String {
    val message = if (isIncluded) {
        context.getString(AppStringResources.one_contact_included_from_the_receiver_list)
    } else {
        context.getString(AppStringResources.one_contact_excluded_from_the_receiver_list)
    }
    return message
}

/**
 * Resolves the promotion snackbar text. The caller passes isFarmerPromotionAllowed == false, so an
 * excluded farmer gives contact_excluded_successfully.
 */
fun getContactStatusMessage(isExcluded: Boolean, context: Context): String {
    val message = context.getString(
        if (isExcluded) AppStringResources.contact_excluded_successfully else AppStringResources.contact_added_successfully
    )
    return message
}

// Shows a short snackbar and runs onAction when its action is tapped
suspend fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    onAction: () -> Unit
) {
    // Suspends until the snackbar is dismissed, times out or has its action tapped.
    // SnackbarHostState shows one snackbar at a time, so later calls wait their turn.
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Short
    )
    when (result) {
        // Only a tap on the action runs onAction. A timeout or a swipe away returns Dismissed and
        // does nothing.
        SnackbarResult.ActionPerformed -> onAction()
        else -> {}
    }
}

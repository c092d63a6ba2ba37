/*
 * Shows a farmer list that can be searched, sorted and checked, with a send-SMS button, all driven
 * by a view model. The top-level screen collects the view model's state and one-shot events. It
 * turns each event into a loading dialog, a toast or a success callback, and passes view model
 * methods down as plain callbacks. The content layer wraps everything in a modal bottom sheet for
 * sort options, which only code can open or close. Below that, the body shows a spinner while
 * loading, a retry button when the error text is not empty, or the list with its search bar, sort
 * row and send button.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uitext.asString
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.borderColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.hintTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textWhite
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel.FestiveGreetingsFarmerListViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.components.TextFieldWithReducedHeight
import app.farmer.ui.SortOption
import app.farmer.ui.PromotionalMessageFarmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components.FarmerList
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components.LoadingAlert
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui.FarmerSortByBottomSheetContent

@Composable
fun FestiveGreetingFarmerListScreen(
    viewModel: FestiveGreetingsFarmerListViewModel,
    onSuccess: (numberOfSelectedFarmer: Int) -> Unit
) {
    val context = LocalContext.current
    // collectAsState turns the view model's state stream into Compose state, so every new state
    // recomposes this screen and all the content below it.
    val viewState = viewModel.viewState.collectAsState().value
    // Only the event handler below writes this flag, and it survives recomposition through
    // remember.
    var showDialog by remember { mutableStateOf(false) }
    // The initial value AlertDialog(false) lets the effect run once at startup with isLoading
    // false, so the dialog starts hidden until the view model emits something.
    val farmerListEvent = viewModel.event.collectAsState(FestiveGreetingsFarmerListViewModel.FarmerListEvent.AlertDialog(false)).value

    // Keyed on the event value, this block restarts each time the collected event changes, so each
    // kind of event is handled once per change rather than on every recomposition.
    LaunchedEffect(farmerListEvent) {
        when(farmerListEvent) {
            is FestiveGreetingsFarmerListViewModel.FarmerListEvent.AlertDialog -> {
                // The dialog follows the view model's isLoading flag: true shows LoadingAlert,
                // false hides it.
                showDialog = farmerListEvent.isLoading
            }
            is FestiveGreetingsFarmerListViewModel.FarmerListEvent.SuccessEvent -> {
                // The caller receives the number of selected farmers carried by the event, and
                // then the loading dialog is closed.
                onSuccess(farmerListEvent.numberOfSelectedFarmers)
                showDialog = false
            }
            is FestiveGreetingsFarmerListViewModel.FarmerListEvent.ToastEvent -> {
                // The toast text is resolved against the current context, and the dialog is
                // closed, so a failed send does not leave the loading alert on screen.
                Toast.makeText(context,farmerListEvent.toastMessage.asString(context),Toast.LENGTH_LONG).show()
                showDialog = false
            }
        }
    }

    // LoadingAlert is drawn in the same composition as the list, so the content stays underneath
    // while the dialog is visible.
    if (showDialog) {
        LoadingAlert()
    }

    // Method references bind each callback to this view model instance; onRetry reloads the list
    // through fetchFarmerList.
    FestiveGreetingsFarmerListContent(
        viewState = viewState,
        onSortTypeSelected = viewModel::onSortTypeSelected,
        onSearchTextChanged = viewModel::onSearchQueryTextChanged,
        onFarmerCheckChanged = viewModel::onFarmerCheckChanged,
        changeCheckState = viewModel::onChangeCheckState,
        onSendSms = viewModel::onSendSms,
        onRetry = viewModel::fetchFarmerList,
    )
}

@Composable
fun FestiveGreetingsFarmerListContent(
    viewState: FarmerListState,
    onSortTypeSelected: (SortOption) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onFarmerCheckChanged: (PromotionalMessageFarmer, Boolean) -> Unit,
    changeCheckState: () -> Unit,
    onSendSms: () -> Unit,
    onRetry: () -> Unit,
) {

    // The focus manager is read once here and passed down, so that pressing Done in the search bar
    // can clear focus from the field.
    val focusManager = LocalFocusManager.current

    // Gesture-driven state changes are rejected; the sheet is opened and closed from code.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false })

    // show and hide are suspend functions on the sheet state, so button taps must launch them in
    // this composition-scoped coroutine scope.
    val coroutineScope = rememberCoroutineScope()

    // The sort options live in the sheet layer above the Scaffold. Picking an option hides the
    // sheet and forwards the choice to the view model in the same tap.
    ModalBottomSheetLayout(
        sheetContent = {
            FarmerSortByBottomSheetContent(
                selectedSortType = viewState.sortBy,
                onSortTypeSelected = {
                    coroutineScope.launch { sheetState.hide() }
                    onSortTypeSelected(it)
                },
                onClose = {
                    coroutineScope.launch {
                        // Closing only hides the sheet; the current sort type stays as it was.
                        sheetState.hide()
                    }
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimens.padding,
            topEnd = dimens.padding,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        sheetBackgroundColor = Color.White,
        content = {
            Scaffold(
                modifier = Modifier.fillMaxSize()
            ) {
                // padding(it) applies the Scaffold's inner padding, so the content is not drawn
                // under any scaffold slots.
                Box(
                    modifier = Modifier.fillMaxSize().padding(it),
                ) {
                    // Loading wins over both the error and the list. While isLoading is true, only
                    // the centred spinner is shown, whatever the error holds.
                    if (viewState.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.wrapContentSize().align(Alignment.Center))
                    } else {
                        // The error is a text value resolved here. If it resolves to an empty
                        // string, the list is shown; if it resolves to any text, that text goes to
                        // the retry button instead.
                        if (viewState.error.asString().isEmpty()) {
                            // The sort row gets a lambda that opens the bottom sheet, because the
                            // sheet ignores gestures and has no other way to appear.
                            FarmerListMainContent(
                                focusManager = focusManager,
                                state = viewState,
                                onSearchTextChanged = onSearchTextChanged,
                                onFarmerCheckChanged = onFarmerCheckChanged,
                                changeCheckState = changeCheckState,
                                onSendSms = onSendSms,
                                onSortTap = { coroutineScope.launch { sheetState.show() } },
                            )
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // RetryButton shows the error text, and tapping it calls onRetry,
                                // which triggers a fresh fetch that goes back through the loading
                                // branch above.
                                RetryButton(viewState.error, onRetry)
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Lays out the title, search bar, sort row and the list or empty message in a weighted column,
 * with the send button pinned beneath it.
 */
@Composable
private fun FarmerListMainContent(
    focusManager: FocusManager,
    state: FarmerListState,
    onSearchTextChanged: (String) -> Unit,
    onFarmerCheckChanged: (PromotionalMessageFarmer, Boolean) -> Unit,
    changeCheckState: () -> Unit,
    onSendSms: () -> Unit,
    onSortTap: () -> Unit
) {
    // The outer column pads only at the sides, so the list can run to the top and bottom edges of
    // its area.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimens.padding,
                vertical = 0.dp
            ).fillMaxSize()
    ) {
        // weight(1f) gives this column all the height the button and bottom spacer leave free,
        // which keeps the button at the bottom of the screen.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Spacer(modifier = Modifier.height(dimens.spacingLarge))

            Text(
                text = stringResource(R.string.farmer_list),
                style = TextStyle(
                    color = textBlack,
                    fontSize = textSizes.body,
                    fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(modifier = Modifier.height(dimens.padding))

            // The trailing lambda is onDone; it clears focus when the keyboard's Done action
            // fires.
            FarmerSearchBar(state.queryText, onSearchTextChanged) { focusManager.clearFocus() }

            Spacer(modifier = Modifier.height(dimens.spacingMedium))

            SortRow(onTap = onSortTap)

            Spacer(modifier = Modifier.height(dimens.spacingMedium))

            // isNullOrEmpty treats a null list and an empty list the same, so both show
            // EmptyListView.
            if (!state.farmerList.isNullOrEmpty()) {
                FarmerList(
                    farmerList = state.farmerList,
                    checkState = state.farmerCheckState,
                    onFarmerCheckChanged = onFarmerCheckChanged,
                    // Changing a farmer's promotion opt-in does nothing on this screen.
                    onFarmerPromotionAllowed = { _, _ ->
                    },
                    changeCheckState = changeCheckState
                )
            } else {
                EmptyListView()
            }
        }
        // This repeats the list check above, so the send button exists only when at least one
        // farmer is listed. With a null or empty list, onSendSms cannot be reached from this
        // screen.
        if (state.farmerList.isNullOrEmpty().not()) {
            Button(
                onClick = onSendSms,
                modifier = Modifier.fillMaxWidth().height(dimens.buttonHeight),

            ) {
                Text(
                    text = stringResource(R.string.send_sms),
                    color = textWhite,
                    fontSize = textSizes.body,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // This bottom spacer is drawn even when the button is hidden.
        Spacer(modifier = Modifier.height(dimens.spacingMedium))
    }
}

/**
 * A controlled single-line field: its text always comes from queryText, and each keystroke goes to
 * the view model, so what is shown changes only when new state arrives.
 */
@Composable
private fun FarmerSearchBar(
    queryText: String,
    onSearchTextChanged: (String) -> Unit,
    onDone: () -> Unit
) {
    val hint = stringResource(R.string.search_via_name_number)

    // An empty query is drawn in the hint colour; once any text is typed, the field switches to
    // the colour of the current LocalTextStyle.
    val textColor = if (queryText.isEmpty()) {
        hintTextColor

    } else {
        LocalTextStyle.current.color
    }

    // The field's height is fixed to searchHeight, and Done on the keyboard calls onDone.
    TextFieldWithReducedHeight(
        value = queryText,
        onValueChange = onSearchTextChanged,
        modifier = Modifier
            .height(dimens.searchHeight)
            .clip(RoundedCornerShape(dimens.spacingSmall))
            .border(
                width = dimens.borderWidth,
                color = borderColor
            ),
        textStyle = TextStyle(color = textColor),
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        },
        keyboardActions = KeyboardActions(
            onDone = {
                onDone()
            },
        ),
        singleLine = true,
        hintText = hint
    )
}

/**
 * Shown below the sort row in place of the list when there are no farmers to display.
 */
@Composable
private fun EmptyListView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimens.spacingMedium))

        Text(
            text = stringResource(R.string.no_farmer_found),
            style = TextStyle(
                color = textBlack,
                fontSize = textSizes.body
            )
        )
    }
}

/**
 * The whole row, icon and label together, is one tap target that calls onTap.
 */
@Composable
private fun SortRow(onTap: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onTap),
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_filter),
            contentDescription = "",
            tint = textBlack
        )

        Spacer(modifier = Modifier.width(dimens.spacingSmall))

        Text(
            text = stringResource(R.string.sort_by),
            style = TextStyle(
                color = textBlack
            )
        )
    }
}

/*
 * Shows a blocking screen that asks the user to confirm the ledger's outstanding amount. If they
 * say it is wrong, it collects a corrected figure and a comment; after that it asks for a rating
 * and an agreement. OutstandingBlockerScreen builds a Scaffold with a padded snackbar host and
 * hands its ScaffoldState to BlockerScreenContent. That composable gets OutstandingBlockerVM
 * through Hilt, collects its uiState and picks which layout to draw. Taps and text changes go up
 * as ViewModel method references. The ViewModel replies through new state, or through its
 * onSuccess and onError flows, which navigate home or show a snackbar.
 */
package com.pellavio.app.brilelor2.features.osblocker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.buttonTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.color5D0F6F
import com.pellavio.app.brilelor2.compose.ui.theme.colorPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.colorSecondary
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.ratingBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.ratingBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.ratingCardShape
import com.pellavio.app.brilelor2.compose.ui.theme.ratingItemShape
import com.pellavio.app.brilelor2.compose.ui.theme.ratingLabelColor
import com.pellavio.app.brilelor2.compose.ui.theme.selectedRatingColor
import com.pellavio.app.brilelor2.compose.ui.theme.submitButtonColor
import com.pellavio.app.brilelor2.compose.ui.theme.submitButtonDisabledColor
import com.pellavio.app.brilelor2.compose.ui.theme.submitTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textLightGrey
import com.pellavio.app.brilelor2.compose.ui.theme.textRegular12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.unselectedRatingBorderColor
import com.pellavio.app.brilelor2.compose.utils.clickableWithCorners
import com.pellavio.app.brilelor2.compose.utils.roundedBorder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * launchHomeScreen is only invoked from the onSuccess collector in BlockerScreenContent, after the
 * keyboard is hidden, so the caller decides where "home" is.
 */
@Composable
fun OutstandingBlockerScreen(
    launchHomeScreen: () -> Unit
) {
    // Created once here and passed down so the error collector and SuccessView's own validation
    // messages share one snackbar host.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = Color.LightGray,
        snackbarHost = { hostState ->
            SnackbarHost(hostState = hostState) { snackbarData ->
                Snackbar(
                    modifier = Modifier.padding(16.dp),
                    action = {},
                    content = {
                        Text(
                            text = snackbarData.message,
                        )
                    }
                )
            }
        },
        content = { paddingValues ->
            BlockerScreenContent(
                paddingValues = paddingValues,
                scaffoldState = scaffoldState,
                launchHomeScreen = launchHomeScreen
            )
        }
    )
}

/**
 * The opt-in is needed because LocalSoftwareKeyboardController is used to hide the keyboard before
 * navigating or showing an error.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BlockerScreenContent(
    paddingValues: PaddingValues,
    scaffoldState: ScaffoldState,
    launchHomeScreen: () -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same ViewModel and its state.
    val viewModel = hiltViewModel<OutstandingBlockerVM>()
    // collectAsState recomposes this content on every new uiState, and every branch below reads
    // from this one snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // The column scrolls vertically so that the longer layouts, such as the success page, stay
    // reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = R.drawable.ic_blocker_brilelor_logo),
            contentDescription = null,
            modifier = Modifier.padding(vertical = dimens().logoPadding)
        )

        // There are three layouts. showSuccessView (set once the answer is given) shows the rating
        // and agreement page. Otherwise the ledger question is shown, and showExpandedView (set by
        // "wrong") swaps the right/wrong buttons for the edit form.
        if (uiState.showSuccessView) {
            SuccessView(
                scaffoldState,
                uiState,
                viewModel::setSuccessChecked,
                viewModel::setSelectedRating,
                viewModel::onSuccessSubmitClicked
            )
        } else {
            // This heading sits above both the question and the edit form.
            Text(
                text = stringResource(R.string.please_give_feedback),
                modifier = Modifier.padding(top = dimens().sectionSpacing),
                style = textBold18Sp(Color.Black)
            )
            // This title shows the ledger's outstanding. The editable field below holds the
            // user's own figure.
            Text(
                text = getLedgerOsTitle(uiState.outstanding),
                modifier = Modifier
                    .padding(top = dimens().sectionSpacing)
                    .padding(horizontal = dimens().contentPadding),
                textAlign = TextAlign.Center,
                style = textBold14Sp(color5D0F6F).copy(lineHeight = 24.sp)
            )
            // The "is this correct" prompt appears only before "wrong" is tapped; once the edit
            // form expands, the form's own prompt replaces it.
            if (!uiState.showExpandedView) {
                Text(
                    text = stringResource(R.string.is_outstanding_correct),
                    modifier = Modifier.padding(top = dimens().contentPadding),
                    style = textBold14Sp(color5D0F6F)
                )
            }

            if (uiState.showExpandedView) {
                // showDisabledView is inverted into isClickable, so while the ViewModel marks the
                // screen disabled, the submit button receives false.
                ShowEditOSView(
                    !uiState.showDisabledView,
                    uiState.userOutstanding,
                    uiState.comment,
                    viewModel::setUpdatedOutstanding,
                    viewModel::onSubmitClicked,
                    viewModel::setComment,
                )
            } else BlockerButtons(
                !uiState.showDisabledView,
                viewModel::onNoClicked,
                viewModel::onYesClicked
            )
        }
    }

    // With a Unit key, this effect starts once for the lifetime of the composable. collectLatest
    // cancels an unfinished handler when a newer success value arrives.
    LaunchedEffect(Unit) {
        viewModel.onSuccess.collectLatest {
            // The keyboard is hidden before leaving so it does not stay open over the home screen.
            keyboardController?.hide()
            launchHomeScreen()
        }
    }

    // A separate effect is used so errors are collected alongside successes; a single collector
    // would never reach the second flow.
    LaunchedEffect(Unit) {
        viewModel.onError.collectLatest { message ->
            keyboardController?.hide()
            // message is a string resource id resolved through the context. showSnackbar suspends
            // until the snackbar is dismissed, and collectLatest cancels that wait when a newer
            // error arrives.
            scaffoldState.snackbarHostState.showSnackbar(context.getString(message))
        }
    }
}

/**
 * Formats the resource string with the amount, then finds where the amount sits in the result so
 * that only that span is enlarged and made black. For example, if the formatted text were "Ledger
 * outstanding is 1200" and outstanding were "1200", indexOf would return 22, and the highlight
 * would cover indexes 22 to 26. Only the first occurrence is highlighted.
 */
@Composable
private fun getLedgerOsTitle(outstanding: String): AnnotatedString {
    val ledgerOS = stringResource(R.string.according_to_us_ledger_outstanding, outstanding)
    val osStartIndex = ledgerOS.indexOf(outstanding)

    return buildAnnotatedString {
        // The whole sentence first gets the body size. addStyle then lays the highlight over the
        // amount's range, and its size and weight win where the two overlap.
        withStyle(
            style = SpanStyle(fontSize = textSizes().bodyTextSize)
        )
        {
            append(ledgerOS)
        }
        addStyle(
            SpanStyle(
                color = Color.Black,
                fontSize = textSizes().highlightTextSize,
                fontWeight = FontWeight.Black
            ), osStartIndex, osStartIndex + outstanding.length
        )
    }
}

/**
 * Draws ten numbered chips and reports a tap through onRatingSubmitted; it keeps no selection of
 * its own, so the highlight moves only after the caller passes a new selectedRating. SuccessView
 * passes uiState.selectedRating, and a value such as -1 matches no chip, so none is highlighted.
 */
@Composable
private fun RatingView(
    selectedRating: Int = 1,
    onRatingSubmitted: (Int) -> Unit = {}
) {
    // remember computes the month name once while this view stays in composition, rather than on
    // every recomposition.
    val journeyText = remember { OsBlockerDates.getCurrentMonthName() }

    Column(
        modifier = Modifier
            .padding(dimens().contentPadding)
            .border(1.dp, ratingBorderColor, ratingCardShape())
            .padding(dimens().contentPadding)
    ) {
        Text(
            text = stringResource(R.string.journey_with_brilelor, journeyText)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens().ratingRowTopPadding),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The range 1..10 is inclusive, so there are exactly ten chips, and the tapped value i
            // is sent unchanged.
            for (i in 1..10) {
                Text(
                    text = i.toString(),
                    modifier = Modifier
                        .border(
                            1.dp,
                            if (i == selectedRating) selectedRatingColor else unselectedRatingBorderColor,
                            ratingItemShape()
                        )
                        .background(
                            if (i == selectedRating) selectedRatingColor else ratingBackgroundColor,
                            ratingItemShape()
                        )
                        .clickable {
                            onRatingSubmitted(i)
                        }
                        .padding(
                            horizontal = dimens().itemSpacing,
                            vertical = dimens().ratingItemVerticalPadding
                        ),
                    color = if (i == selectedRating) ratingBackgroundColor else textLightGrey,
                    textAlign = TextAlign.Center
                )
            }
        }
        // These two labels mark the low and high ends of the scale, inset by ratingLabelsPadding
        // at both sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens().ratingLabelsPadding,
                    top = dimens().itemSpacing,
                    end = dimens().ratingLabelsPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.very_dissatisfied),
                style = textRegular12Sp(ratingLabelColor)
            )
            Text(
                text = stringResource(R.string.very_satisfied),
                style = textRegular12Sp(ratingLabelColor)
            )
        }
    }
}

/**
 * Both fields are controlled: they show the strings from uiState and pass each edit to the
 * ViewModel, so the text changes only when the ViewModel stores the new value. Pressing Done on
 * either field calls onSubmitClicked, just as the button does.
 */
@Composable
private fun ShowEditOSView(
    isClickable: Boolean,
    outstanding: String,
    comment: String,
    onOsChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
    onCommentChanged: (String) -> Unit
) {
    // KeyboardType.Number only asks for a numeric keyboard and does not filter what is typed, so
    // any check on the value has to happen in the ViewModel.
    OutlinedTextField(
        value = outstanding,
        onValueChange = onOsChanged,
        modifier = Modifier
            .padding(top = dimens().sectionSpacing)
            .padding(horizontal = dimens().contentPadding)
            .fillMaxWidth(),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorSecondary,
            unfocusedBorderColor = colorSecondary
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onSubmitClicked()
            }
        ),
        singleLine = true,
        label = {
            Text(
                text = "ledger Outstanding (includes interest)"
            )
        }
    )
    Text(
        text = stringResource(R.string.why_outstanding_is_wrong),
        modifier = Modifier.padding(top = dimens().sectionSpacing),
        style = textBold14Sp(color5D0F6F)
    )


    // This field holds the reason the user gives; it is single-line, so Done submits instead of
    // adding a new line.
    OutlinedTextField(
        value = comment,
        label = {
            Text(
                text = "Add Comment Here"
            )
        },
        onValueChange = onCommentChanged,
        modifier = Modifier
            .padding(top = dimens().itemSpacing)
            .padding(horizontal = dimens().contentPadding)
            .fillMaxWidth(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onSubmitClicked()
            }
        ),
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorSecondary,
            unfocusedBorderColor = colorSecondary
        ),
    )
    // The button receives isClickable as its enable flag but always gets submitButtonColor here.
    // In SuccessView, by contrast, the color also depends on the checkbox.
    Text(
        text = stringResource(R.string.submit),
        modifier = Modifier
            .padding(
                start = dimens().contentPadding,
                top = dimens().contentPadding,
                end = dimens().contentPadding
            )
            .fillMaxWidth()
            .clickableWithCorners(
                dimens().itemSpacing.value,
                submitButtonColor,
                isClickable,
                onSubmitClicked
            )
            .padding(horizontal = dimens().contentPadding, vertical = dimens().itemSpacing),
        textAlign = TextAlign.Center,
        style = buttonTextStyle(submitTextColor)
    )
}


/**
 * The ColumnScope receiver allows align(Alignment.Start) and weight inside the parent Column.
 * Submission is checked here before the ViewModel is called: a missing rating is reported first,
 * then an unticked checkbox. Only when both pass does it call onSubmitClicked.
 */
@Composable
private fun ColumnScope.SuccessView(
    scaffoldState: ScaffoldState,
    uiState: OutstandingBlockerUIState,
    onCheckedChange: (Boolean) -> Unit,
    onRatingSubmitted: (Int) -> Unit,
    onSubmitClicked: () -> Unit
) {
    val context = LocalContext.current
    // Snackbars are suspending but click handlers are not, so this composition-bound scope
    // launches them and cancels them if SuccessView leaves composition.
    val scope = rememberCoroutineScope()

    Text(
        text = stringResource(R.string.thank_you_for_response),
        modifier = Modifier.padding(vertical = dimens().sectionSpacing),
        style = textBold18Sp(Color.Black)
    )

    RatingView(uiState.selectedRating, onRatingSubmitted)

    Text(
        text = stringResource(R.string.please_read_below_carefully),
        modifier = Modifier.padding(
            horizontal = dimens().contentPadding,
            vertical = dimens().sectionSpacing
        ),
        style = textSemiBold18Sp(Color.Black)
    )

    // The three commitment lines override the column's centered alignment so they start at the
    // left. The first one uses a fixed 16.dp inset, while the next two use contentPadding.
    Text(
        text = stringResource(R.string.will_not_give_cash_to_sales_executive),
        modifier = Modifier
            .padding(start = 16.dp, top = dimens().sectionSpacing, end = 16.dp)
            .align(Alignment.Start),
        style = textBold14Sp(color5D0F6F)
    )

    Text(
        text = stringResource(R.string.wont_give_items_without_return_request),
        modifier = Modifier
            .padding(
                start = dimens().contentPadding,
                top = dimens().itemSpacing,
                end = dimens().contentPadding
            )
            .align(Alignment.Start),
        style = textBold14Sp(color5D0F6F)
    )

    Text(
        text = stringResource(R.string.wont_give_delivery_otp),
        modifier = Modifier
            .padding(
                start = dimens().contentPadding,
                top = dimens().itemSpacing,
                end = dimens().contentPadding
            )
            .align(Alignment.Start),
        style = textBold14Sp(color5D0F6F)
    )

    Spacer(modifier = Modifier.weight(1f))

    Row(
        modifier = Modifier.padding(
            start = dimens().contentPadding,
            top = dimens().itemSpacing,
            end = dimens().contentPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is controlled: ticking it only reports through onCheckedChange, and the
        // tick appears once uiState.isSuccessChecked changes.
        Checkbox(
            checked = uiState.isSuccessChecked,
            onCheckedChange = onCheckedChange
        )

        Text(
            text = stringResource(R.string.agree_to_info),
            modifier = Modifier.padding(start = 4.dp),
            style = textBold14Sp(color5D0F6F)
        )
    }

    // The color shows the enabled look only when the box is ticked and isSuccessSubmitClickable is
    // true. The enabled flag depends only on isSuccessSubmitClickable, so an unticked box can
    // still be tapped and falls through to the agreement snackbar. For example, rating 7 with the
    // box unticked shows agree_to_info, and rating -1 with the box ticked shows
    // please_give_feedback.
    Text(
        text = stringResource(R.string.submit),
        modifier = Modifier
            .padding(horizontal = dimens().contentPadding, vertical = dimens().contentPadding)
            .fillMaxWidth()
            .clickableWithCorners(
                dimens().itemSpacing.value,
                if (uiState.isSuccessChecked && uiState.isSuccessSubmitClickable) submitButtonColor
                else submitButtonDisabledColor,
                uiState.isSuccessSubmitClickable,
                {
                    // A rating of -1 means none has been chosen. This check comes first, so a
                    // missing rating is reported even when the box is ticked.
                    if (uiState.selectedRating == -1) {
                        scope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(
                                context.getString(R.string.please_give_feedback)
                            )
                        }
                    } else if (uiState.isSuccessChecked) {

                        onSubmitClicked()

                    } else {
                        scope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(
                                context.getString(R.string.agree_to_info)
                            )
                        }
                    }
                }
            )
            .padding(horizontal = dimens().contentPadding, vertical = dimens().itemSpacing),
        textAlign = TextAlign.Center,
        style = buttonTextStyle(submitTextColor)
    )
}

/**
 * Lays out two equal-width columns, each made of an icon and a label, and the whole column is the
 * tap target. "Wrong" comes first and "correct" second, matching the caller's onNoClicked and
 * onYesClicked order. When isClickable is false, both are disabled together.
 */
@Composable
private fun BlockerButtons(
    isClickable: Boolean,
    onWrongClicked: () -> Unit,
    onCorrectClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens().sectionSpacing)
    ) {
        Column(
            modifier = Modifier
                .clickable(
                    enabled = isClickable,
                    onClick = onWrongClicked
                )
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_wrong),
                contentDescription = null
            )

            Text(
                text = stringResource(R.string.wrong),
                modifier = Modifier.padding(top = dimens().itemSpacing),
                style = textBold14Sp(colorPrimary)
            )
        }

        Column(
            modifier = Modifier
                .clickable(
                    enabled = isClickable,
                    onClick = onCorrectClicked
                )
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_correct),
                contentDescription = null
            )

            Text(
                text = stringResource(R.string.correct),
                modifier = Modifier.padding(top = dimens().itemSpacing),
                style = textBold14Sp(colorPrimary)
            )
        }
    }
}

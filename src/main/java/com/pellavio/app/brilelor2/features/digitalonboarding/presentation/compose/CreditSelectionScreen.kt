/*
 * Shows the credit amount on offer and lets the user accept it or go on without it. Both choices
 * only call saveCreditAccepted with true or false, and the screen does not navigate forward
 * itself: it goes back only when the view model emits UiEvent.Hidden or when the app bar's back
 * action is used. The view model's uiState supplies the amount text and the loading flag. Its
 * apiExceptionEvent goes to HandleApiException together with the same ScaffoldState that the
 * Scaffold uses.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.FrenchBlue180
import com.pellavio.app.brilelor2.compose.ui.theme.Neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryButtonColor
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.CongratulationsBanner
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.CreditSelectionViewModel
import com.solrotec.presentation.extensions.formatRupee

import app.events.UiEvent

/**
 * The view model comes from Hilt and the scaffold state is remembered by default, but a caller can
 * pass either one in, for example to share the scaffold state with an outer host.
 */
@Composable
fun CreditSelectionScreen(
    navController: NavController,
    viewModel: CreditSelectionViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {

    // Collecting the flow as state recomposes the screen whenever the amount or isLoading changes.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            OnboardingAppBar {
                navController.navigateUp()
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The banner, the amount description, the accept button and the decline link are
            // stacked in that order inside a scrollable column.
            CongratulationsBanner()
            // The message text comes from getAmountDescription, which sets the amount in a larger,
            // semibold style.
            Text(
                text = getAmountDescription(uiState.amount),
                modifier = Modifier
                    .padding(
                        start = dimens.horizontalPadding,
                        top = dimens.sectionSpacing,
                        end = dimens.horizontalPadding
                    ),
                textAlign = TextAlign.Center,
                style = text16Sp(
                    color = FrenchBlue180,
                    fontSize = textSizes.regular
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // Accepting only records true in the view model; any navigation afterwards depends on
            // the view model emitting UiEvent.Hidden.
            Button(
                onClick = {
                    viewModel.saveCreditAccepted(true)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.horizontalPadding),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryButtonColor),
                content = CreditSelectionScreenComposables.acceptAndContinueButtonContent
            )
            Text(
                text = stringResource(R.string.continue_without_credit),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.itemSpacing, bottom = dimens.bottomPadding)
                    .clickable {
                        // Declining records false through the same call as accepting, so both
                        // paths leave the screen the same way.
                        viewModel.saveCreditAccepted(false)
                    },
                style = text14Sp(
                    color = Neutral70Color,
                    fontWeight = FontWeight.Bold
                ),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
        }
    }

    // The Unit key starts this collector once when the screen enters composition and does not
    // restart it on recomposition. It is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect {
            // Only Hidden is acted on; every other event is ignored here.
            when (it) {
                is UiEvent.Hidden -> navController.navigateUp()
                else -> Unit
            }
        }
    }
    HandleApiException(apiExceptionEvent = viewModel.apiExceptionEvent, scaffoldState = scaffoldState)
    // The progress indicator follows uiState.isLoading, so it shows while the view model reports
    // work in progress.
    ShowProgress(uiState.isLoading)
}

/**
 * This is composable because stringResource and textSizes must be read during composition.
 */
@Composable
private fun getAmountDescription(amount: String): AnnotatedString {
    val creditAvailAmount = amount.formatRupee()
    // The formatted amount is inserted into the localized message, so its position depends on the
    // translation.
    val value = stringResource(R.string.credit_avail_message, creditAvailAmount)
    // The span starts at the first occurrence of the formatted amount. For example, if the amount
    // text begins at index 15 and is 8 characters long, the styled range covers indices 15 to 22.
    val start = value.indexOf(creditAvailAmount)
    // Highlights the formatted amount inside the message
    val amountStyle = SpanStyle(
        fontSize = textSizes.large,
        fontWeight = FontWeight.SemiBold
    )
    return AnnotatedString(
        value,
        listOf(AnnotatedString.Range(amountStyle, start, start + creditAvailAmount.length))
    )
}

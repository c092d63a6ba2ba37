/*
 * Shows a verified identity proof: the name and phone number passed in by the caller sit above the
 * card type, card number and ID photo read from the view model's state, with a status label in the
 * app bar. The state is collected as Compose state so these fields recompose on each change, while
 * one-off UI events are collected separately in an effect and handed to ScaffoldEventCollector,
 * which shows them as snackbars on the same scaffold state.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.SubmitDetailsField
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.SubmitDetailsImageField
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofVerifiedViewModel

import app.events.UiEvent

import kotlinx.coroutines.flow.SharedFlow

@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun IdentityProofVerifiedScreen(
    navigateBack: () -> Unit,
    name: String,
    number: String,
    viewModel: IdentityProofVerifiedViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Reads the current state and recomposes the screen each time the view model publishes a new
    // one, which keeps the card fields and the status label up to date.
    val uiState by viewModel.uiState.collectAsState()
    BaseComposable {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                CustomAppBar(
                    title = stringResource(AppStringResources.id_proof_verification),
                    onBackPress = navigateBack
                ){
                    ShowLabel(uiState.verificationStatus)
                }
            }) { paddingValue ->

            Column(
                modifier = Modifier
                    .padding(paddingValue)
                    .padding(horizontal = appDimensions().screenPadding, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Name and phone number come from the caller's arguments rather than uiState, so
                // state updates never change them.
                SubmitDetailsField(value = name,AppStringResources.name)
                SubmitDetailsField(value = number,AppStringResources.phone_number)
                SubmitDetailsField(value = uiState.cardName,AppStringResources.card_type)
                SubmitDetailsField(value = uiState.cardNumber,AppStringResources.card_number)
                SubmitDetailsImageField(AppStringResources.id_proof_photo, uiState.ipPhoto)
                // The handler gets the same scaffoldState as the Scaffold above, so any snackbar
                // it triggers appears on this Scaffold.
                HandleLaunchedEffect(viewModel.uiEvent,scaffoldState)
            }
        }
    }
}

@Composable
private fun HandleLaunchedEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState
) {
    // Keyed on Unit, the collection starts once when this composable enters the composition, keeps
    // running across recompositions and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        uiEvent.collect(ScaffoldEventCollector(scaffoldState))
    }
}

/*
 * Displays a bank account's details after verification: account number, holder name, IFSC, an
 * optional bank and branch line, and a passbook photo, with a status label in the app bar. Data
 * flows one way, from the view model's uiState flow, collected as Compose state, into display
 * fields. The holder name comes from the caller instead. A separate composable collects the view
 * model's event flow and turns snackbar events into snackbars on the same ScaffoldState the
 * Scaffold uses. Back navigation is handed to the caller through navigateBack.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.SubmitDetailsField
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.SubmitDetailsImageField
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsVerifiedViewModel
import app.events.UiEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The view model defaults to a Hilt-provided instance and the scaffold state to a remembered one,
 * so callers usually pass only navigateBack and name.
 */
@Composable
fun BankDetailsVerifiedScreen(
    navigateBack: () -> Unit,
    name: String,
    viewModel: BankDetailsVerifiedViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Reading uiState.value inside the composables below subscribes them, so each new state
    // recomposes the fields and the status label.
    val uiState = viewModel.uiState.collectAsState()

    BaseComposable {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                CustomAppBar(
                    title = stringResource(id = com.pellavio.app.brilelor2.AppStringResources.bank_verification),
                    onBackPress = navigateBack,
                    content = {
                        ShowLabel(verificationStatus = uiState.value.verificationStatus)
                    }
                )
            },
            content = { padding ->
                Column(
                    Modifier
                        .padding(padding)
                        .padding(horizontal = dimensions().horizontalPadding)
                ) {

                    SubmitDetailsField(
                        value = uiState.value.accountNumber,
                        label = com.pellavio.app.brilelor2.AppStringResources.account_number,
                        appendStar = true,
                    )

                    // The name comes from the parameter, not from uiState, so it does not change
                    // when the view model emits a new state.
                    SubmitDetailsField(
                        label = com.pellavio.app.brilelor2.AppStringResources.account_holder_name,
                        value = name,
                        appendStar = true
                    )

                    SubmitDetailsField(
                        value = uiState.value.ifsc,
                        label = com.pellavio.app.brilelor2.AppStringResources.bank_ifsc,
                        appendStar = true
                    )
                    // This field appears only when the branch data is non-null. It joins the two
                    // parts with a comma, so bank "A" and branch "B" show as "A, B".
                    uiState.value.branchDetailsViewData?.let {
                        SubmitDetailsField(
                            value = it.bank + ", " + it.branch,
                            label = com.pellavio.app.brilelor2.AppStringResources.bank_detail,
                            appendStar = true
                        )
                    }

                    val images = uiState.value.passbookPhoto
                    SubmitDetailsImageField(
                        label = com.pellavio.app.brilelor2.AppStringResources.bank_passbook_photo,
                        fileUrl = images
                    )

                    // Because this is composed inside the Column, its effect starts once when the
                    // content first enters composition.
                    HandleLaunchedEffect(viewModel.uiEvent, scaffoldState)
                }

            }
        )
    }

}

// Shows a snackbar for every snackbar event emitted on the given flow.
@Composable
private fun HandleLaunchedEffect(uiEvent: SharedFlow<Any>, scaffoldState: ScaffoldState) {
    // With the key Unit, collection starts once and is cancelled when the composable leaves
    // composition. A SharedFlow delivers an event only to collectors active when it is emitted,
    // unless the flow replays it.
    LaunchedEffect(Unit) {
        // Events of any other UiEvent type are ignored here.
        uiEvent.collect { event ->
            if (event is UiEvent.ShowSnackbar) {
                // The snackbar uses the Scaffold's own scaffoldState, so it appears on this
                // screen.
                showSnackbar(scaffoldState, event.message)
            }
        }
    }
}

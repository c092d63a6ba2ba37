/*
 * Renders the autopay setup screen inside a common container with a title, back handling and a
 * snackbar host. The view model comes from Hilt, and its state flow drives the setup content and a
 * progress overlay. A separate collector reads one-shot events from the view model. Snackbar
 * events show a message. A dismiss event goes to the success screen, with a request built from the
 * current UPI id and the mandate details held on the view model.
 */
package com.brilelor.autopay.presentation.setup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.brilelor.autopay.presentation.common.UiEvent
import com.brilelor.autopay.presentation.common.uicomponent.CommonContainer
import com.brilelor.autopay.presentation.models.IntermediateScreenRequest
import com.brilelor.autopay.presentation.setup.components.AutoPaySetupContent
import com.brilelor.autopay.presentation.utils.ShowProgress
import com.pellavio.app.brilelor2.AppStringResources

@Composable
internal fun AutoPaySetupScreen(
    onBackPress: () -> Unit,
    fromFarmerDetails: Boolean,
    navigateToSuccessScreen: (IntermediateScreenRequest) -> Unit,
) {
    val viewModel = hiltViewModel<AutoPaySetupVM>()
    // Remembered so that the SnackbarHost and the event collector share one host across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    CommonContainer(
        title = stringResource(id = AppStringResources.setup_autopay),
        onBackPress = onBackPress,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = {
            val uiState by viewModel.uiStateFlow.collectAsState()
            viewModel.setFromFarmerDetails(fromFarmerDetails)
            Box(
                modifier = Modifier
                    .padding(it)
                    .height(IntrinsicSize.Min),
            ) {
                AutoPaySetupContent(
                    viewModel,
                    uiState = uiState,
                )

                HandleSnackBar(viewModel, snackbarHostState) {
                    // Mandate id, expiry and creation time are read from the view model when the
                    // dismiss event arrives.
                    navigateToSuccessScreen(
                        IntermediateScreenRequest(
                            upiId = uiState.upiId,
                            mandateId = viewModel.mandateId,
                            expiryTime = viewModel.expiryTime,
                            createdAt = viewModel.createdAt,
                        ),
                    )
                }
                // Placed last in the Box so it draws over the content.
                ShowProgress(uiState.isLoading)
            }
        },
    )
}

@Composable
private fun HandleSnackBar(
    viewModel: AutoPaySetupVM,
    snackbarHostState: SnackbarHostState,
    navigateToSuccessScreen: () -> Unit,
) {
    // Keyed on Unit, the collector starts once on entering composition and is cancelled on
    // leaving. showSnackbar suspends until the message is dismissed, so events are handled one at
    // a time, in order.
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect {
            when (it) {
                is UiEvent.ShowSnackBar -> snackbarHostState.showSnackbar(it.message)
                is UiEvent.Dismiss -> navigateToSuccessScreen()
            }
        }
    }
}

/*
 * Draws the pickup OTP entry screen from the view model's state and sends OTP edits and resend
 * taps back to it. The invalid-OTP flag marks the OtpView and also shows an error line, and
 * reSendOtp turns off the resend button. isLoading drives a progress indicator that is composed
 * after the Scaffold. CreateLaunchEffect collects the view model's one-shot events with the same
 * scaffoldState, so their snackbars appear on this screen's Scaffold.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.ui

import android.content.Context
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.features.farmersales.view.components.otpverification.OtpView
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.PickupOtpViewModel
import app.events.UiEvent
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun PickupOtpScreen(
    viewModel: PickupOtpViewModel,
    onSessionExpired: () -> Unit,
    scaffoldState: androidx.compose.material.ScaffoldState = rememberScaffoldState(),
) {
    // collectAsState recomposes the screen each time uiState emits, so every field read below
    // always reflects the latest state.
    val state by viewModel.uiState.collectAsState()

    // Only OTP edits and resend requests reach the view model; a full OTP is validated there.
    Scaffold(scaffoldState = scaffoldState) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(dimens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimens.medium)
        ) {
            Text(
                text = stringResource(AppStringResources.enter_otp_sent_to_farmer),
                style = textBold14Sp()
            )
            // Joins the resource prefix, farmer name and phone number with single spaces, so an
            // empty name leaves a double space.
            Text(
                text = "${stringResource(AppStringResources.otp_sent_to)} ${state.farmerName} ${state.phoneNumber}",
                style = text14Sp(AppColors.neutral70Color)
            )
            OtpView(
                text = state.otp,
                maskedOtp = state.otp,
                isValidOtp = !state.isInvalidOtp,
                onTextChanged = viewModel::onOtpChanged
            )
            // The error line is shown only while the flag is set, and the same flag sets
            // isValidOtp on the OtpView above.
            if (state.isInvalidOtp) {
                Text(
                    text = stringResource(AppStringResources.otp_incorrect),
                    style = text14Sp(AppColors.getLightRed())
                )
            }
            // Resend can be tapped only while reSendOtp is false.
            TextButton(onClick = { viewModel.sendOtpViaSms() }, enabled = !state.reSendOtp) {
                Text(text = stringResource(AppStringResources.resend_otp), color = AppColors.primary100Color)
            }
        }
    }
    ShowProgress(state.isLoading)

    CreateLaunchEffect(viewModel.uiEvent, scaffoldState, onSessionExpired)
}

@Composable
fun CreateLaunchEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: androidx.compose.material.ScaffoldState,
    onSessionExpired: () -> Unit,
) {
    // The context is read here in composition because the collector needs it later to look up the
    // fallback snackbar string.
    val context = LocalContext.current

    // The Unit key means the effect starts once and is cancelled when the screen leaves
    // composition. If uiEvent, scaffoldState or onSessionExpired change later, the collector keeps
    // the values it was first given.
    LaunchedEffect(Unit) {
        uiEvent.collect(PickupOtpEventCollector(onSessionExpired, scaffoldState, context))
    }
}

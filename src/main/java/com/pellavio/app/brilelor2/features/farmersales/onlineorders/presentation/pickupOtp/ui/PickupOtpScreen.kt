package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.ui

import android.content.Context
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.brilelor.kyc.features.composables.otp.otpScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.PickupOtpViewModel
import app.events.UiEvent2
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun PickupOtpScreen(
    viewModel: PickupOtpViewModel,
    onSessionExpired: () -> Unit,
    scaffoldState: androidx.compose.material.ScaffoldState = rememberScaffoldState(),
) {
    val state by viewModel.uiState.collectAsState()

    // Only OTP edits and resend requests reach the view model. The other callbacks do nothing
    // here.
    otpScreen(
        uiState = state,
        isLoading = false,
        onLoginWithPassword = {},
        resendOtp = viewModel::sendOtpViaSms,
        onVerifyOtp = {},
        onOtpChanged = viewModel::enterOtp,
        showToolbar = false,
        showHeader = false,
    )

    CreateLaunchEffect(viewModel.uiEvent, scaffoldState, onSessionExpired)
}

@Composable
fun CreateLaunchEffect(
    uiEvent: SharedFlow<UiEvent2>,
    scaffoldState: androidx.compose.material.ScaffoldState,
    onSessionExpired: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once on entering composition and survives recomposition.
    // The callback and scaffold state captured at that moment stay in use even if later calls pass
    // new ones.
    LaunchedEffect(Unit) {
        uiEvent.collect(PickupOtpEventCollector(onSessionExpired, scaffoldState, context))
    }
}

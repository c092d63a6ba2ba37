/*
 * Renders the OTP verification screen inside a Scaffold, reading one state flow from OtpViewModel
 * and sending user actions back to it. Typing goes to onOtpChanged, the resend buttons call
 * sendOtpViaSms or sendOtpViaCall, and Submit calls validateOtp. Results come back either as new
 * uiState values, which recompose the form, or as one-off uiEvent emissions collected in a
 * LaunchedEffect: Hidden navigates on with bankIdProofId, and ShowSnackbar shows a message through
 * the shared scaffoldState. While the timer string is non-blank, the countdown is shown and both
 * resend buttons are disabled.
 */
package com.pellavio.app.brilelor2.features.documentcollection.otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.lightGrey
import com.pellavio.app.brilelor2.compose.ui.theme.lightGreyText
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary110Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp
import com.pellavio.app.brilelor2.features.farmersales.view.components.otpverification.OtpView
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.OtpNotReceivedText
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.ResendOtpButton

import app.events.UiEvent

@Composable
fun OtpScreen(
    viewModel: OtpViewModel,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    navigateToPayments: (String?) -> Unit,
) {
    // collectAsState turns the view model's flow into Compose State, so each read of uiState.value
    // below makes this composable recompose when the state changes.
    val uiState = viewModel.uiState.collectAsState()
    Scaffold(
        scaffoldState = scaffoldState,
    ) { innerPadding ->
        Column(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .padding(
                        vertical = dimens().verticalPadding,
                        horizontal = dimens().horizontalPadding,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = AppStringResources.otp_verification),
                style = textMedium18Sp(color = neutral90Color),
            )
            Spacer(modifier = Modifier.height(dimens().spacingMedium))
            OtpInfoText(
                phone = uiState.value.phone,
                name = uiState.value.name,
            )

            Spacer(modifier = Modifier.height(dimens().spacingMedium))

            // The field shows only what the view model stores in otp, so a keystroke appears only
            // after onOtpChanged updates the state; isValidOtp also comes from the state.
            OtpView(
                text = uiState.value.otp,
                maskedOtp = uiState.value.otp,
                isValidOtp = uiState.value.isValidOtp,
                onTextChanged = viewModel::onOtpChanged,
            )

            Spacer(modifier = Modifier.height(dimens().spacingMedium))

            OtpNotReceivedText(name = uiState.value.name)

            Spacer(modifier = Modifier.height(dimens().spacingLarge))

            ResendOtp(
                uiState = uiState.value,
                sendOtpViaSms = {
                    viewModel.sendOtpViaSms()
                },
                sendOtpViaCall = {
                    viewModel.sendOtpViaCall()
                },
            )
            Spacer(modifier = Modifier.height(dimens().spacingMedium))
            // The button is enabled only while isValidOtp is true. The click only starts
            // validateOtp; the outcome reaches this screen through uiState or uiEvent, not through
            // a return value.
            ConfirmButton(isActive = uiState.value.isValidOtp) {
                viewModel.validateOtp()
            }
        }
        // Driven by isLoading, so the indicator follows whatever the view model marks as in
        // progress.
        ShowProgress(showProgress = uiState.value.isLoading)
    }
    // With Unit as the key, collection starts once on first composition and runs until OtpScreen
    // leaves composition, so recomposition neither restarts it nor adds a second collector.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEvent.collect {
            when (it) {
                is UiEvent.Hidden -> {
                    // This reads viewModel.uiState.value when the event arrives, not the snapshot
                    // captured at composition, so the latest bankIdProofId is used; it may be
                    // null, which the String? parameter accepts.
                    navigateToPayments(viewModel.uiState.value.bankIdProofId)
                }

                is UiEvent.ShowSnackbar -> {
                    // Uses the same scaffoldState passed to Scaffold, so a caller that supplies
                    // its own state also controls these snackbars.
                    showSnackbar(
                        scaffoldState,
                        it.message,
                    )
                }

                else -> Unit
            }
        }
    }
}

@Composable
private fun ConfirmButton(
    isActive: Boolean,
    onClick: () -> Unit,
) {
    // enabled follows isActive, but the primary100Color background in buttonShape is applied in
    // both states. The label is the fixed literal "Submit", not a string resource.
    Button(
        onClick = onClick,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(primary100Color, buttonShape()),
        content = { Text("Submit") },
        enabled = isActive,
    )
}

@Composable
private fun OtpInfoText(
    phone: String,
    name: String,
) {
    // Builds one text from four runs: the otp_sent_to resource, the name, the on_phone_number
    // resource, then the phone. The added spaces separate the runs, giving [otp_sent_to] Ana
    // [on_phone_number] 98765 for name "Ana" and phone "98765".
    val annotatedInfo =
        buildAnnotatedString {
            append(stringResource(AppStringResources.otp_sent_to))
            withStyle(
                style =
                    SpanStyle(
                        color = neutral100Color,
                        fontSize = fontSizes().medium,
                    ),
            ) {
                append(" $name ")
            }

            append(stringResource(AppStringResources.on_phone_number))
            withStyle(
                style = SpanStyle(color = primary110Color, fontSize = fontSizes().medium),
            ) {
                append(" $phone")
            }
        }
    // The base style sets small grey text, and the span styles above override colour and size only
    // for the name and phone runs.
    Text(
        text = annotatedInfo,
        style =
            text14Sp(color = lightGreyText, fontSize = fontSizes().small),
    )
}

/**
 * Emits several children with no layout of its own, so the calling Column stacks and centres them
 * in order.
 */
@Composable
fun ResendOtp(
    uiState: OtpUiState,
    sendOtpViaSms: () -> Unit,
    sendOtpViaCall: () -> Unit,
) {
    Text(
        text = stringResource(AppStringResources.resend_otp),
        style = text14Sp(fontWeight = FontWeight.Medium),
    )
    // Shown while timer holds non-blank text; when timer becomes null or blank, the countdown
    // animates out.
    AnimatedVisibility(
        visible = uiState.timer.isNullOrBlank().not(),
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = uiState.timer.orEmpty(),
            style = textMedium12Sp(color = lightGrey),
        )
    }
    Spacer(modifier = Modifier.height(15.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The enabled condition is the inverse of the visibility check above, so the buttons work
        // only while no countdown is shown. A timer of "00:30" disables both buttons, and a null
        // or "" timer enables them.
        ResendOtpButton(
            title = AppStringResources.by_sms,
            enabled = uiState.timer.isNullOrBlank(),
            resendOtp = sendOtpViaSms,
        )

        HorizontalSpacer(16.dp)

        ResendOtpButton(
            title = AppStringResources.by_call,
            enabled = uiState.timer.isNullOrBlank(),
            resendOtp = sendOtpViaCall,
        )
    }
}

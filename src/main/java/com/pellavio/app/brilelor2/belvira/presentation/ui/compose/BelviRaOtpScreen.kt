/*
 * Builds the BelviRa OTP verification screen from BelviRaOtpUIState, which it collects from the
 * view model. The screen shows the owner's name and phone, the OTP field, resend controls and a
 * confirm button. User actions go back as view model calls: each OTP edit goes to updateOtp,
 * resend taps go to sendOtpViaSms or sendOtpViaCall, and confirm goes to validateOtp. Results
 * return either as new state or as one-off UiEvents on a shared flow. A single collector turns
 * those events into navigation to the success route or into a snackbar in this screen's scaffold.
 * The resend buttons are disabled whenever the state holds a non-blank timer text.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.farmersales.view.components.otpverification.OtpView
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaOtpUIState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaOtpViewModel
import app.events.UiEvent
import app.kyc.screen.KycStatusRoute
import kotlinx.coroutines.flow.SharedFlow

/**
 * Text button with the shared confirm label in white semibold 16sp, padded by the theme's button
 * text padding. The caller supplies both the click action and the modifier.
 */
@Composable
fun ConfirmOtpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Text(
            text = stringResource(AppStringResources.confirm),
            style = text16Sp(Color.White, FontWeight.SemiBold),
            modifier = Modifier.padding(dimensions().buttonTextPadding)
        )
    }
}

/**
 * Every child reads the one collected uiState snapshot, so a state emission recomposes only the
 * parts that read changed fields. The scaffold state defaults to a remembered one and is also
 * passed to the event handler, so its snackbars appear in this scaffold.
 */
@Composable
fun BelviRaOtpScreen(
    viewModel: BelviRaOtpViewModel,
    navController: NavController,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {

    // collectAsState turns the view model's state flow into Compose State, and the by delegate
    // makes each read of uiState return the latest value.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.otp_tab),
                onBackPress = { navController.popBackStack() },
                content = { ShowLabel(uiState.verificationStatus) }
            )
        },
        scaffoldState = scaffoldState
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding)
        ) {

            Text(
                text = stringResource(R.string.otp_verification),
                style = titleTextStyle(AppColors.getNeutral90Color())
            )

            Spacer(
                modifier = Modifier.height(dimens.spacing)
            )

            OtpInfoText(uiState.phone, uiState.name)

            Spacer(
                modifier = Modifier.height(dimens.spacing)
            )

            // The field is controlled: it shows uiState.otp and reports each edit to updateOtp, so
            // the text on screen changes only after the view model emits new state. The view model
            // therefore decides which input is kept.
            OtpView(
                text = uiState.otp,
                maskedOtp = uiState.otp,
                isValidOtp = uiState.isValidOtp,
                onTextChanged = { newOtp ->
                    viewModel.updateOtp(newOtp)
                }
            )

            Spacer(
                modifier = Modifier.height(dimens.spacing)
            )

            OtpNotReceivedText(name = uiState.name)

            Spacer(modifier = Modifier.height(dimens.dimen))

            ResendOtp(viewModel, uiState)

            Spacer(
                modifier = Modifier.height(dimens.spacing)
            )

            // Confirm is enabled only while isValidOtp is true, so validateOtp is never called
            // from here while the state marks the OTP invalid.
            ConfirmButton(isActive = uiState.isValidOtp) {
                viewModel.validateOtp()
            }
        }

        // The progress indicator is shown or hidden purely from isLoading.
        ShowProgress(showProgress = uiState.isLoading)

        // Called inside the scaffold content so the handler has this scaffold's state for showing
        // snackbars.
        HandleLaunchedEffect(viewModel.uiEvent, navController, scaffoldState)
    }
}

// Navigates to the success screen or shows an error snackbar for each event.
@Composable
private fun HandleLaunchedEffect(
    uiEvent: SharedFlow<UiEvent?>,
    navController: NavController,
    scaffoldState: ScaffoldState, context: Context = LocalContext.current
) {
    // Keyed on Unit, collection starts once when this enters composition and is cancelled when it
    // leaves; recompositions do not restart it. Events that a SharedFlow emits while no collector
    // is active are not seen here unless the flow replays them.
    LaunchedEffect(Unit) {
        // The flow's element type is nullable. A null value, or any event other than Hidden or
        // ShowSnackbar, reaches the else branch and is dropped.
        uiEvent.collect { event ->
            when (event) {
                is UiEvent.Hidden -> {
                    // The route is pushed with no popUpTo option, so the OTP screen stays on the
                    // back stack under the success screen.
                    navController.navigate(route = KycStatusRoute.BelviRaSuccessScreen.screen)
                }

                is UiEvent.ShowSnackbar -> showSnackbar(scaffoldState, getErrorMessage(event, context))
                else -> {}
            }
        }
    }
}

@Composable
private fun ConfirmButton(isActive: Boolean, onClick: () -> Unit) {
    // Full-width button painted with the primary colour in the theme button shape. Its enabled
    // flag follows isActive.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.getPrimary100Color(), buttonShape()),
        enabled = isActive,
    ) {
        Text(text = stringResource(AppStringResources.confirm))
    }
}

/**
 * Uses the event's own message unless it is empty. For example, "Invalid OTP" is shown as is,
 * while "" falls back to the something_went_wrong resource text.
 */
private fun getErrorMessage(event: UiEvent.ShowSnackbar, context: Context): String {
    return event.message.ifEmpty {
        context.getString(R.string.something_went_wrong)
    }
}

@Composable
private fun OtpInfoText(phone: String, name: String) {
    // Builds one annotated string from four parts: the otp_sent_to prefix in caption style, the
    // name at body size in the darker neutral colour, the on_phone_number text, and the phone with
    // the same emphasis. The literal spaces around the name and before the phone separate the
    // parts.
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.otp_sent_to))
            withStyle(
                style = SpanStyle(
                    color = AppColors.getNeutral90Color(),
                    fontSize = fontSizes.body
                )
            ) {
                append(" $name ")
            }
            append(stringResource(R.string.on_phone_number))

            withStyle(
                style = SpanStyle(
                    color = AppColors.getNeutral90Color(),
                    fontSize = fontSizes.body
                )
            ) {
                append(" $phone")
            }
        },
        style = captionTextStyle(AppColors.getNeutral60Color()).copy(fontSize = fontSizes.caption)
    )
}

@Composable
fun OtpNotReceivedText(
    name: String
) {
    // The name is emphasised at body size, followed by a space and the could_not_receive text in
    // the caption colour.
    Text(
        text = buildAnnotatedString {

            withStyle(
                style = SpanStyle(
                    color = AppColors.getNeutral90Color(),
                    fontSize = fontSizes.body
                )
            ) {
                append("$name ")
            }

            append(stringResource(R.string.could_not_receive))
        },
        style = captionTextStyle(AppColors.getNeutral60Color()).copy(fontSize = fontSizes.caption)
    )
}

@Composable
fun ResendOtp(
    viewModel: BelviRaOtpViewModel,
    uiState: BelviRaOtpUIState
) {
    Text(
        text = stringResource(R.string.resend_otp),
        style = captionTextStyle().copy(fontWeight = FontWeight.SemiBold)
    )

    // The timer is visible while it is non-null and not blank. The resend buttons below use the
    // inverse of that check, so the countdown shows exactly when the buttons are disabled, and
    // vice versa.
    AnimatedVisibility(
        !uiState.timer.isNullOrBlank()
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = uiState.timer.orEmpty(),
            style = textSemiBold18Sp(AppColors.getColorBlack())
        )
    }

    Spacer(modifier = Modifier.height(15.dp))

    Row {
        // Both buttons share the timer-based enabled rule but call different view model send
        // methods.
        ResendOtpButton(
            title = R.string.by_sms,
            enabled = uiState.timer.isNullOrBlank(),
        ) {
            viewModel.sendOtpViaSms()
        }

        HorizontalSpacer(16.dp)

        ResendOtpButton(
            title = R.string.by_call,
            enabled = uiState.timer.isNullOrBlank()
        ) {
            viewModel.sendOtpViaCall()
        }
    }
}

@Composable
fun ResendOtpButton(
    title: Int,
    enabled: Boolean,
    resendOtp: () -> Unit,
) {
    // The colour animates between the accent colour when enabled and the border colour when
    // disabled. Toggling enabled therefore fades both the border and the label instead of
    // switching them at once.
    val buttonColor by animateColorAsState(if (enabled) AppColors.getColorEEC340() else AppColors.getBorderColor())
    // Fixed 100dp width. The corner radius comes from dimens.dimen, and the border reuses the
    // animated colour.
    OutlinedButton(
        onClick = { resendOtp() },
        modifier = Modifier.width(100.dp),
        enabled = enabled,
        shape = RoundedCornerShape(dimens.dimen),
        border = BorderStroke(1.dp, buttonColor)
    ) {
        Text(
            text = stringResource(id = title),
            style = textSemiBold12Sp(color = buttonColor)
        )
    }
}

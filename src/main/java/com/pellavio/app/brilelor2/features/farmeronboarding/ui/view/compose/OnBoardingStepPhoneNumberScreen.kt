/*
 * Builds the first onboarding step, where a farmer's phone number is verified by a one-time
 * password, as Compose UI driven by OTPViewModel. The screen collects the view model's state and
 * uses it alone to decide what shows: the send button before the timer starts, then the OTP entry
 * with its resend controls and countdown. User actions go to view model methods, and snackbar
 * messages and API errors go to the scaffold. When the state reports proceedToNextStep, a
 * FarmerInfo is built from that state and handed to openBasicDetailScreen.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardTextField
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OTPViewModel
import com.pellavio.app.brilelor2.features.farmersales.view.components.otpverification.OtpView

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

import app.farmer.state.OtpUiState

/**
 * Step one of onboarding: shows either the known number or an input for it, lets the user request
 * and enter an OTP, and navigates once the view model's state allows it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OnBoardingStepPhoneNumberScreen(
    viewModel: OTPViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    farmerInfo: FarmerInfo?,
    openBasicDetailScreen: (FarmerInfo) -> Unit,
    onBackPress: (FarmerInfo?) -> Unit,
) {
    // Each new state from the view model recomposes the screen, and every branch below reads this
    // one value, so visibility is fully driven by the view model.
    val uiState by viewModel.viewState.collectAsState()

    // Back navigation passes back the farmerInfo this screen received, not anything typed or
    // verified here.
    OnBoardingScaffold(
        scaffoldState = scaffoldState,
        farmerInfo = farmerInfo,
        bottomBar = {
            if (uiState.startTimer.not()) {
                // Only present while startTimer is false, so after the first OTP is requested,
                // further requests can only come from the resend buttons.
                ButtonSolid(
                    stringResource(id = R.string.send_otp), viewModel::generateOtp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens().paddingMedium),
                    bgColor = AppColors.primary(),
                    padding = PaddingValues(dimens().paddingMedium)
                )
            }
        },
        onBackPress = { onBackPress(farmerInfo) }
    ) {
        // Scrollable, so the title, illustration, number and OTP section stay reachable when they
        // are taller than the space left.
        Column(
            modifier = Modifier
                .padding(dimens().paddingMedium)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(id = R.string.step_01),
                style = bodyTextStyle(AppColors.textPrimary())
            )

            Text(
                text = stringResource(id = R.string.farmer_phone_number_verification),
                style = titleTextStyle(AppColors.titleTextColor()).copy(fontSize = textSizes().large)
            )

            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(id = R.drawable.onboarding_otp),
                contentDescription = null,
                modifier = Modifier
                    .size(dimens().illustrationSize)
                    .align(Alignment.CenterHorizontally)
            )

            // A known phone number is only shown; otherwise it has to be entered
            farmerInfo?.number?.let { number ->
                VerificationText(phoneNumber = number)
            } ?: PhoneNumberEditText(
                uiState = uiState,
                onPhoneNumberChange = viewModel::updatePhoneNumber,
                softwareKeyboardController = LocalSoftwareKeyboardController.current,
                focusManager = LocalFocusManager.current
            )

            // The OTP section appears only once startTimer is true, which is the same flag that
            // hides the send button.
            if (uiState.startTimer) {
                Otp(
                    uiState = uiState,
                    onResentOtpClick = viewModel::generateOtp,
                    onResentOtpByIvrClick = viewModel::generateOtpByIvr,
                    stopTimer = viewModel::stopTimer,
                    enterOtp = viewModel::onOtpChanged,
                )
            }
        }

        // Drawn after the column inside the scaffold content, so the progress indicator is layered
        // over the form while isLoading is true.
        ShowProgress(uiState.isLoading)
        HandleApiException(viewModel.apiExceptionEvent, scaffoldState)

        // Keyed on Unit, so the collection starts once and lives as long as this composition.
        // collectLatest cancels the handling of an older message when a newer one arrives.
        LaunchedEffect(Unit) {
            viewModel.showSnackBarMessage
                .collectLatest { message -> showSnackbar(scaffoldState, message) }
        }

        // Keyed on proceedToNextStep, so recomposing with the flag unchanged does not navigate
        // again. Navigation happens only when the effect runs with the flag true.
        LaunchedEffect(key1 = uiState.proceedToNextStep) {
            if (uiState.proceedToNextStep) {
                // The phone number and IDs come from the view model's state, not from the incoming
                // farmerInfo, so a newly entered number is what the next screen receives.
                openBasicDetailScreen(
                    FarmerInfo(
                        uiState.farmerId,
                        uiState.farmerName,
                        uiState.phoneNumber,
                        uiState.authId
                    )
                )
            }
        }
    }
}

/**
 * Shows the OTP prompt with the target number, the code input and the incorrect-code message, then
 * the resend controls; each callback is passed straight through to the caller.
 */
@Composable
fun Otp(
    uiState: OtpUiState,
    onResentOtpClick: () -> Unit,
    onResentOtpByIvrClick: () -> Unit,
    stopTimer: () -> Unit,
    enterOtp: (String) -> Unit,
) {
    Column {
        Text(
            buildAnnotatedString {
                append(stringResource(id = R.string.please_enter_otp_sent_to))
                // The space keeps the prompt text and the highlighted number from running
                // together.
                append(" ")
                // The style covers only the text appended inside this block, so just the phone
                // number is drawn larger and in the primary colour.
                withStyle(
                    style = SpanStyle(
                        color = AppColors.primary(),
                        fontSize = textSizes().medium,
                    )
                ) {
                    append(uiState.phoneNumber)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens().paddingLarge,
                    top = dimens().paddingMedium,
                    end = dimens().paddingLarge,
                    bottom = dimens().paddingSmall
                ),
            textAlign = TextAlign.Center,
            style = bodyTextStyle(AppColors.textPrimary())
        )

        // OtpView's default length of 4 is the length the view model validates at.
        OtpView(
            text = uiState.otp,
            maskedOtp = uiState.otp,
            isValidOtp = uiState.isValidOtp,
            onTextChanged = enterOtp,
        )

        // This error line follows isInvalidOtp, a flag separate from isValidOtp, which goes to
        // OtpView.
        if (uiState.isInvalidOtp) {
            Text(
                text = stringResource(id = R.string.otp_incorrect),
                modifier = Modifier.padding(top = dimens().paddingExtraSmall),
                style = captionTextStyle(AppColors.error())
            )
        }

        ResendOTP(
            uiState = uiState,
            onResentOtpClick = onResentOtpClick,
            onResentOtpByIvrClick = onResentOtpByIvrClick,
            stopTimer = stopTimer
        )
    }
}

/**
 * The ColumnScope receiver is what makes align(CenterHorizontally) available, so this can only be
 * called inside a Column.
 */
@Composable
fun ColumnScope.VerificationText(phoneNumber: String) {
    // The positional padding arguments are start, top, end and bottom, in that order.
    Text(
        modifier = Modifier
            .padding(
                dimens().paddingLarge,
                dimens().paddingMedium, dimens().paddingLarge,
                dimens().paddingSmall
            )
            .align(Alignment.CenterHorizontally),
        text = stringResource(id = R.string.otp_sent_on_following_number),
        textAlign = TextAlign.Center,
        style = bodyTextStyle(AppColors.textPrimary())
    )

    TextImage(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        startIconId = R.drawable.ic_call,
        text = phoneNumber,
        textStyle = captionTextStyle(AppColors.getColor337AB8()),
    )
}

/**
 * Shows the resend row with a countdown and the SMS and call buttons, and runs the countdown that
 * ends with stopTimer.
 */
@Composable
fun ResendOTP(
    uiState: OtpUiState,
    onResentOtpClick: () -> Unit,
    onResentOtpByIvrClick: () -> Unit,
    stopTimer: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = dimens().paddingExtraLarge)
    ) {
        // Null means no countdown is running. It is remembered here, so it survives recomposition
        // but starts from null again whenever this composable re-enters composition.
        var timer by remember { mutableStateOf<String?>(null) }

        Text(
            text = stringResource(id = R.string.didn_t_receive_otp),
            style = labelTextStyle(AppColors.textPrimary())
        )

        Row(
            modifier = Modifier.padding(bottom = dimens().paddingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.resent_otp),
                modifier = Modifier.padding(
                    top = dimens().paddingMini,
                    end = dimens().paddingMini,
                    bottom = dimens().paddingMini
                ),
                style = captionTextStyle(AppColors.primary())
            )

            // True only for a non-null, non-blank value, so both null and an empty string hide the
            // countdown.
            val shouldShowTimer = timer?.isNullOrBlank()?.not() ?: false

            // Keeps the last shown time so the text stays readable while it fades out.
            var lastTimer by remember { mutableStateOf("") }
            // When timer turns null at the end, lastTimer still holds "00:01", which is the text
            // shown during the exit animation.
            timer?.let { lastTimer = it }

            // AnimatedVisibility uses its default enter and exit animations here, since none are
            // given.
            AnimatedVisibility(
                visible = shouldShowTimer,
            ) {
                Text(
                    text = lastTimer,
                    style = captionTextStyle(AppColors.textPrimary())
                )
            }
        }

        Row {
            // Both buttons read the same isResendEnabled flag, so SMS and call are always enabled
            // or disabled together.
            ResendOtpButton(
                title = R.string.by_sms,
                enabled = uiState.isResendEnabled,
                resendOtp = onResentOtpClick,
            )

            // Horizontal padding on an empty Spacer is what creates the gap between the two
            // buttons.
            Spacer(modifier = Modifier.padding(start = dimens().paddingMedium))

            ResendOtpButton(
                title = R.string.by_call,
                enabled = uiState.isResendEnabled,
                resendOtp = onResentOtpByIvrClick,
            )
        }

        // Keyed on startTimer and isResendEnabled, so a change of either flag cancels a running
        // countdown and starts a new effect; each sent OTP disables resend and so restarts it.
        // stopTimer() is reached only when the loop runs to the end.
        LaunchedEffect(key1 = uiState.startTimer, key2 = uiState.isResendEnabled) {
            // Counts down only while the OTP flow is active and resend is disabled; in any other
            // key combination the effect does nothing.
            if (uiState.startTimer && !uiState.isResendEnabled) {
                // Counts down from 00:30 once per second; the timer is cleared at zero
                var countDownCounter = 30
                timer = "00:$countDownCounter"
                // The post-decrement gives 30 passes. For example, the test 30 > 0 leaves 29 and
                // shows "00:29", and the final pass tests 1 > 0, leaves 0 and sets timer to null,
                // about 30 seconds in all.
                while (countDownCounter-- > 0) {
                    delay(1000)
                    // The upper bound of 30 is never hit inside the loop, because the counter is
                    // already decremented before this point; 0 falls to else and hides the text.
                    timer = when (countDownCounter) {
                        in 1..9 -> "00:0$countDownCounter"
                        in 10..30 -> "00:$countDownCounter"
                        else -> null
                    }
                }

                // If a key change or leaving composition cancels the effect, the cancellation
                // surfaces at delay, so this call is skipped.
                stopTimer()
            }
        }
    }
}

/**
 * A phone number input bound to the view model's phoneNumber, so the field shows only what the
 * view model stores back.
 */
@Composable
fun PhoneNumberEditText(
    uiState: OtpUiState,
    onPhoneNumberChange: (String) -> Unit,
    softwareKeyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // Each edit is forwarded whatever its length. Only an edit that results in exactly 10
    // characters also closes the keyboard, so an 11th character does not close it again.
    OnBoardTextField(
        value = uiState.phoneNumber,
        onValueChange = { value ->
            if (value.length == 10) {
                // The keyboard controller can be null, so the hide call is skipped when none is
                // available.
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
            }
            onPhoneNumberChange(value)
        },
        label = stringResource(id = R.string.enter_phone_number),
        isError = uiState.isPhoneNumberError,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
        )
    )
}

/**
 * A bordered resend button whose look follows enabled.
 */
@Composable
fun ResendOtpButton(
    @StringRes title: Int,
    enabled: Boolean,
    resendOtp: () -> Unit,
) {
    // The same colour serves as border and label colour, so a disabled button shows both in the
    // disabled colour.
    val borderColor = if (enabled) {
        AppColors.primary()
    } else {
        AppColors.disabled()
    }

    OutlinedButton(
        onClick = resendOtp,
        modifier = Modifier.widthIn(min = dimens().buttonMinWidth, max = Int.MAX_VALUE.dp),
        enabled = enabled,
        shape = RoundedCornerShape(dimens().paddingExtraSmall),
        border = BorderStroke(1.dp, borderColor),
    ) {
        Text(
            text = stringResource(id = title),
            style = labelTextStyle(borderColor),
        )
    }
}

/*
 * Renders a one-time-code entry screen from a UiState and reports every user action through
 * callbacks, so the only state it keeps itself is the countdown inside ResendOtp. Digits typed
 * into a hidden one-line TextField in OtpView are sent to enterOtp, and the caller's updated
 * uiState.otp then redraws the visible cells. The scrolling column is drawn first and the status
 * banners after it, so the banners sit on top of the content. An insurance error response is
 * turned into a formatted message by insurance type and reason, and its banner is hidden when that
 * message comes out empty.
 */
package com.brilelor.kyc.features.composables.otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycFontIds
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.model.InsuranceErrorResponse
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.AppShapes
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.spacing
import com.brilelor.kyc.ui.theme.textSizes
import com.brilelor.kyc.utils.ui.BackIcon
import com.brilelor.kyc.utils.ui.Button
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.UiState

/**
 * Reason codes compared exactly against InsuranceErrorResponse.reason in getInsuranceErrorMessage;
 * any other reason yields an empty message.
 */
private const val INSURED_CART_VALUE_EXCEEDED = "insured_cart_value_exceeded"
private const val INSUFFICIENT_INSURED_CART_VALUE = "insufficient_insured_cart_value"
/**
 * Insurance type values compared against insuranceType; any other type, including one that differs
 * only in case, also yields an empty message.
 */
private const val INSURANCE_TYPE_FREE = "free"
private const val INSURANCE_TYPE_PAID = "paid"

@Composable
fun OtpScreen(
    uiState: UiState,
    isRecordSale: Boolean,
    continueWithoutInsurance: () -> Unit = {},
    sendOtpViaCall: () -> Unit,
    sendOtpViaSms: () -> Unit,
    onSubmitOtpClick: () -> Unit,
    enterOtp: (String) -> Unit,
    isPaymentModeChangeable: Boolean = false,
    onChangePaymentMode: () -> Unit = {},
    showCallOption: Boolean = true,
    showConfirmButton: Boolean = true
) {
    // Children of this Box are drawn in declaration order, so the OtpPopUp banners declared after
    // the Column overlay it at the top rather than pushing content down.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        BackIcon(uiState.showBackIcon)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpacer(height = spacing().topSpacing)
            Image(
                painter = painterResource(id = KycDrawableIds.ic_otp_validate),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(height = spacing().sectionSpacing)
            Text(
                text = stringResource(id = KycStringIds.kyc_otp_validation),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = textSizes().headingSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(KycFontIds.notosans)),
                    lineHeight = textSizes().headingLineHeight
                )
            )
            VerticalSpacer(height = spacing().itemSpacing)

            // Spaces are added around the name but not before the parenthesis, so with name "Asha"
            // and phone "12345" the text reads "<otp_sent_to> Asha <on_phone_number>(12345)", and
            // any space before "(" must come from the resource itself.
            val otpPhoneStatement = buildString {
                append(stringResource(id = KycStringIds.otp_sent_to))
                append(" ${uiState.name} ")
                append(stringResource(id = KycStringIds.on_phone_number))
                append("(${uiState.phoneNumber})")
            }

            Text(
                text = otpPhoneStatement,
                modifier = Modifier
                    .padding(horizontal = spacing().sectionSpacing)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TextStyles.captionStyle(AppColors.subtitle)
            )
            VerticalSpacer(height = spacing().itemSpacing)
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing().contentHorizontalPadding,
                    vertical = spacing().contentVerticalPadding
                )
            ) {
                Spacer(modifier = Modifier.height(spacing().itemSpacing))
                // The same uiState.otp is passed as both text and maskedOtp, so the cells show the
                // real digits. Because isValidOtp is fixed to true, a complete code is always
                // coloured as success, and a wrong code is signalled only by the isWrongOtp banner
                // below.
                OtpView(
                    text = uiState.otp, maskedOtp = uiState.otp,
                    isValidOtp = true, onTextChanged = enterOtp,
                )
                Spacer(modifier = Modifier.height(spacing().itemSpacing))
                OtpNotReceivedText(name = uiState.name)
                Spacer(modifier = Modifier.height(spacing().largeSpacing))
                // ResendOtp starts its countdown on first composition, so both resend buttons stay
                // disabled for the first 20 seconds after this screen appears.
                ResendOtp(
                    sendOtpViaSms = sendOtpViaSms,
                    sendOtpViaCall = sendOtpViaCall,
                    showCallOption = showCallOption
                )
                Spacer(modifier = Modifier.height(spacing().itemSpacing))
                if (showConfirmButton) {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(id = KycStringIds.kyc_confirm),
                        isEnabled = uiState.isSubmitEnabled.orFalse(),
                        onClick = onSubmitOtpClick
                    )
                }

                // The change-payment link is shown only when the caller allows it, independently
                // of showConfirmButton.
                if (isPaymentModeChangeable) ChangePaymentModeCTA(changePaymentMethods = onChangePaymentMode)
            }
            VerticalSpacer(height = spacing().itemSpacing)

            // The row for continuing without insurance appears only in the record-sale flow, below
            // the OTP section.
            if (isRecordSale) {
                ContinueWithoutInsurance(onClick = continueWithoutInsurance)
            }
        }

        // The three status banners are independent and share the TopCenter position, so if more
        // than one flag is true they overlap and the later one is drawn on top.
        OtpPopUp(
            modifier = Modifier.align(Alignment.TopCenter),
            title = stringResource(id = KycStringIds.kyc_wrong_otp),
            isVisible = uiState.isWrongOtp,
            textColor = AppColors.errorText,
            backGroundColor = AppColors.errorBackground
        )
        OtpPopUp(
            modifier = Modifier.align(Alignment.TopCenter),
            title = stringResource(id = KycStringIds.kyc_otp_resent),
            isVisible = uiState.isOtpResent,
            textColor = AppColors.successText,
            backGroundColor = AppColors.successBackground
        )
        OtpPopUp(
            modifier = Modifier.align(Alignment.TopCenter),
            title = stringResource(id = KycStringIds.kyc_otp_sent_over_call),
            isVisible = uiState.isOtpSentOverCall,
            textColor = AppColors.successText,
            backGroundColor = AppColors.successBackground
        )

        // This banner is composed only when an error response is present. The horizontal padding
        // is applied before OtpPopUp adds fillMaxWidth and the background, so the coloured strip
        // is inset from the screen edges. An unmatched type or reason gives "", which keeps
        // isVisible false.
        uiState.insuranceErrorResponse?.let {
            val message = getInsuranceErrorMessage(insuranceErrorResponse = it)
            OtpPopUp(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        horizontal = spacing()
                            .largeSpacing
                    ),
                title = message,
                isVisible = message.isNotEmpty(),
                textColor = AppColors.errorText,
                backGroundColor = AppColors.errorBackground
            )
        }
    }
}

@Composable
private fun getInsuranceErrorMessage(
    insuranceErrorResponse: InsuranceErrorResponse
) = when (insuranceErrorResponse.insuranceType) {
    INSURANCE_TYPE_FREE ->
        when (insuranceErrorResponse.reason) {
            INSURED_CART_VALUE_EXCEEDED -> stringResource(
                id = KycStringIds.insured_card_value_exceeded_free_insurance,
                insuranceErrorResponse.cartThresholdData.maximumCartValue
            )
            INSUFFICIENT_INSURED_CART_VALUE -> stringResource(
                id = KycStringIds.insufficient_insured_cart_value_free_insurance,
                insuranceErrorResponse.cartThresholdData.minimumCartValue
            )
            else -> ""
        }
    INSURANCE_TYPE_PAID -> when (insuranceErrorResponse.reason) {
        INSURED_CART_VALUE_EXCEEDED -> stringResource(
            id = KycStringIds.insured_card_value_exceeded_paid_insurance,
            insuranceErrorResponse.cartThresholdData.maximumCartValue
        )
        INSUFFICIENT_INSURED_CART_VALUE -> stringResource(
            id = KycStringIds.insufficient_insured_cart_value_paid_insurance,
            insuranceErrorResponse.cartThresholdData.minimumCartValue
        )
        else -> ""
    }
    else -> ""
}

/**
 * The clickable modifier is on the whole Row, so tapping either text, or the empty space around
 * them, calls onClick. Both texts use headingSize as their line height so they stay aligned on one
 * baseline row.
 */
@Composable
fun ContinueWithoutInsurance(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = KycStringIds.kyc_unable_to_verify_otp),
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = textSizes().bodySize,
                fontWeight = FontWeight.Medium,
                lineHeight = textSizes().headingSize
            )
        )
        HorizontalSpacer(width = spacing().textSpacing)
        Text(
            text = stringResource(id = KycStringIds.kyc_continue_without_insurance),
            style = TextStyle(
                color = Color(0xFF27AE60),
                fontSize = textSizes().labelSize,
                fontWeight = FontWeight.Medium,
                lineHeight = textSizes().headingSize
            )
        )
    }
}

@Composable
private fun ChangePaymentModeCTA(changePaymentMethods: () -> Unit) {
    // Shows an underlined text link whose click forwards to changePaymentMethods; the spacing
    // above it comes from ctaTopPadding.
    TextButton(
        onClick = { changePaymentMethods() },
        modifier = Modifier.padding(top = spacing().ctaTopPadding)
    ) {
        Text(
            text = LocalContext.current.getString(KycStringIds.kyc_change_payment_method),
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.Underline,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OtpView(
    text: String,
    maskedOtp: String,
    isValidOtp: Boolean,
    onTextChanged: (String) -> Unit,
    length: Int = 4
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // One interaction source shared by every cell; with indication = null no ripple is drawn when
    // a cell is tapped.
    val interactionSource = remember { MutableInteractionSource() }
    val textColor = if (text.length < length) {
        AppColors.disabled
    } else {
        if (isValidOtp) AppColors.successText else AppColors.error
    }
    // The border turns to the error colour only when the code is both full length and marked
    // invalid; otherwise it keeps the success background colour.
    val borderColor = if (!isValidOtp && text.length >= length) {
        AppColors.error
    } else AppColors.successBackground
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        (0 until length).map {
            // isCursorVisible is true only for the cell at index text.length, so exactly one cell
            // shows the cursor while the code is incomplete, and none does once all cells are
            // filled.
            OtpCell(
                modifier = Modifier
                    .padding(horizontal = spacing().otpCellPadding)
                    .weight(1f)
                    .aspectRatio(1f)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = {
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }
                    ),
                value = maskedOtp.getOrElse(it) { '\u0000' }.toString(),
                textColor = textColor,
                borderColor = borderColor,
                isCursorVisible = text.length == it
            )
        }
    }
    // Hidden field that receives the actual keyboard input for the cells above
    TextField(
        value = text,
        onValueChange = {
            if (it.length <= length) {
                // Input longer than length is not forwarded, so the caller only ever receives
                // strings of at most length characters. When the input reaches exactly length, the
                // keyboard is hidden.
                onTextChanged(it)
            }
            if (it.length == length) keyboardController?.hide()
        },
        modifier = Modifier
            .size(1.dp)
            .focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Next
        ),
        maxLines = 1
    )
}

@Composable
fun OtpCell(
    modifier: Modifier,
    value: String,
    textColor: Color,
    borderColor: Color,
    isCursorVisible: Boolean = false
) {
    val scope = rememberCoroutineScope()
    // Destructured state, so the effect can read the current symbol and write the next one without
    // delegated properties.
    val (cursorSymbol, setCursorSymbol) = remember { mutableStateOf("") }
    // Blinks the cursor by toggling the symbol every 350 ms while the cell is active
    LaunchedEffect(cursorSymbol, isCursorVisible) {
        // The effect is keyed on cursorSymbol, so each toggle changes the key, restarts the
        // effect, and schedules the next toggle. The blinking continues only while recompositions
        // keep happening. When isCursorVisible is false nothing is scheduled, and the cell shows
        // value instead of the symbol.
        if (isCursorVisible) {
            scope.launch {
                delay(350L)
                setCursorSymbol(
                    if (cursorSymbol.isEmpty()) {
                        "|"
                    } else {
                        ""
                    }
                )
            }
        }
    }
    Box(
        modifier = modifier
            .border(
                width = spacing().borderWidth,
                color = borderColor,
                shape = AppShapes.otpCellShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // An active cell shows only the cursor symbol, never a character in value at the same
        // index.
        Text(
            text = if (isCursorVisible) cursorSymbol else value,
            style = TextStyle(
                color = textColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 23.sp
            )
        )
    }
}

@Composable
fun OtpNotReceivedText(name: String) {
    // Only the name carries the highlight colour and body size; the appended could_not_receive
    // text takes the heading-sized secondary style set on the Text.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = AppColors.highlight,
                fontSize = textSizes().bodySize
            )
        ) {
            append("$name ")
        }
        append(stringResource(id = KycStringIds.could_not_receive))
    }
    Text(
        text = text,
        style = TextStyles.bodyStyle(
            textColor = AppColors.textSecondary,
            fontSize = textSizes().headingSize
        )
    )
}

@Composable
fun OtpPopUp(
    modifier: Modifier,
    isVisible: Boolean,
    title: String,
    textColor: Color,
    backGroundColor: Color
) {
    // The banner fades in and out as isVisible changes. The caller's modifier is applied first,
    // and the full width, background and vertical padding are appended after it.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .background(backGroundColor)
                .padding(vertical = spacing().popUpVerticalPadding),
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyles.captionStyle(textColor)
        )
    }
}

@Composable
fun ResendOtp(
    sendOtpViaSms: () -> Unit,
    sendOtpViaCall: () -> Unit,
    showCallOption: Boolean = true
) {
    // A null or blank timer means no countdown is running, which is the condition that enables
    // both resend buttons.
    var timer: String? by remember {
        mutableStateOf(null)
    }

    // Key for the countdown effect below. Changing it cancels any running countdown and starts the
    // effect again.
    var startTimer by remember {
        mutableStateOf(true)
    }

    Text(
        text = stringResource(id = KycStringIds.resend_otp),
        style = TextStyles.bodyStyle(
            fontWeight = FontWeight.SemiBold
        )
    )

    AnimatedVisibility(visible = !timer.isNullOrBlank()) {
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = "$timer",
            style = TextStyles.labelStyle(AppColors.textPrimary)
        )
    }

    Spacer(modifier = Modifier.height(15.dp))
    Row {
        // The buttons are enabled only after a countdown ends, and that end has already set
        // startTimer to false. Setting it to true again therefore changes the key and restarts the
        // 20-second countdown after the request is sent.
        ResendOtpButton(
            title = KycStringIds.by_sms,
            enabled = timer.isNullOrBlank(),
            resendOtp = {
                startTimer = false
                sendOtpViaSms()
                startTimer = true
            }
        )

        // When showCallOption is false, only the SMS button is shown and no spacer is added.
        if (showCallOption) {
            HorizontalSpacer(width = 16.dp)
            ResendOtpButton(
                title = KycStringIds.by_call,
                enabled = timer.isNullOrBlank(),
                resendOtp = {
                    startTimer = false
                    sendOtpViaCall()
                    startTimer = true
                }
            )
        }
    }

    // Counts down from 00:20 once per second, clearing the timer when it reaches zero
    LaunchedEffect(startTimer) {
        if (startTimer) {
            var seconds = 20
            while (true) {
                // Trace: seconds 20 shows "00:20", seconds 5 shows "00:05", and seconds 0 sets
                // null. The check at 0 then breaks the loop, so the timer clears after 20
                // one-second delays.
                timer = when (seconds) {
                    in 1..9 -> "00:0$seconds"
                    in 10..20 -> "00:$seconds"
                    else -> null
                }
                if (seconds-- <= 0) break
                delay(1_000)
            }
            // Resetting the key to false restarts the effect, but the false branch does nothing.
            // This leaves the key ready for the next button press to flip it back to true.
            startTimer = false
        }
    }
}

/**
 * title is a string resource id. The animated colour is used for both the border and the label, so
 * a disabled button fades its outline and text together.
 */
@Composable
fun ResendOtpButton(
    title: Int,
    enabled: Boolean,
    resendOtp: () -> Unit
) {
    val color by animateColorAsState(if (enabled) AppColors.primary else AppColors.disabled)
    OutlinedButton(
        onClick = { resendOtp() },
        modifier = Modifier.width(100.dp),
        enabled = enabled,
        shape = RoundedCornerShape(
            spacing().largeSpacing
        ),
        border = BorderStroke(1.dp, color)
    ) {
        Text(
            text = stringResource(id = title),
            style = TextStyles.buttonTextStyle(
                textColor = color
            )
        )
    }
}

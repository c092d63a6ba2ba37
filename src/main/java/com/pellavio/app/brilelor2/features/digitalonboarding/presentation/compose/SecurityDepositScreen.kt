/*
 * Renders the security deposit step of digital onboarding and the payment result that follows it,
 * all driven by one SecurityDepositViewModel. SecurityDepositScreen collects the view model's UI
 * state and uses its screenType string to choose what to show. It shows either the deposit
 * details, with app bar, terms and a pay/skip bar, or a result screen picked by paymentStatus. Pay
 * and skip clicks go to the view model, which answers through two SharedFlows. One flow carries an
 * amount used to open the payment screen together with the view model's ticketId, and the other
 * asks to go back. The other composables lay out the values passed to them.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel

import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.components.SolidImageButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.amountInWordsStyle
import com.pellavio.app.brilelor2.compose.ui.theme.amountTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.descriptionStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.sectionHeaderStyle
import com.pellavio.app.brilelor2.compose.ui.theme.statusTitleStyle
import com.pellavio.app.brilelor2.compose.ui.theme.subHeadingStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textDimens
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.extensions.mapIf
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.DocumentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.SecurityDepositUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel
import com.pellavio.app.brilelor2.utilities.AppUtils

import currency.formatRupeeAmount

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Turns a remaining wait in seconds into a localized string, picking the largest unit the value is
 * strictly above and using integer division. Null falls back to 30 minutes. Worked cases: 7300
 * gives 2 with s_hrs, and 3600 is not above 3600, so it gives 60 with d_minutes. 125 gives 2 with
 * d_minutes, 60 gives 60 with d_seconds, and zero or negative values go to d_seconds unchanged.
 */
private fun formatRemainingTime(context: Context, remainingSeconds: Long?): String {
    return when {
        remainingSeconds == null -> {
            context.getString(
                AppStringResources.d_minutes,
                30
            )
        }

        remainingSeconds > 3600 -> context.getString(
            AppStringResources.s_hrs,
            remainingSeconds / 3600
        )

        remainingSeconds > 60 -> context.getString(
            AppStringResources.d_minutes,
            remainingSeconds / 60
        )

        else -> context.getString(AppStringResources.d_seconds, remainingSeconds)
    }
}

/**
 * The LaunchedEffect is keyed on Unit, so collection starts once when this enters composition and
 * is cancelled when it leaves. The launchPaymentScreen lambda captured at that first start is the
 * one invoked for every amount emitted.
 */
@Composable
private fun LaunchPaymentFlow(
    launchPaymentFlowEvent: SharedFlow<Double>,
    launchPaymentScreen: (Double) -> Unit,
) {
    LaunchedEffect(Unit) {
        launchPaymentFlowEvent.collectLatest { launchPaymentScreen(it) }
    }
}

@Composable
private fun MoveBackFlow(
    moveBack: SharedFlow<Unit>,
    navigateBack: () -> Unit,
) {
    // Same pattern as LaunchPaymentFlow: every Unit emitted by moveBack calls navigateBack, for as
    // long as this stays composed.
    LaunchedEffect(Unit) {
        moveBack.collectLatest { navigateBack() }
    }
}

/**
 * Shared frame for all three outcomes: a full-size section background with horizontal and top
 * padding, with the outcome view placed inside.
 */
@Composable
private fun PaymentResultScreen(
    uiState: SecurityDepositUIState,
    navigateBack: () -> Unit,
    launchPaymentScreen: (Double) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.sectionBackground)
            .padding(horizontal = dimens.horizontalPadding)
            .padding(top = dimens.resultTopPadding),
    ) {
        // paymentStatus is matched against exact lowercase strings. Any other value leaves this
        // column empty apart from its background and padding.
        when (uiState.paymentStatus) {
            "success" -> {
                SuccessPaymentScreen(
                    amount = uiState.amount,
                    navigateBack = navigateBack,
                )
            }

            "failed" -> {
                // Only the failed variant receives launchPaymentScreen, so a retry is offered only
                // after a failure.
                FailedPaymentScreen(
                    amount = uiState.amount,
                    navigateBack = navigateBack,
                    launchPaymentScreen = launchPaymentScreen,
                )
            }

            "pending" -> {
                PendingPaymentScreen(
                    uiState = uiState,
                    navigateBack = navigateBack,
                )
            }
        }
    }
}

@Composable
private fun SuccessPaymentScreen(
    amount: String,
    navigateBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.buttonBottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = DrawableIds.ic_payment_success),
            contentDescription = null
        )
        Text(
            text = amount.formatRupeeAmount(),
            modifier = Modifier.padding(top = dimens.amountTopPadding),
            style = amountTextStyle(),
        )
        Text(
            text = stringResource(id = AppStringResources.payment_successfull),
            modifier =
                Modifier.padding(
                    top = dimens.textTopPadding,
                ),
            style = statusTitleStyle(Color.Green),
        )
        // The weighted empty Box takes the height left over in the column and pushes the button to
        // the bottom. weight comes from ColumnScope, so this Box must stay a direct child of a
        // Column.
        Box(
            modifier = Modifier
                .weight(1f)
        )
        SolidButton(
            text = stringResource(id = AppStringResources.go_to_dashboard),
            onClick = navigateBack,
        )
    }
}

@Composable
private fun FailedPaymentScreen(
    amount: String,
    navigateBack: () -> Unit,
    launchPaymentScreen: (Double) -> Unit,
) {
    // Unlike the success layout, this Column sets no size modifier. The bottom spacing comes from
    // the outlined button's own padding instead.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_payment_failed),
            contentDescription = null
        )
        Text(
            text = amount.formatRupeeAmount(),
            modifier = Modifier.padding(top = dimens.amountTopPadding),
            style = amountTextStyle(),
        )
        Text(
            text = stringResource(id = AppStringResources.payment_failed2),
            modifier =
                Modifier.padding(
                    top = dimens.textTopPadding,
                ),
            style = statusTitleStyle(AppColors.errorRed),
        )
        Box(
            modifier = Modifier
                .weight(1f)
        )
        // Retry re-launches payment with the displayed amount parsed as a Double, after removing
        // grouping commas. Text such as "1500.50" gives 1500.5; text that still cannot be parsed
        // gives zero.
        SolidButton(
            text = stringResource(id = AppStringResources.retry),
            onClick = { launchPaymentScreen(amount.replace(",", "").toDoubleOrNull() ?: 0.0) },
        )
        // Secondary action back to the dashboard, with the label followed by an arrow icon inside
        // the button.
        OutlinedButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimens.buttonTopPadding,
                        bottom = dimens.buttonBottomPadding,
                    ),
            shape = RoundedCornerShape(dimens.cornerRadius),
            border = BorderStroke(dimens.borderWidth, AppColors.buttonBorderColor),
            onClick = { navigateBack() },
        ) {
            Text(text = stringResource(id = AppStringResources.go_to_dashboard))
            Icon(
                painter = painterResource(id = DrawableIds.ic_arrow_right_white),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun PendingPaymentScreen(
    uiState: SecurityDepositUIState,
    navigateBack: () -> Unit,
    context: Context = LocalContext.current,
) {
    // remember has no key, so the text is computed once from the first paymentResponseTime seen. A
    // later change to that value does not update it while this screen stays composed, and a null
    // value shows 30 minutes.
    val remainingTime =
        remember {
            formatRemainingTime(context, uiState.paymentResponseTime)
        }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_payment_pending),
            contentDescription = null
        )
        Text(
            text = uiState.amount.formatRupeeAmount(),
            modifier = Modifier.padding(top = dimens.amountTopPadding),
            style = amountTextStyle(),
        )
        Text(
            text = stringResource(id = AppStringResources.payment_pending),
            modifier =
                Modifier.padding(
                    top = dimens.textTopPadding,
                ),
            style = statusTitleStyle(AppColors.secondaryTextColor),
        )
        // The transaction id line appears only when the state carries an id, which is then used as
        // the format argument.
        if (uiState.paymentTxnId != null) {
            Text(
                text = stringResource(id = AppStringResources.payment_txn_id, uiState.paymentTxnId),
                modifier =
                    Modifier.padding(
                        top = dimens.textTopPadding,
                    ),
                style = statusTitleStyle(AppColors.secondaryTextColor),
            )
        }
        // The remembered remainingTime string is inserted into the pending description.
        Text(
            text = stringResource(id = AppStringResources.payment_pending_desc, remainingTime),
            modifier =
                Modifier.padding(
                    top = dimens.descriptionTopPadding,
                ),
            style = descriptionStyle(AppColors.secondaryTextColor),
        )
        Box(
            modifier = Modifier
                .weight(1f)
        )
        SolidButton(
            text = stringResource(id = AppStringResources.go_to_dashboard),
            onClick = navigateBack
        )
        // Placed under the dashboard button so the pending case also offers a toll-free call.
        TollFreeBtn()
    }
}

//region screen
@Composable
public fun SecurityDepositScreen(
    navigateBack: () -> Unit,
    viewModel: SecurityDepositViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    launchPaymentScreen: (Double, String) -> Unit,
) {
    // collectAsState recomposes this screen on every new SecurityDepositUIState. Its screenType
    // decides the top bar, bottom bar and body below.
    val uiState by viewModel.uiState.collectAsState()

    // Top and bottom bars exist only for the security_deposit type, so payment_result fills the
    // body alone. ShowProgress and both flow collectors are composed after whichever body is
    // chosen. The progress overlay is therefore drawn over that body, and the collectors stay
    // active on either screen type.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (uiState.screenType == "security_deposit") {
                OnboardingAppBar(onBackPress = navigateBack)
            }
        },
        bottomBar = {
            if (uiState.screenType == "security_deposit") {
                // enabled is the negation of isLoading, so a request in progress disables both the
                // pay button and the skip row.
                SecurityPayButton(
                    enabled = !uiState.isLoading,
                    showSkipBtn = uiState.showSkipBtn,
                    onSkipClicked = { viewModel.onSkipClicked() },
                    onPayClicked = { viewModel.onProceedClicked() },
                )
            }
        },
        backgroundColor = AppColors.scaffoldBackground,
        content = {
            when (uiState.screenType) {
                "security_deposit" -> {
                    SecurityDepositDetail(
                        uiState = uiState,
                        viewModel = viewModel,
                        scaffoldState = scaffoldState,
                    )
                }

                "payment_result" -> {
                    // The retry path already hands over a Double. ticketId is read from the view
                    // model at click time, not when the screen was composed.
                    PaymentResultScreen(
                        uiState = uiState,
                        navigateBack = navigateBack,
                        launchPaymentScreen = { amount -> launchPaymentScreen(amount.toDouble(), viewModel.ticketId) },
                    )
                }
            }

            ShowProgress(showProgress = uiState.isLoading)

            LaunchPaymentFlow(
                launchPaymentFlowEvent = viewModel.launchPaymentFlowEvent,
                launchPaymentScreen = { amount -> launchPaymentScreen(amount, viewModel.ticketId) },
            )

            MoveBackFlow(
                moveBack = viewModel.navigateDashBoard,
                navigateBack = navigateBack,
            )
        }
    )
}

@Composable
private fun SecurityDepositDetail(
    uiState: SecurityDepositUIState,
    viewModel: SecurityDepositViewModel,
    scaffoldState: ScaffoldState,
) {
    // HandleApiException is in composition only while the security_deposit content is
    // shown. On the payment_result screen it is not composed at all.
    Column {
        SecurityDepositTab(uiState.documentViewData)
        TermsAndCondition()

        // HandleApiException receives the view model's apiExceptionEvent and the same
        // scaffoldState the Scaffold above was built with.
        HandleApiException(
            apiExceptionEvent = viewModel.apiExceptionEvent,
            scaffoldState = scaffoldState,
        )
    }
}
//endregion screen

//region SecurityPayButton
@Composable
private fun SecurityPayButton(
    enabled: Boolean,
    showSkipBtn: Boolean,
    onSkipClicked: () -> Unit,
    onPayClicked: () -> Unit,
) {
    Column {

        // The pay button is padded on its own, while the skip row below spans the full width on a
        // section background.
        SolidImageButton(
            enabled = enabled,
            text = stringResource(id = AppStringResources.select_payment_method),
            image = DrawableIds.ic_arrow_right_white,
            onClick = onPayClicked,
            modifier = Modifier.padding(horizontal = dimens.horizontalPadding)
        )
        // showSkipBtn removes the skip row entirely. While loading, the row stays visible but its
        // clicks have no effect.
        if (showSkipBtn) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.itemPadding)
                        .background(AppColors.sectionBackground)
                        .padding(horizontal = dimens.itemPadding)
                        .padding(
                            top = dimens.buttonTopPadding,
                            bottom = dimens.itemPadding,
                        )
                        .clickable {
                            // skipping is only allowed while the pay button is enabled
                            if (enabled) {
                                onSkipClicked()
                            }
                        },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = AppStringResources.skip_step),
                    textDecoration = TextDecoration.Underline,
                    style = subHeadingStyle(AppColors.primary100Color),
                )
                Text(
                    modifier =
                        Modifier
                            .padding(top = dimens.cornerRadius),
                    text = stringResource(id = AppStringResources.skip_message),
                    style = descriptionStyle(AppColors.secondaryTextColor),
                )
            }
        }
    }
}
//endregion SecurityPayButton

//region TollFreeBtn
@Composable
private fun TollFreeBtn(
    context: Context = LocalContext.current
) {
    // getActivity may return null, and then the click does nothing. Otherwise AppUtils.dial
    // receives the activity and the same number shown in the label.
    TextButton(
        modifier =
            Modifier
                .padding(vertical = dimens.itemPadding),
        onClick = {
            context.getActivity()?.let { AppUtils.dial(it, "+9100-00000000") }
        },
    ) {
        Text(text = "Toll Free: +9100-00000000")
    }
}
//endregion TollFreeBtn

//region SecurityDepositTab
@Composable
private fun SecurityDepositTab(documentViewData: DocumentViewData?) {
    // The section heading is always shown, whether or not document data has arrived.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.sectionBackground)
            .padding(vertical = dimens.sectionPadding),
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = dimens.horizontalPadding),
            text = stringResource(id = AppStringResources.security_deposit),
            style = sectionHeaderStyle(AppColors.headingTextColor),
        )
        // A null documentViewData renders only the title. The fields and the amount in words
        // appear once data is present.
        documentViewData?.let {
            Column(
                modifier = Modifier.padding(top = dimens.fieldsTopPadding)
            ) {
                OnboardingFields(
                    fields = documentViewData.fields.mapIf(AmountPayableFilter, ValueFormatter),
                )
                // remember has no key, so the text is taken from the metaData of the first
                // non-null documentViewData and kept while this block stays composed. A missing or
                // null amount_in_words entry becomes an empty string, and the line is then
                // skipped.
                val amountInWords =
                    remember {
                        documentViewData.metaData["amount_in_words"]?.toString() ?: ""
                    }

                if (amountInWords.isNotEmpty()) {
                    Text(
                        modifier =
                            Modifier.padding(
                                start = dimens.headingPadding,
                                top = dimens.textTopPadding
                            ),
                        text = amountInWords,
                        style = amountInWordsStyle(AppColors.neutral60Color),
                    )
                }
            }
        }
    }
}
//endregion SecurityDepositTab

@Composable
private fun TermsAndCondition() {
    // Fixed terms block: heading and body both come from string resources, and the body uses the
    // fixed line height from textDimens.
    Column(
        modifier =
            Modifier
                .padding(horizontal = dimens.horizontalPadding),
    ) {
        Text(
            text = stringResource(id = AppStringResources.terms_and_conditions),
            modifier =
                Modifier
                    .padding(top = dimens.headingPadding),
            style = subHeadingStyle(AppColors.headingTextColor),
        )
        Text(
            text = stringResource(id = AppStringResources.security_deposit_tnc),
            modifier =
                Modifier
                    .padding(top = dimens.sectionPadding),
            lineHeight = textDimens.tncLineHeight,
            style = bodyTextStyle(AppColors.secondaryTextColor),
        )
    }
}

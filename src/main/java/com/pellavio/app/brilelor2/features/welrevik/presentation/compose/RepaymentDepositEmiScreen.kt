/*
 * Shows the screen where a repayment deposit is entered and paid, and then shows the payment's
 * outcome. The hosting composable reads a PGState flow from DepositEmiViewModel and swaps the
 * amount form for a result view once paymentStatus is non-null. The two radio options write the
 * chosen amount back through the view model, and "proceed to pay" hands that amount plus the whole
 * state to the caller's launchPaymentScreen. A separate effect watches the view model's status
 * flow to route to the success or failure screens. HandleUpiApp starts any UPI intent the view
 * model emits and returns each activity result to it.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import android.content.Intent

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.amountTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.buttonBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.cardBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.error100Color
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.pendingTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.screenBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium32sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold20Sp
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PGState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.Option
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardTextField
import currency.formatRupeeAmount
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts the deposit flow: it seeds the view model from the optional farmer data, then renders
 * either the amount form or the result view depending on uiState.paymentStatus. Navigation and the
 * payment launch are left to the caller's lambdas.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongParameterList")
fun RepaymentDepositEmiScreen(
    viewModel: DepositEmiViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    repaymentFarmerListViewData: RepaymentFarmerListViewData? = null,
    openSuccessScreen: (String?) -> Unit,
    openFailureScreen: () -> Unit,
    launchPaymentScreen: (Double, PGState) -> Unit,
    onBackPress: () -> Unit,
) {
    // Rejecting HalfExpanded in confirmValueChange means the sheet can only settle Hidden or
    // Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )
    val scope = rememberCoroutineScope()
    val closeSheet: () -> Unit = { scope.launch { modalBottomSheetState.hide() } }
    val openSheet: () -> Unit = { scope.launch { modalBottomSheetState.show() } }
    // Every emission of viewPGState recomposes the screen, so the form, bottom bar and result view
    // always reflect the latest state.
    val uiState by viewModel.viewPGState.collectAsState()
    // The full pending amount is preselected so the initial deposit matches the value seeded in
    // the first LaunchedEffect; this choice lives only in composition and is not stored in the
    // view model.
    var selectedOption by remember { mutableStateOf(Option.FULL_EMI_AMOUNT) }
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

    // Runs once on first composition. The deposit amount is set before the farmer data, and a
    // missing farmer or missing pendingAmount seeds 0.0 through doubleOrZero.
    LaunchedEffect(Unit) {
        viewModel.setDepositAmount(repaymentFarmerListViewData?.pendingAmount.doubleOrZero())
        viewModel.setRepaymentFarmerData(repaymentFarmerListViewData)
    }
    // The emitted status value itself is ignored; each emission reads the current
    // uiState.paymentStatus instead. "success" opens the success screen with depositAmount as text
    // (for example 1500.0 becomes "1500.0"), "failed" opens the failure screen, and any other
    // status, including "pending", keeps the user here.
    LaunchedEffect(viewModel.status) {
        viewModel.status.collectLatest {
            when (uiState.paymentStatus) {
                "success" -> openSuccessScreen.invoke(uiState.depositAmount.toString())
                "failed" -> openFailureScreen()
            }
        }
    }

    // The sheet state and the scaffold are passed to baseBottomSheet, and an empty lambda is given
    // as the final argument.
    baseBottomSheet(modalBottomSheetState, {
        Scaffold(scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.deposit_amount)) },
                    navigationIcon = {
                        IconButton(onClick = onBackPress) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            bottomBar = {
                if (uiState.paymentStatus == null) {
                    // The keyboard is hidden before launching so it does not stay over the payment
                    // flow; a null depositAmount is sent as 0.0.
                    SolidButton(
                        text = stringResource(id = R.string.proceed_to_pay),
                        onClick = {
                            localSoftwareKeyboardController?.hide()
                            launchPaymentScreen(uiState.depositAmount.doubleOrZero(), uiState)
                        })
                }
            },
            backgroundColor = screenBackgroundColor,
            content = { paddingValues ->
                if (uiState.paymentStatus == null) {
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(horizontal = dimensions().horizontalPadding, vertical = dimensions().topPadding)
                    ) {
                        // Choosing the full option resets the deposit to the pending amount, which
                        // discards any custom value entered before. For example, a pendingAmount
                        // of 1500 is shown as "1500.0" passed through formatRupeeAmount.
                        RadioButtonText(
                            pendingEmiAmount = repaymentFarmerListViewData?.pendingAmount.doubleOrZero().toString().formatRupeeAmount(),
                            option = Option.FULL_EMI_AMOUNT,
                            selectedOption = selectedOption,
                            onOptionSelected = {
                                selectedOption = it
                                viewModel.setDepositAmount(repaymentFarmerListViewData?.pendingAmount.doubleOrZero())
                            },
                        )
                        Spacer(modifier = Modifier.height(dimensions().cardPadding))
                        // The typed text and the numeric deposit are sent through separate
                        // callbacks: text goes to setAmountInput, and only the radio click calls
                        // setDepositAmount, with 0.0.
                        RadioButtonTextField(
                            uiState = uiState,
                            option = Option.CUSTOM_AMOUNT,
                            selectedOption = selectedOption,
                            onAmountChange = { viewModel.setAmountInput(it) },
                            onDepositEmiChange = { viewModel.setDepositAmount(it) },
                            onOptionSelected = { selectedOption = it }
                        )
                    }
                } else {
                    // Retrying from the result view reuses the current uiState together with the
                    // amount the failed screen parses.
                    PaymentResultScreen(
                        uiState = uiState,
                        navigateBack = { onBackPress() },
                        launchPaymentScreen = {
                            launchPaymentScreen(it, uiState)
                        }
                    )
                }
            })
    }) {}

    // Both are composed outside the sheet, so the UPI launcher and its collector stay alive for as
    // long as this screen is shown.
    HandleUpiApp(viewModel)
    ShowProgress(uiState.isLoading)
}

/**
 * Draws the full pending EMI option as a radio button next to a bordered card showing a label and
 * the already formatted amount.
 */
@Composable
fun RadioButtonText(
    pendingEmiAmount: String,
    option: Option,
    selectedOption: Option?,
    onOptionSelected: (Option) -> Unit
) {
    Row {
        // The button is checked only when this option equals selectedOption, so a null
        // selectedOption leaves it unchecked.
        RadioButton(selected = (option == selectedOption), onClick = {
            onOptionSelected(option)
        })
        Spacer(Modifier.width(dimensions().spacingSmall))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorWhite, cardShape())
                .border(dimensions().borderWidth, cardBorderColor, cardShape())
                .padding(dimensions().cardPadding)
        ) {
            Text(
                text = stringResource(id = R.string.deposit_pending_emi),
                style = text16Sp(labelTextColor)
            )

            Text(
                text = pendingEmiAmount,
                style = textSemiBold20Sp(amountTextColor)
            )
        }
    }
}

/**
 * Draws the custom amount option: a radio button next to a card holding a numeric text field bound
 * to uiState.amount.
 */
@Composable
fun RadioButtonTextField(
    uiState: PGState,
    option: Option,
    selectedOption: Option?,
    onAmountChange: (String) -> Unit,
    onDepositEmiChange: (Double) -> Unit,
    onOptionSelected: (Option) -> Unit,
) {
    Row {
        // Clicking this radio selects the custom option and clears the deposit to 0.0 until the
        // view model derives a new value from the typed text.
        RadioButton(
            selected = (option == selectedOption), onClick = {
            onOptionSelected(option)
            onDepositEmiChange.invoke(0.0)
        })
        Spacer(Modifier.width(dimensions().spacingSmall))
        Column(
            modifier = Modifier
                .background(colorWhite, cardShape())
                .border(dimensions().borderWidth, cardBorderColor, cardShape())
                .padding(dimensions().cardPadding)
        ) {
            Text(
                text = stringResource(id = R.string.deposit_custom_amount),
                style = text16Sp(labelTextColor)
            )
            // A null amount is shown as an empty field. Typing also selects the custom option, so
            // editing the field switches away from the full amount without the 0.0 reset that the
            // radio click does.
            OnBoardTextField(value = uiState.amount.orEmpty(),
                onValueChange = {
                    onOptionSelected(option)
                    onAmountChange(it)
                },
                label = stringResource(R.string.enter_amount),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
            )

        }
    }
}

/**
 * Picks the result layout from the status string; only "pending", "success" and "failed" draw
 * anything, and any other value leaves an empty white column.
 */
@Composable
private fun PaymentResultScreen(
    uiState: PGState,
    navigateBack: () -> Unit,
    launchPaymentScreen : (Double) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorWhite)
            .padding(horizontal = dimensions().horizontalPadding)
            .padding(top = dimensions().topPadding)
    ) {
        when (uiState.paymentStatus) {
            "pending" -> PendingPaymentScreen(
                uiState = uiState,
                navigateBack = navigateBack,
            )

            "success" -> {SuccessPaymentScreen(amount = uiState.depositAmount.toString(), navigateBack) }
            "failed" ->  FailedPaymentScreen(amount = uiState.depositAmount.toString(), navigateBack, launchPaymentScreen)
            else -> {}
        }
    }
}

/**
 * Shows the success icon, the formatted amount and a message, with a single button that runs
 * navigateBack.
 */
@Composable
private fun SuccessPaymentScreen(amount: String, navigateBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions().bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.ic_payment_success), null)
        Text(
            modifier = Modifier.padding(top = dimensions().amountTopPadding),
            text = amount.formatRupeeAmount(),
            style = textMedium32sp()
        )
        Text(
            modifier = Modifier.padding(top = dimensions().statusTopPadding),
            text = stringResource(id = R.string.payment_successfull),
            style = text16Sp(color = Color.Black)
        )

        // The weighted Box takes the height left in the column, which puts the button below the
        // remaining space.
        Box(modifier = Modifier.weight(1f))
        SolidButton(
            text = stringResource(R.string.go_to_farmer_repayment_detail),
            onClick = navigateBack
        )
    }
}

/**
 * Shows the failure icon and amount, with a retry button that relaunches payment and a bordered
 * button that runs navigateBack.
 */
@Composable
private fun FailedPaymentScreen(
    amount: String,
    navigateBack: () -> Unit,
    launchPaymentScreen : (Double) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.ic_payment_failed), null)
        Text(
            modifier = Modifier.padding(top = dimensions().amountTopPadding),
            text = amount.formatRupeeAmount(),
            style = textMedium32sp()
        )
        Text(
            modifier = Modifier.padding(top = dimensions().statusTopPadding),
            text = stringResource(id = R.string.payment_failed2),
            style = text16Sp(color = error100Color)
        )

        Box(modifier = Modifier.weight(1f))
        // Retry parses the displayed text back to a Double: "1500.0" gives 1500.0, and text that
        // does not parse, such as "null" from a missing depositAmount, becomes 0.0.
        SolidButton(text = stringResource(id = R.string.retry),
            onClick = { launchPaymentScreen(amount.toDoubleOrNull().doubleOrZero())})
        Button(
            onClick = navigateBack,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions().buttonTopPadding, bottom = dimensions().bottomPadding),
            shape = RoundedCornerShape(dimensions().spacingSmall),
            border = BorderStroke(dimensions().borderWidth, buttonBorderColor),
            content = ComposableSingletonsRepaymentDepositEmiScreenKt.goToRepaymentDetailButtonContent
        )
    }
}

/**
 * Shows the pending icon, amount and explanation. Its only action is navigateBack, because a
 * pending payment is not retried from here.
 */
@Composable
private fun PendingPaymentScreen(
    uiState: PGState,
    navigateBack: () -> Unit,
    context: Context? = LocalContext.current,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.ic_payment_pending), null)
        // The amount comes straight from uiState here, while the success and failed layouts
        // receive it as a string parameter.
        Text(
            modifier = Modifier.padding(top = dimensions().amountTopPadding),
            text = uiState.depositAmount.toString().formatRupeeAmount(),
            style = textMedium32sp()
        )
        Text(
            modifier = Modifier.padding(top = dimensions().statusTopPadding),
            text = stringResource(id = R.string.payment_pending),
            style = text16Sp(color = pendingTextColor)
        )

        Text(
            modifier = Modifier.padding(top = dimensions().descriptionTopPadding),
            text = stringResource(id = R.string.payment_pending_desc, ""),
            style = text14Sp(color = pendingTextColor)
        )


        Box(modifier = Modifier.weight(1f))
        SolidButton(
            text = stringResource(R.string.go_to_farmer_repayment_detail),
            onClick = navigateBack
        )
    }
}

/**
 * Connects the view model's UPI intent events to a started activity and hands each activity result
 * back through handleUpiResult.
 */
@Composable
private fun HandleUpiApp(viewModel: DepositEmiViewModel) {
    // The launcher is registered during composition so it can be launched later from the
    // LaunchedEffect below.
    val activityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Every result is passed to the view model; one backed out of carries no response and
            // is reported as a failure.
            viewModel.handleUpiResult(it.data)
        }
    val context = LocalContext.current
    // Collection starts once for the life of this composable; collectLatest drops an event still
    // being handled when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.openUpiApp.collectLatest { event ->
            val intent = event as? Intent ?: return@collectLatest
            // Only launch when an app is installed that can handle the UPI intent
            if (intent.resolveActivity(context.packageManager) != null) {
                // When no installed app resolves the intent, nothing is launched and no result
                // reaches the view model.
                activityResultLauncher.launch(intent)
            }
        }
    }
}

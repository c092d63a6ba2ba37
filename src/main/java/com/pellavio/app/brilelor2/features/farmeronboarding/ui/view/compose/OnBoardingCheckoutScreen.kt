/*
 * Checkout screen where a farmer pays for the cart by activating credit through e-sign.
 * OnBoardingCheckoutScreen loads loan details once and shows the cart total, the item count and a
 * CreditCard built from the loan. It keeps a modal e-sign sheet in step with the eSignBottomSheet
 * flag from EsignViewModel. It also watches the e-sign status stream: "Successful" records the
 * credit amount and registers the sale through SaleTransactionViewModel, and "Failure" shows a
 * retry. Both view models are shared, so the cart read here is the one SaleTransactionViewModel
 * already holds.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import app.format.formatRupee
import app.farmer.state.LoanDetail
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Draws the credit limit as one card made of two stacked blocks. The top block rounds only its top
 * corners and the bottom block only its bottom corners, so they meet flush with a seam where the
 * colour changes. Each zero radius is written as screenPadding minus screenPadding.
 */
@Composable
fun CreditCard(uiState: LoanDetail) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.color653BA3,
                    shape = RoundedCornerShape(
                        topStart = dimens().smallSpacing,
                        topEnd = dimens().smallSpacing,
                        bottomStart = dimens().screenPadding - dimens().screenPadding,
                        bottomEnd = dimens().screenPadding - dimens().screenPadding,
                    )
                )
                .padding(dimens().screenPadding),
        ) {
            Text(
                text = stringResource(id = AppStringResources.brilelor_farmer_credit)
                    .uppercase(),
                style = textBold14Sp(AppColors.colorWhite),
            )
            // The currency symbol and the limit are joined with no separator. For example, a
            // symbol "Rs" and a creditLimit of 5000 give "Rs5000". The symbol comes from the
            // application instance, not from stringResource, so this text does not follow
            // composition-local configuration.
            Text(
                text = "${Brilelor2.instance.getString(AppStringResources.Rs)}${uiState.creditLimit}",
                modifier = Modifier
                    .padding(
                        top = dimens().screenPadding,
                        bottom = dimens().smallSpacing,
                    ),
                style = textSemiBold16Sp(AppColors.colorWhite),
            )
            Text(
                text = stringResource(id = AppStringResources.approved_credit_limit),
                style = textNormal12Sp(AppColors.colorWhite),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.color4C2C7A,
                    shape = RoundedCornerShape(
                        topStart = dimens().screenPadding - dimens().screenPadding,
                        topEnd = dimens().screenPadding - dimens().screenPadding,
                        bottomStart = dimens().smallSpacing,
                        bottomEnd = dimens().smallSpacing,
                    )
                )
                .padding(dimens().screenPadding),
        ) {
            // The logo has a null content description, so accessibility services skip it as
            // decoration.
            Image(
                painter = painterResource(id = DrawableIds.ic_logo_home),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
    }
}

/**
 * The navigation lambda opens the e-sign web view from the sheet. onBackPress is used both by the
 * app bar and by the back handler once the sheet is closed.
 */
@Composable
fun OnBoardingCheckoutScreen(
    viewModel: EsignViewModel = viewModel(),
    saleTransactionViewModel: SaleTransactionViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    navigateToWebviewScreen: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBackPress: () -> Unit = {},
) {
    // The sheet starts hidden and never stops half way. Its confirmValueChange returns false for
    // every proposed value, so the user cannot swipe it away. Its visibility is driven only by the
    // eSignBottomSheet effect further down.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmValueChange = { false })
    val coroutineScope = rememberCoroutineScope()

    // show() and hide() are suspend functions, so these lambdas launch them in the composition's
    // scope. That lets them be called from effects and callbacks that cannot suspend.
    val openBottomSheet: () -> Unit = {
        coroutineScope.launch {
            modalSheetState.show()
        }
    }

    val closeBottomSheet: () -> Unit = {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

    val paymentUiState by viewModel.loanViewState.collectAsState()
    val eSignUiState by viewModel.esignViewState.collectAsState()

    // Keyed on Unit, so loan details load once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.loadLoanDetails()
    })

    BackHandler {
        // The handler reads the flow's current value, not the collected eSignUiState. It therefore
        // acts on the state at the moment back is pressed.
        val state = viewModel.esignViewState.value
        // While the sheet flag is set, back only clears the flag. That closes the sheet through
        // the effect below and keeps the user on this screen.
        if (state.eSignBottomSheet) {
            viewModel.hideESignSheet()
        } else {
            onBackPress()
        }
    }


    LaunchedEffect(Unit) {
        // The status is compared case-insensitively, so "SUCCESSFUL" and "successful" take the
        // same branch. Any status other than the two names is ignored.
        viewModel.esignStatus.collectLatest { status ->
            if (status.lowercase() == "Failure".lowercase()) {
                viewModel.showEsignRetry()
                viewModel.setEsignInProgress(false)
            } else if (status.lowercase() == "Successful".lowercase()) {
                // On success the loading flag goes up before the credit amount and the sale are
                // recorded. The sale is registered with OTP validation skipped, and the credit
                // amount gets the current cart total.
                viewModel.setEsignLoading(true)
                saleTransactionViewModel.updateCreditAmount(
                    7,
                    saleTransactionViewModel.getCartTotal()
                )
                saleTransactionViewModel.registerSale(skipOtpValidation = true)
            }
        }
    }

    // This restarts whenever isEsignClicked changes, and polling starts only when it becomes true.
    // Compose cancels the previous run on a key change, so if pollEsignStatus suspends, a flip
    // back to false ends it.
    LaunchedEffect(eSignUiState.isEsignClicked) {
        if (eSignUiState.isEsignClicked)
            viewModel.pollEsignStatus()
    }

    // This mirrors the view model flag onto the sheet. On first composition the flag is normally
    // false, so hide() is called on a sheet that is already hidden.
    LaunchedEffect(eSignUiState.eSignBottomSheet) {
        if (eSignUiState.eSignBottomSheet) {
            openBottomSheet()
        } else {
            closeBottomSheet()
        }
    }

    baseBottomSheet(
        sheetState = modalSheetState,
        sheetContent = {
            ESignBottomSheetScreen(
                navigateToWebviewScreen = navigateToWebviewScreen,
                onBackPress = viewModel::hideESignSheet
            )
        },
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    CustomAppBar(
                        title = stringResource(AppStringResources.select_payment_method),
                        onBackPress = onBackPress,
                        iconTint = Color.White,
                        titleStyle = textSemiBold18Sp(AppColors.color171B1F),
                        appBarColor = AppColors.color171B1F
                    )
                },
                backgroundColor = Color.White
            ) { paddingValues ->
                Column(modifier = Modifier
                    .padding(paddingValues)
                    .padding(dimens().screenPadding)) {
                    Row(
                        modifier = Modifier
                            .padding(top = dimens().smallSpacing)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(
                                id = DrawableIds.ic_checkout_bag,
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = dimens().mediumSpacing)
                                .size(dimens().largeSpacing),
                        )
                        // The total is turned into a string before formatting, so formatRupee sees
                        // the number's toString form, for example "1250.0" for a Double.
                        Text(
                            text = formatRupee(saleTransactionViewModel.getCartTotal().toString()),
                            modifier = Modifier.weight(1f),
                            style = textBold14Sp(color = AppColors.color171B1F),
                        )
                        Text(
                            text = stringResource(
                                id = AppStringResources.s_items_in_cart,
                                saleTransactionViewModel.getCartItems().size,
                            ),
                            style = textNormal12Sp(color = AppColors.color171B1F),
                        )
                    }
                    Divider(
                        modifier = Modifier.padding(vertical = dimens().smallSpacing),
                        color = AppColors.colorE6EBF0,
                        thickness = dimens().dividerThickness,
                        startIndent = dimens().screenPadding - dimens().screenPadding
                    )
                    Text(
                        text = stringResource(id = AppStringResources.pay_by_credit_not_active_yet),
                        modifier = Modifier.padding(vertical = dimens().smallSpacing),
                        style = textNormal12Sp(AppColors.color5A6066),
                    )
                    // paymentUiState.loan is passed as it stands. The card shows whatever
                    // creditLimit the loan state holds before or after loadLoanDetails completes.
                    CreditCard(uiState = paymentUiState.loan)
                    ButtonSolid(
                        text = stringResource(AppStringResources.activate_credit_to_pay),
                        onClick = {
                            viewModel.setEsignInProgress(true)
                            viewModel.setEsignTimedOut(true)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimens().largeSpacing),
                        bgColor = AppColors.primary100Color,
                        padding = PaddingValues(dimens().screenPadding)
                    )
                }
            }
        },
    )
    // Each loading flag drives its own indicator. Both are placed after the sheet, so either one
    // can show over the checkout content.
    ShowProgress(eSignUiState.isLoading)
    ShowProgress(paymentUiState.isLoading)
}

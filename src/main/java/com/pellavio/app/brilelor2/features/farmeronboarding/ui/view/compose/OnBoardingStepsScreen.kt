/*
 * Renders the farmer onboarding timeline screen and connects it to three view models. The timeline
 * state drives the steps list, a loading overlay and the single bottom action offered. The e-sign
 * state drives a modal bottom sheet and status polling. The timeline loads when the screen first
 * composes, and again whenever the sales activity returns without an order; an order placed there
 * finishes the host activity instead. openFarmerSales starts that activity through the launcher
 * created here, and CongratulationCard separately draws the assigned credit details from the same
 * timeline state type.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.KeyValueRow
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.farmer.state.OnBoardingTimeLineState

/**
 * Navigation callbacks are passed unchanged to the steps content, so the caller decides where each
 * step leads. A null farmerInfo makes every timeline load use id 0.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnBoardingStepsScreen(
    viewModel: OnBoardingStepViewModel = hiltViewModel(),
    eSignViewModel: EsignViewModel = hiltViewModel(),
    saleTransactionViewModel: SaleTransactionViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    farmerInfo: FarmerInfo?,
    openPhoneNumberScreen: (FarmerInfo?) -> Unit,
    openBasicDetailScreen: (FarmerInfo?) -> Unit,
    openPanScanScreen: (FarmerInfo?) -> Unit,
    openAadhaarScanScreen: (FarmerInfo?) -> Unit,
    openLandDetailScreen: (FarmerInfo?) -> Unit,
    openAutoPayScreen: (FarmerInfo?, String) -> Unit,
    navigateToWebviewScreen: () -> Unit,
    onBackPress: () -> Unit,
) {
    // Lambdas and effects read this through .value, so they see the state at the moment they run,
    // not the state from the composition that created them.
    val uiState = viewModel.viewState.collectAsState()
    val context = LocalContext.current
    // Closes the screen once an order was placed, otherwise refreshes the timeline.
    val addOrderResult =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // A result with no data intent, or without the extra, counts as no order. The
            // null-checked call yields null, and getBooleanExtra defaults to false; either way the
            // comparison fails and the timeline is reloaded.
            val intent = it.data
            if (intent?.getBooleanExtra("OrderPlaced", false) == true) {
                (context as? Activity)?.finish()
            } else {
                viewModel.loadOnBoardingTimeline(farmerInfo?.id ?: 0L)
            }
        }
    // Both sides are lowercased, so E_SIGN_PENDING or e_sign_pending also count as pending for the
    // bottom bar. The loan-details effect below uses an exact match instead.
    val accountStatus = uiState.value.status.lowercase()
    val isESignRequired = accountStatus == "E_Sign_Pending".lowercase()
    val eSignViewState = eSignViewModel.esignViewState.collectAsState()
    // skipHalfExpanded together with the confirmValueChange veto leaves the sheet only two
    // positions, Hidden or Expanded, including after drag gestures.
    val sheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        )
    val coroutineScope = rememberCoroutineScope()
    // show and hide suspend while the sheet animates, so they run in the composition's coroutine
    // scope, which is cancelled when the screen leaves composition.
    val closeESignBottomSheet: () -> Unit = { coroutineScope.launch { sheetState.hide() } }
    val openESignBottomSheet: () -> Unit = { coroutineScope.launch { sheetState.show() } }
    // The view model flag decides the sheet's position. Each change of the flag restarts this
    // effect and animates the sheet to match. On first composition the initial value is applied
    // too, so a false flag issues a hide on an already hidden sheet.
    LaunchedEffect(key1 = eSignViewState.value.eSignBottomSheet) {
        if (eSignViewState.value.eSignBottomSheet) {
            openESignBottomSheet()
        } else {
            closeESignBottomSheet()
        }
    }

    // Keyed on the flag, so polling starts only when it changes to true. A flag that stays true
    // across recompositions does not start a second poll.
    LaunchedEffect(key1 = eSignViewState.value.isEsignClicked) {
        if (eSignViewState.value.isEsignClicked) {
            eSignViewModel.pollEsignStatus()
        }
    }

    LaunchedEffect(key1 = Unit) {
        // Collects for as long as the screen stays composed. Only the exact string Successful
        // acts: the sheet is hidden through the e-sign view model and the sale view model fetches
        // the e-sign data. Any other status is ignored.
        eSignViewModel.esignStatus.collectLatest { status ->
            if (status == "Successful") {
                eSignViewModel.hideESignSheet()
                saleTransactionViewModel.getEsignData()
            }
        }
    }

    // Keyed on the view model instance, so the initial load runs once per instance and not on
    // recomposition. Later reloads come from the sales result callback.
    LaunchedEffect(key1 = viewModel) {
        viewModel.loadOnBoardingTimeline(farmerInfo?.id ?: 0L)
    }

    LaunchedEffect(key1 = uiState.value.status) {
        // This match is case-sensitive, so loan details load only for exactly E_Sign_Pending. They
        // load again each time the status changes back to that value.
        if (uiState.value.status == "E_Sign_Pending") {
            viewModel.loadLoanDetails()
        }
    }

    // Errors from both view models are reported through the same scaffoldState, so they share one
    // place on screen.
    HandleApiException(viewModel.apiExceptionEvent, scaffoldState)
    HandleApiException(eSignViewModel.apiExceptionEvent, scaffoldState)

    // The sheet wraps the whole scaffold. Its back action calls the e-sign view model rather than
    // sheetState, which keeps the view model state in charge of the sheet.
    baseBottomSheet(
        sheetState = sheetState,
        sheetContent = {
            ESignBottomSheetScreen(
                navigateToWebviewScreen,
                onBackPress = { eSignViewModel.hideESignSheet() },
            )
        },
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    OnBoardingStepsTopBarContent(onBackPress)()
                },
                bottomBar = {
                    when {
                        // While e-sign is pending, the e-sign action replaces the shop action, which
                        // shows only once onboarding is completed. At most one bottom button is shown.
                        isESignRequired -> {
                            // Uses the same background and padding as the shop button column, so
                            // both actions sit in the bar with the same insets.
                            Column(
                                modifier =
                                    Modifier
                                        .background(AppColors.colorWhite)
                                        .padding(
                                            end = dimens().spacing14,
                                            start = dimens().spacing14,
                                            bottom = dimens().spacing12,
                                            top = dimens().spacing12,
                                        ),
                            ) {
                                // The clicked flag is set before the e-sign sheet opens. The flag
                                // change is what starts the polling effect above.
                                SolidButton(
                                    text = stringResource(id = AppStringResources.complete_your_e_sign),
                                    onClick = {
                                        eSignViewModel.setEsignTimedOut(true)
                                        eSignViewModel.showEsignRetry()
                                    },
                                )
                            }
                        }

                        // Reached only when e-sign is not pending, and the status matches
                        // Completed ignoring case. Any other status leaves the bottom bar empty.
                        uiState.value.status.lowercase() == "Completed".lowercase() -> {
                            Column(
                                modifier =
                                    Modifier
                                        .background(AppColors.colorWhite)
                                        .padding(
                                            end = dimens().spacing14,
                                            start = dimens().spacing14,
                                            bottom = dimens().spacing12,
                                            top = dimens().spacing12,
                                        ),
                            ) {
                                // Tracks the farmer view before launching sales, and the sales
                                // result comes back to addOrderResult. The old payment screen
                                // argument is always true here, because this branch runs only for
                                // a completed status.
                                SolidButton(
                                    text = stringResource(id = AppStringResources.shop_to_use_credit),
                                    onClick = {
                                        viewModel.trackFarmerInfoViewed(farmerInfo)
                                        openFarmerSales(
                                            context,
                                            farmerInfo,
                                            uiState.value.status.lowercase() == "Completed".lowercase(),
                                            addOrderResult,
                                        )
                                    },
                                )
                            }
                        }
                    }
                },
                backgroundColor = AppColors.neutral10Color,
                // The steps list scrolls inside the scaffold's padding; each step opens its screen
                // with the current farmerInfo.
                content = OnBoardingStepsContent(
                    farmerInfo,
                    uiState,
                    viewModel,
                    openPhoneNumberScreen,
                    openBasicDetailScreen,
                    openPanScanScreen,
                    openAadhaarScanScreen,
                    openLandDetailScreen,
                    openAutoPayScreen,
                ),
            )
        },
    )

    // Driven only by the timeline state's loading flag, so e-sign requests do not show it here.
    ShowProgress(showProgress = uiState.value.isLoading)
}

/**
 * Starts FarmerSalesActivity through the given launcher rather than startActivity, so its result
 * reaches that launcher's callback. The extra keys and the spl screen type must match the keys the
 * receiving activity looks up.
 */
fun openFarmerSales(
    context: Context,
    farmerInfo: FarmerInfo?,
    oldPaymentScreen: Boolean,
    launcher: ActivityResultLauncher<Intent>,
) {
    val intent = Intent(context, FarmerSalesActivity::class.java)
    intent.putExtra("screenType", "spl")
    intent.putExtra("farmer_id", farmerInfo?.id)
    intent.putExtra("auth_id", farmerInfo?.authId)
    intent.putExtra("from_onboarding", true)
    intent.putExtra("old_payment_screen", oldPaymentScreen)
    launcher.launch(intent)
}

/**
 * Two stacked columns form one card. The upper one rounds only its top corners and the lower one
 * only its bottom corners, so together they read as a single two-tone block.
 */
@Composable
fun CongratulationCard(uiState: OnBoardingTimeLineState) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = AppColors.colorWhite)
                .padding(dimens().spacing16),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_party_popper),
                contentDescription = "",
                modifier = Modifier.padding(end = dimens().spacing8).size(dimens().size24),
            )
            Text(
                text = stringResource(id = AppStringResources.congratulation_txt),
                style = textSemiBold18Sp(AppColors.color171B1F),
            )
        }

        Text(
            text =
                stringResource(id = AppStringResources.credit_limit_has_been_successfully_assigned_to_the_farmer),
            modifier = Modifier.padding(top = dimens().spacing12),
            style = text14Sp(AppColors.color5A6066),
        )
        // The Spacer takes its height from top padding rather than from a height modifier.
        Spacer(modifier = Modifier.padding(top = dimens().spacing16))
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppColors.color653BA3,
                        shape =
                            RoundedCornerShape(
                                topStart = dimens().spacing24,
                                topEnd = dimens().spacing24,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            ),
                    ).padding(dimens().spacing16),
        ) {
            // This align is the Column scope's horizontal alignment. It puts the logo at the end
            // edge while the texts below stay at the start.
            Image(
                painter = painterResource(id = DrawableIds.ic_logo_home),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.End),
            )
            // The amount is shown exactly as the state holds it; any currency formatting must
            // already be applied there.
            Text(
                text = uiState.creditLimitAmount,
                style = textMedium16Sp(AppColors.colorWhite),
            )
            Text(
                text = stringResource(id = AppStringResources.available_credit_limit_txt),
                style = text14Sp(AppColors.colorWhite),
            )
        }
        Column(
            modifier =
                Modifier
                    .background(
                        color = AppColors.color4C2C7A,
                        shape =
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = dimens().spacing24,
                                bottomStart = dimens().spacing24,
                            ),
                    ).padding(dimens().spacing16),
        ) {
            // Each pair is the label first and the value second, with the value in the semi-bold
            // style.
            KeyValueRow(
                text = Pair(stringResource(AppStringResources.lender), uiState.lenderName),
                style =
                    Pair(
                        text14Sp(AppColors.colorWhite),
                        textSemiBold14Sp(AppColors.colorWhite),
                    ),
            )
            KeyValueRow(
                text = Pair(stringResource(AppStringResources.interest_rate), uiState.interestRate),
                style =
                    Pair(
                        text14Sp(AppColors.colorWhite),
                        textSemiBold14Sp(AppColors.colorWhite),
                    ),
            )
        }
    }
}

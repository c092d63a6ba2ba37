/*
 * Renders the land-detail onboarding step as a Compose screen. It reads the view model's state
 * flow and shows a scaffold holding the land form, with a proceed button that asks the view model
 * to validate the entered areas. A modal bottom sheet sits over the screen. It shows either a
 * custom credit confirmation or an assigned credit result, and it opens or closes whenever
 * `uiState.showBottomSheet` changes. Validation errors arrive as string resource ids and are shown
 * as snackbars. The farmer info passed in is handed to the view model once, on first composition.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.colorBlack
import com.pellavio.app.brilelor2.compose.ui.theme.colorBorder
import com.pellavio.app.brilelor2.compose.ui.theme.colorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.colorDAF5E6
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.LottieJsonAnimation
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardTextField
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel
import app.format.formatRupee
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.farmer.state.LandDetailUiState

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun OnBoardingStepLandDetailScreen(
    viewModel: LandDetailViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    context: Context = LocalContext.current,
    farmerInfo: FarmerInfo?,
    openAutoPayScreen: (String, FarmerInfo?) -> Unit,
    onBackPress: (FarmerInfo?) -> Unit
) {
    // The `State` object itself is kept, not just its value, because `LandDetailsContent` is given
    // the delegate while this function reads the value through `uiState`.
    val uiStateDelegate = viewModel.viewState.collectAsState()
    val uiState by uiStateDelegate
    // `confirmValueChange` returns true for every target value, so a swipe or scrim tap can hide
    // the sheet directly, without going through the view model.
    val modalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { true })
    val scope = rememberCoroutineScope()
    // `show` and `hide` are suspending, animated calls, so both lambdas launch them in the
    // remembered scope and return at once.
    val closeSheet: () -> Unit = { scope.launch { modalBottomSheetState.hide() } }
    val openSheet: () -> Unit = { scope.launch { modalBottomSheetState.show() } }
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

    // System back and the scaffold's back action both call `onBackPress` with the same
    // `farmerInfo`, so the two paths behave alike.
    BackHandler(onBack = { onBackPress(farmerInfo) })

    baseBottomSheet(
        sheetState = modalBottomSheetState,
        content = {
            OnBoardingScaffold(
                scaffoldState = scaffoldState,
                farmerInfo = farmerInfo,
                completePercentage = uiState.completePercentage,
                bottomBar = {
                    ButtonSolid(
                        text = stringResource(id = R.string.proceed),
                        onClick = {
                            localSoftwareKeyboardController?.hide()
                            viewModel.validateLandAreas()
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                onBackPress = {
                    onBackPress(farmerInfo)
                },
                content = LandDetailsContent(viewModel, uiStateDelegate)
            )
        },
        sheetContent = {
            if (uiState.isCustomCl) CustomCreditSheet(
                uiState = uiState,
                closeSheet = viewModel::clearState,
                onProceedClick = viewModel::checkCreditLimit
            )
            else AssignedCreditSheet(uiState) {
                // `it` is the `assignedLimitAmount` string that `AssignedCreditSheet` passes back.
                // It is forwarded together with the original `farmerInfo`.
                openAutoPayScreen(it, farmerInfo)
            }
        })
    // The progress indicator is emitted after the sheet so it is drawn above both the sheet and
    // the scaffold while `isLoading` is true.
    ShowProgress(uiState.isLoading)
    HandleApiException(viewModel.apiExceptionEvent, scaffoldState)
    // Keyed on `Unit`, this collector starts once and runs while the screen stays in composition.
    // With `collectLatest`, a new error arriving while a snackbar is still suspended cancels that
    // call and shows the newer message.
    LaunchedEffect(key1 = Unit) {
        viewModel.showValidationError.collectLatest {
            // Each emitted value is a string resource id, resolved here through the supplied
            // `context`.
            scaffoldState.snackbarHostState.showSnackbar(context.getString(it))
        }
    }
    // This effect reruns only when `showBottomSheet` flips. A true value animates the sheet open
    // and a false value animates it closed.
    LaunchedEffect(key1 = uiState.showBottomSheet) {
        if (uiState.showBottomSheet)
            openSheet()
        else
            closeSheet()
    }
    // Keyed on `Unit`, so the view model receives `farmerInfo` only on first composition. A
    // different `farmerInfo` passed in on a later recomposition is not sent again.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.setFarmerInfo(farmerInfo)
    })

}

/**
 * Shows the limit already assigned to the farmer. The proceed button passes the same
 * `assignedLimitAmount` string shown on screen to `onProceedClick`, so what the user sees is what
 * gets forwarded.
 */
@Composable
fun AssignedCreditSheet(
    uiState: LandDetailUiState,
    onProceedClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(colorWhite).padding(dimens().screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.eligible_for_credit),
            modifier = Modifier.align(Alignment.Start),
            style = textSemiBold16Sp(colorBlack))

        LottieJsonAnimation(
            drawable = R.raw.animation_rupee
        )

        Text(text = stringResource(R.string.congratulations),
            style = textSemiBold16Sp(colorBlack))

        Text(text = stringResource(R.string.credit_assigned_to_farmer),
            modifier = Modifier.padding(top = dimens().screenPadding),
            style = text14Sp(color = colorBlack), )

        // `assignedLimitAmount` is displayed exactly as held in state, with no formatting applied
        // here.
        Text(
            text = uiState.assignedLimitAmount,
            style = textBold18Sp(primary100Color)
        )

        ButtonSolid(
            text = stringResource(id = R.string.proceed),
            onClick = { onProceedClick(uiState.assignedLimitAmount) },
            modifier = Modifier.fillMaxWidth().padding(top = dimens().buttonTopPadding),
            bgColor = primary100Color,
            padding = PaddingValues(dimens().screenPadding),
        )

    }
}

/**
 * Asks the user to confirm a custom credit limit. The assigned amount is shown as stored, while
 * `customCreditLimit` goes through `formatRupee`. "No" runs `closeSheet` and "Yes" runs
 * `onProceedClick`, and neither button passes any value.
 */
@Composable
fun CustomCreditSheet(
    uiState: LandDetailUiState,
    closeSheet: () -> Unit,
    onProceedClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(colorWhite).padding(dimens().screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(id = R.string.eligible_for_credit),
            modifier = Modifier.align(Alignment.Start),
            style = textSemiBold16Sp(colorBlack))

        LottieJsonAnimation(
            drawable = R.raw.animation_rupee
        )

        Text(text = stringResource(id = R.string.credit_limit_approved),
            style = textSemiBold16Sp(colorBlack))

        // The format arguments are, in order, the farmer name, with null replaced by an empty
        // string, and the assigned amount.
        Text(text = stringResource(id = R.string.s_credit_limit,
            (uiState.farmerName ?: ""), uiState.assignedLimitAmount),
            modifier = Modifier.fillMaxWidth().padding(top = dimens().textTopPadding),
            textAlign = TextAlign.Center,
            style = text14Sp(color = color171B1F), )

        // `customCreditLimit` is turned into a string before `formatRupee` receives it.
        Text(text = stringResource(id = R.string.your_threshold_remaining_s, formatRupee(uiState.customCreditLimit.toString())),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = text14Sp(color = color171B1F), )

        // This line reuses the same formatted custom limit as the threshold line above, together
        // with the farmer name, falling back to an empty string.
        Text(text = stringResource(id = R.string.so_credit_limit_assigned_to_s_is_d,
            (uiState.farmerName ?: ""), formatRupee(uiState.customCreditLimit.toString())),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textSemiBold14Sp(color171B1F))

        Text(text = stringResource(id = R.string.so_do_you_want_to_proceed),
            modifier = Modifier.fillMaxWidth().padding(top = dimens().itemSpacing),
            textAlign = TextAlign.Center,
            style = textMedium16Sp(color171B1F))

        // The first button takes half the row width through `fillMaxWidth(0.5f)`, and
        // `fillMaxWidth()` on the second fills the remainder. Each button carries `itemSpacing` on
        // its inner side, which leaves a gap between them.
        Row(modifier = Modifier.fillMaxWidth().padding(top = dimens().rowTopPadding)) {
            ButtonSolid(text = stringResource(id = R.string.no),
                onClick = closeSheet,
                modifier = Modifier.fillMaxWidth(0.5f).padding(end = dimens().itemSpacing),
                textColor = primary100Color, bgColor = colorDAF5E6,
                padding = PaddingValues(dimens().screenPadding),
                border = BorderStroke(dimens().borderWidth, colorBorder))
            ButtonSolid(text = stringResource(id = R.string.yes),
                onClick = onProceedClick,
                modifier = Modifier.fillMaxWidth().padding(start = dimens().itemSpacing),
                bgColor = primary100Color,
                padding = PaddingValues(dimens().screenPadding))
        }


    }

}

/**
 * Stateless land form. It shows the two area inputs and the total already held in `uiState`, and
 * reports each keystroke through the callbacks without computing anything itself.
 */
@Composable
fun LandDetails(
    uiState: LandDetailUiState,
    onChangeOwnLand: (String) -> Unit,
    onChangeRentedLand: (String) -> Unit
) {
    Column(
        modifier = Modifier.background(colorWhite).padding(dimens().screenPadding),
    ) {
        Text(
            text = stringResource(R.string.land_details),
            style = textBold(textSizes().medium, color33393D)
        )
        // A null area is shown as an empty field. Only the owned-land field reflects an error flag
        // (`isOwnLandAreaError`).
        OnBoardTextField(
            value = uiState.ownLandArea ?: "",
            onValueChange = onChangeOwnLand,
            label = stringResource(R.string.farmer_owns_land_acre),
            isError = uiState.isOwnLandAreaError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
        )
        // The number keyboard shows Next on the owned-land field and Done here, the last input in
        // the form.
        OnBoardTextField(
            value = uiState.rentedLandArea ?: "",
            onValueChange = onChangeRentedLand,
            label = stringResource(R.string.farmer_rented_land_acre),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        )

        Divider(
            modifier = Modifier
                .padding(vertical = dimens().dividerPadding),
            color = colorCED8E0,
            thickness = 1.dp
        )

        Text(
            text = stringResource(R.string.total_land_area),
            style = textNormal12Sp(color171B1F)
        )
        // `totalLandArea` is passed through `doubleOrZero` before being placed into the `s_acres`
        // string.
        Text(
            text = stringResource(R.string.s_acres, uiState.totalLandArea.doubleOrZero()),
            style = textSemiBold16Sp(color33393D)
        )
    }
}

/*
 * Builds the Compose screen for the Aadhaar-scan onboarding step, plus the pieces it shows: a card
 * image with a delete overlay, a form for the captured details, and three bottom-sheet bodies for
 * the eligibility outcome. OnBoardingStepPAadhaarScanScreen collects the AadhaarDetailViewModel
 * view state. It uses the remembered showCamera flag to swap between a bottom-sheet scaffold and a
 * full-screen DocumentScannerView. The showCamera and openingCameraForFrontPhoto states are
 * created once here and shared by reference with the scaffold content and the capture handler, so
 * either side can flip them. Effects keyed on state flags open or close the sheet, move focus and
 * show snackbars. A one-time effect seeds the view model with the farmer's name and phone number.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.app.DatePickerDialog
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AccentColor
import com.pellavio.app.brilelor2.compose.ui.theme.ButtonColor
import com.pellavio.app.brilelor2.compose.ui.theme.HeaderTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.SecondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.SheetBackground
import com.pellavio.app.brilelor2.compose.ui.theme.TitleTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.highlightTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.sectionHeaderTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.LottieJsonAnimation
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardTextField
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.farmer.state.AadhaarDetailUiState

/**
 * Shows the card image full-width at 250dp, and tapping it calls onOpenCamera. The delete icon
 * sits over the image's top-end corner and is only added while imageUri is non-null, so it appears
 * only when a captured image exists.
 */
@Composable
fun AadhaarWithDeleteIcon(
    imageId: Int, imageUri: String?, onAadhaarDeleteClick: () -> Unit, onOpenCamera: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appDimens.spacing)
    ) {
        loadImage(
            imageUri,
            Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clickable { onOpenCamera() },
            imageId,
            ContentScale.FillWidth
        )
        imageUri?.let {
            Image(
                painter = painterResource(DrawableIds.ic_doc_delete),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onAadhaarDeleteClick() })
        }
    }
}

/**
 * Renders the captured card details as four fields whose values come from uiState. A null name,
 * number or address shows as an empty field. Edits to name, Aadhaar number and address go straight
 * to their callbacks, and each field shows its own error flag from the state. The date of birth is
 * only set through the picker.
 */
@Composable
fun CapturedInformation(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    uiState: AadhaarDetailUiState,
    onChangeFarmerName: (String) -> Unit,
    onChangeAadhaarNumber: (String) -> Unit,
    onDobSelect: (String, Long) -> Unit,
    onChangeAddress: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .background(SheetBackground)
            .padding(appDimens.spacing),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(AppStringResources.captured_information),
            style = sectionHeaderTextStyle(textColor = HeaderTextColor)
        )

        OnBoardTextField(
            uiState.farmerName ?: "", onChangeFarmerName, stringResource(AppStringResources.farmer_name),
            isError = uiState.isFarmerNameError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )
        OnBoardTextField(
            uiState.aadhaarNumber ?: "", onChangeAadhaarNumber, stringResource(AppStringResources.aadhar_card_number),
            isError = uiState.isAadhaarNumberError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
        )
        // This field is read-only, and its onValueChange and click handlers are empty. The
        // displayed text (dob.first) changes only when onDobSelect updates the state after a pick
        // from the calendar icon.
        OnBoardTextField(
            uiState.dob.first, {
            }, stringResource(AppStringResources.date_of_birth),
            modifier = Modifier.clickable { },
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableIds.ic_calendar),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The picker always opens on today's date, not on a date of birth chosen
                        // earlier.
                        val calendar = Calendar.getInstance()
                        DatePickerDialog(
                            context,
                            { _, year, month, dayOfMonth ->
                                onDobSelect(
                                    "$dayOfMonth/${month + 1}/$year",
                                    Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis
                                )
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }, colorFilter = ColorFilter.tint(AccentColor)
                )
            }, readOnly = true
        )

        // The address is the last field, so its IME action is Done rather than Next.
        OnBoardTextField(
            uiState.address ?: "", onChangeAddress, stringResource(AppStringResources.address),
            isError = uiState.isAddressError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
        )
    }
}

/**
 * A fixed sheet body with a title, a looping animation and two texts, all from resources. It has
 * no inputs or actions.
 */
@Composable
fun UnderReviewSheet() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SheetBackground)
            .padding(appDimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            stringResource(AppStringResources.checking_eligibility),
            modifier = Modifier.align(Alignment.Start),
            style = titleTextStyle(color = TitleTextColor)
        )

        LottieJsonAnimation(RawResources.animation_under_review)

        Text(
            text = stringResource(AppStringResources.application_under_review),
            style = subtitleTextStyle(color = PrimaryTextColor)
        )

        Text(
            text = stringResource(AppStringResources.under_review_desc),
            modifier = Modifier.padding(top = appDimens.spacing),
            style = bodyTextStyle(color = SecondaryTextColor)
        )
    }
}

/**
 * creditRange is shown exactly as passed, with no formatting here. The only action is the
 * full-width Proceed button, which calls onProceedClick.
 */
@Composable
fun EligibleCreditSheet(
    creditRange: String,
    onProceedClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SheetBackground)
            .padding(appDimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            stringResource(AppStringResources.eligible_for_credit),
            modifier = Modifier.align(Alignment.Start),
            style = titleTextStyle(color = TitleTextColor)
        )

        LottieJsonAnimation(RawResources.animation_flower)

        Text(
            text = stringResource(AppStringResources.farmer_is_eligible),
            style = titleTextStyle(color = AccentColor)
        )

        Text(
            text = stringResource(AppStringResources.eligible_credit_desc),
            modifier = Modifier.padding(top = appDimens.spacing),
            style = bodyTextStyle(color = SecondaryTextColor)
        )

        Text(
            text = creditRange,
            style = highlightTextStyle(color = PrimaryTextColor)
        )

        ButtonSolid(
            text = stringResource(AppStringResources.proceed),
            onClick = onProceedClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = appDimens.sectionSpacing),
            bgColor = ButtonColor,
            padding = PaddingValues(appDimens.spacing),
        )
    }
}

/**
 * The sheet body for an ineligible farmer. Its one button sends the user back to the farmer
 * profile through onBackToFarmerProfileClick, using the given context and farmerInfo.
 */
@Composable
fun NotEligibleCreditSheet(context: Context, farmerInfo: FarmerInfo?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SheetBackground)
            .padding(appDimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            stringResource(AppStringResources.not_eligible),
            modifier = Modifier.align(Alignment.Start),
            style = titleTextStyle(color = TitleTextColor)
        )

        LottieJsonAnimation(RawResources.animation_error)

        Text(
            text = stringResource(AppStringResources.sorry_this_farmer_is_not_eligible_for_credit),
            style = titleTextStyle(color = PrimaryTextColor)
        )

        Text(
            text = stringResource(AppStringResources.contact_brilelor_for_any_further_queries),
            modifier = Modifier.padding(top = appDimens.spacing),
            style = bodyTextStyle(color = SecondaryTextColor)
        )

        ButtonSolid(
            text = stringResource(AppStringResources.back_to_farmer_profile),
            onClick = {
                onBackToFarmerProfileClick(context, farmerInfo)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = appDimens.sectionSpacing),
            bgColor = ButtonColor,
            padding = PaddingValues(appDimens.spacing),
        )
    }
}

/**
 * A file-level lambda that forwards context and the possibly null farmerInfo to
 * openFarmerSalesScreen.
 */
private val onBackToFarmerProfileClick = { context: Context, farmerInfo: FarmerInfo? ->
    openFarmerSalesScreen(
        context = context, farmerDetail = farmerInfo
    )
}

/**
 * The entry point of this step. Navigation leaves through openLandDetailScreen and onBackPress,
 * and both receive the farmerInfo passed in. The view model, scroll, scaffold state and context
 * default to Hilt and remembered instances, but callers can supply them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnBoardingStepPAadhaarScanScreen(
    viewModel: AadhaarDetailViewModel = hiltViewModel(),
    scrollState: ScrollState = rememberScrollState(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    context: Context = LocalContext.current,
    farmerInfo: FarmerInfo?,
    openLandDetailScreen: (FarmerInfo?) -> Unit,
    onBackPress: (FarmerInfo?) -> Unit,
) {

    // The State object itself is kept and handed to the content builders, so they read the latest
    // value when they recompose. uiState is the delegated read used inside this function.
    val uiStateDelegate = viewModel.viewState.collectAsState()
    val uiState by uiStateDelegate
    // When showCamera is true, the screen shows the scanner instead of the scaffold.
    // openingCameraForFrontPhoto starts true and is passed to both the scaffold content and the
    // capture handler, so they share one flag.
    val showCamera = remember { mutableStateOf(false) }
    val openingCameraForFrontPhoto = remember { mutableStateOf(true) }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // confirmValueChange always returns false, so user swipes or scrim taps can't settle the sheet
    // into a new state. Its visibility is driven by closeSheet and openSheet from the effect
    // below.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false }
    )

    val scope = rememberCoroutineScope()
    // show() and hide() suspend, so they run in the composition's coroutine scope. That lets plain
    // callbacks and effects trigger them without blocking.
    val closeSheet: () -> Unit = { scope.launch { modalBottomSheetState.hide() } }
    val openSheet: () -> Unit = { scope.launch { modalBottomSheetState.show() } }

    val requester = remember { FocusRequester() }

    // Back first dismisses the scanner if it is showing. Only from the main content does it leave
    // the step via onBackPress.
    BackHandler {
        if (showCamera.value) {
            showCamera.value = false
        } else {
            onBackPress(farmerInfo)
        }
    }

    // Switching between scaffold and scanner is animated, and the scaffold, along with its bottom
    // sheet, is removed from composition while the scanner is up.
    AnimatedContent(
        targetState = showCamera.value,
    ) { isShown ->
        if (isShown.not()) {
            baseBottomSheet(
                sheetState = modalBottomSheetState,
                content = OnBoardingStepScaffoldContent(
                    scaffoldState,
                    farmerInfo,
                    uiStateDelegate,
                    softwareKeyboardController,
                    context,
                    viewModel,
                    onBackPress,
                    scrollState,
                    requester,
                    showCamera,
                    openingCameraForFrontPhoto
                ),
                sheetContent = OnBoardingStepDecisionContent(
                    viewModel,
                    context,
                    farmerInfo,
                    uiStateDelegate,
                    openLandDetailScreen
                )
            )
        } else {
            // Captured images go to the handler built from the view model and both shared flags.
            // Closing the scanner only clears showCamera and leaves the flags and state unchanged.
            DocumentScannerView(
                onImageFile = AadhaarPhotoCapturedHandler(viewModel, openingCameraForFrontPhoto, showCamera),
                onClose = {
                    showCamera.value = false
                }
            )
        }
    }

    // The progress overlay follows isLoading from the state. API exception events from the view
    // model are shown through the same scaffold state.
    ShowProgress(showProgress = uiState.isLoading)
    HandleApiException(viewModel.apiExceptionEvent, scaffoldState)

    LaunchedEffect(Unit) {
        // Messages are string resource ids, resolved through context. collectLatest cancels the
        // previous block when a new id arrives, which dismisses a snackbar still on screen so the
        // newer message replaces it.
        viewModel.showSnackBarMessage.collectLatest { message ->
            scaffoldState.snackbarHostState.showSnackbar(context.getString(message))
        }
    }

    // Opens the bottom sheet while any of the sheet flags is set, otherwise closes it
    LaunchedEffect(uiState.showUnderReviewBottomSheet, uiState.showEligibleCreditBottomSheet, uiState.showNotEligibleBottomSheet) {
        if (!uiState.showUnderReviewBottomSheet && !uiState.showEligibleCreditBottomSheet && !uiState.showNotEligibleBottomSheet) closeSheet() else {
            // The keyboard is hidden before the sheet opens so the sheet is not drawn under it.
            softwareKeyboardController?.hide()
            openSheet()
        }
    }

    // Keyed on the flag, so this runs only when it changes. Focus is requested only when it
    // becomes true, through the requester passed to the scaffold content, which must attach it to
    // a focusable field before requestFocus is called.
    LaunchedEffect(uiState.focusCapturedInformation) {
        if (uiState.focusCapturedInformation) requester.requestFocus()
    }

    // Runs once on entry to take the farmer's name and phone number from farmerInfo; a null
    // farmerInfo passes empty strings to both setters.
    LaunchedEffect(Unit) {
        viewModel.setFullName(farmerInfo?.name.orEmpty())
        viewModel.setPhoneNumber(farmerInfo?.number.orEmpty())
    }
}

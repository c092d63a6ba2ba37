/*
 * Runs the PAN card step of farmer onboarding as a form view and a document scanner, toggled by
 * the local `showCamera` flag. A scanned file path goes to `viewModel.setImagePath`. The form
 * shows the stored image, and when the view model reports `showCapturedInformation` it also shows
 * editable name and PAN fields plus a Proceed button that sends the image file to
 * `validateAndUpload`. When the view model later sets `proceedToNextScreen`, an effect builds an
 * updated `FarmerInfo` and passes it to `openAadharScanScreen`. Loading, API errors and snackbar
 * messages are read from separate view model state and flows.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSectionTitle
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textStepLabel
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardTextField
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.PanDetailViewModel
import com.brilelor.kyc.feature.captureimage.ImageUtils
import app.farmer.state.PanDetailUiState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateless form for the farmer name and PAN number taken from `uiState`. Each edit is forwarded
 * through the callbacks, so the fields show new text only once the view model updates `uiState`.
 */
@Composable
fun CapturedInformation(
    modifier: Modifier = Modifier,
    uiState: PanDetailUiState,
    onChangeFarmerName: (String) -> Unit,
    onChangePanNumber: (String) -> Unit
) {
    Column(
        modifier = modifier
            .background(color = AppColors.getColorWhite())
            .padding(dimens().defaultPadding),
        verticalArrangement = Arrangement.Top,
    ) {

        Text(
            stringResource(R.string.captured_information),
            style = textBold(fontSize = textSizes().medium, color = AppColors.getColor2F2F2F()),
        )

        // A null name or PAN number in the state is shown as an empty field, so the text field
        // never receives null.
        OnBoardTextField(
            value = uiState.farmerName ?: "",
            onValueChange = onChangeFarmerName,
            label = stringResource(R.string.farmer_name),
            isError = uiState.isFarmerNameError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // The error highlight follows `isPanNumberError` from the view model; this composable does
        // no validation itself.
        OnBoardTextField(
            value = uiState.panNumber ?: "",
            onValueChange = onChangePanNumber,
            label = stringResource(R.string.pan_card_number),
            isError = uiState.isPanNumberError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
    }
}

/**
 * Screen entry point; `farmerInfo` may be null and is handed back unchanged on back navigation,
 * while only the forward path builds a copy with the edited name.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnBoardingStepPanScanScreen(
    viewModel: PanDetailViewModel = hiltViewModel(),
    scrollState: ScrollState = rememberScrollState(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    context: Context = LocalContext.current,
    farmerInfo: FarmerInfo?,
    openAadharScanScreen: (FarmerInfo?) -> Unit,
    onBackPress: (FarmerInfo?) -> Unit
) {
    // Every new view model state triggers recomposition, so all reads of `uiState` below always
    // see the latest values.
    val uiState by viewModel.viewState.collectAsState()

    // Chooses which branch of the `AnimatedContent` below is shown: false for the form, true for
    // the scanner.
    var showCamera by remember { mutableStateOf(false) }
    var openingCameraForFrontPhoto by remember { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The sheet never accepts a state change
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            false
        }
    )

    val capturedInformationFocusRequester = remember { FocusRequester() }

    // Back first closes an open scanner and stays on this step; only when the form is showing does
    // it leave the screen with the original `farmerInfo`.
    BackHandler {
        if (showCamera) {
            showCamera = false
        } else {
            onBackPress(farmerInfo)
        }

    }

    // The lambda argument is the target value of `showCamera`, so each branch reads it rather than
    // the outer variable while the transition animates.
    AnimatedContent(targetState = showCamera) {
        if (!it) {

            // `sheetContent` is empty, so the sheet wrapper only hosts the scaffold as its main
            // content.
            baseBottomSheet(
                sheetState = modalSheetState,
                content = {
                    OnBoardingScaffold(
                        scaffoldState = scaffoldState,
                        farmerInfo = farmerInfo,
                        completePercentage = uiState.completePercentage,
                        bottomBar = {
                            if (uiState.showCapturedInformation) {
                                // The Proceed button exists only once captured information is
                                // shown, so the upload can't be started before the view model has
                                // reached that state.
                                ButtonSolid(
                                    stringResource(R.string.proceed),
                                    {
                                        // Hides the soft keyboard the text fields may have opened
                                        // before the upload starts.
                                        keyboardController?.hide()
                                        // Reads `panUri` from the state at click time, so the file
                                        // reflects whichever image is stored when Proceed is
                                        // pressed.
                                        val file = ImageUtils.compressToFile(context, uiState.panUri)
                                        viewModel.validateAndUpload(file)
                                    },
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(dimens().defaultPadding),
                                    bgColor = AppColors.getPrimary100Color(),
                                    padding = PaddingValues(dimens().defaultPadding)
                                )
                            }
                        },
                        onBackPress = {
                            onBackPress(farmerInfo)
                        },
                        content = {
                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .padding(vertical = dimens().defaultPadding)
                            ) {
                                Text(
                                    stringResource(R.string.step_03),
                                    modifier = Modifier.padding(start = dimens().defaultPadding),
                                    style = textStepLabel(color = AppColors.getColorA6A6A6())
                                )

                                Text(
                                    stringResource(R.string.farmer_eligibility_check),
                                    modifier = Modifier.padding(
                                        start = dimens().defaultPadding,
                                        bottom = dimens().defaultPadding
                                    ),
                                    style = text14Sp(color = AppColors.getColor2F2F2F(), fontSize = textSizes().body)
                                )

                                Text(
                                    stringResource(R.string.upload_farmers_pan_card),
                                    modifier = Modifier.padding(start = dimens().defaultPadding),
                                    style = textSectionTitle(color = AppColors.getColorA6A6A6())
                                )

                                Spacer(modifier = Modifier.padding(top = dimens().defaultPadding))

                                // The delete icon calls `viewModel::clearErrors` directly; this
                                // screen does not clear `panUri` itself.
                                PanWithDeleteIcon(
                                    imageId = R.drawable.ic_pan_front_side,
                                    imageUri = uiState.panUri,
                                    onPanDeleteClick = viewModel::clearErrors,
                                    onOpenCamera = {
                                        if (uiState.panUri.isNullOrEmpty()) {
                                            // Reached only when `panUri` is null or empty, so
                                            // tapping an image that is already shown does nothing
                                            // and the scanner cannot overwrite it.
                                            showCamera = true
                                            openingCameraForFrontPhoto = true
                                        }
                                    }
                                )

                                Spacer(modifier = Modifier.padding(top = dimens().defaultPadding))

                                // The name and PAN fields appear only after the view model enables
                                // them; edits go to `setName` and `setPanNo`.
                                if (uiState.showCapturedInformation) {
                                    CapturedInformation(
                                        modifier = Modifier
                                            .focusRequester(capturedInformationFocusRequester),
                                        uiState = uiState,
                                        onChangeFarmerName = viewModel::setName,
                                        onChangePanNumber = viewModel::setPanNo
                                    )
                                }
                            }
                        },
                    )
                },
                sheetContent = {}
            )


        } else {
            // Closing the scanner just returns to the form. A captured path is stored first and
            // then the scanner is closed, so the form recomposes with the new image state.
            DocumentScannerView(
                onClose = {
                    showCamera = false
                },
                onImageFile = { filePath ->
                    viewModel.setImagePath(filePath)
                    showCamera = false
                }
            )
        }
    }


    // Keyed on the flag, so the effect restarts each time it changes and navigates only on a
    // change to true. For example, `farmerInfo` with id 7 and an edited name of "Ravi" yields a
    // new `FarmerInfo` with id 7, name "Ravi" and the other fields copied.
    LaunchedEffect(uiState.proceedToNextScreen) {
        if (uiState.proceedToNextScreen) {
            // A null `farmerInfo` is forwarded as null rather than building an object; a null
            // edited name becomes an empty string.
            openAadharScanScreen(
                farmerInfo?.let {
                    FarmerInfo(
                        it.id,
                        uiState.farmerName ?: "",
                        it.number,
                        it.authId,
                        it.imageUrl
                    )
                }
            )
        }
    }

    // The progress indicator's visibility tracks `uiState.isLoading`, which the view model
    // controls around its work.
    ShowProgress(uiState.isLoading)
    // API error events go to the same `scaffoldState` the `OnBoardingScaffold` uses, so any
    // messages it shows share that scaffold.
    HandleApiException(
        apiExceptionEvent = viewModel.apiExceptionEvent,
        scaffoldState = scaffoldState
    )

    // Keyed on `Unit`, so the collector starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        // Each emitted value is a string resource id resolved with `context.getString`. With
        // `collectLatest`, a newer message cancels the handling of one still in progress.
        viewModel.showSnackBarMessage.collectLatest {
            showSnackbar(
                scaffoldState,
                context.getString(it)
            )
        }
    }
}

/**
 * Shows the PAN image, or the `imageId` drawable, in a full-width 250 dp box that opens the
 * scanner on tap. A delete icon is laid over its top-end corner.
 */
@Composable
private fun PanWithDeleteIcon(
    imageId: Int,
    imageUri: String?,
    onPanDeleteClick: () -> Unit,
    onOpenCamera: () -> Unit,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimens().defaultPadding)) {

        // Both `imageUri` and the drawable id go to `loadImage`. The click handler is attached to
        // the whole image area, so the caller's `onOpenCamera` decides whether a tap does
        // anything.
        loadImage(
            imageUri,
            Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clickable { onOpenCamera() },
            imageId,
            ContentScale.FillWidth
        )

        // Checks only for null, whereas the caller checks `isNullOrEmpty`. An empty uri therefore
        // shows the delete icon and still allows the scanner to open.
        if (imageUri != null) {
            Image(painter = painterResource(id = R.drawable.ic_doc_delete), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        // Calls straight through to the caller with no confirmation step.
                        onPanDeleteClick()
                    }
            )
        }
    }
}

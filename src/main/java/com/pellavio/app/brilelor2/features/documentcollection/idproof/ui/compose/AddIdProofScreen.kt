/*
 * Builds the Compose UI for the step where a user adds an identity proof: a root screen that wraps
 * a Scaffold in a modal bottom sheet, plus the pieces used to pick a proof type and enter its
 * photo and number. State flows down from the view model's uiState, which is handed as a State
 * object to the top bar, bottom bar and body content. User input flows back up through lambdas for
 * type change, number change, photo selection and preview removal. IdProofScreen draws four type
 * buttons and passes the chosen type to IdProofDetailsScreen, which shows one per-type form. Each
 * form ends in LicenseInput, whose number field locks once verified data carries a number.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP1
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH5
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.PhotoUploadBucket
import com.pellavio.app.brilelor2.features.insurance.model.IdProofType
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.IPModalBottomSheet
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.TextUserInput
import com.pellavio.app.brilelor2.AppStringResources
import java.io.File

/**
 * Aadhaar form inside its own Column: the shared header, then LicenseInput. The number field is
 * editable only while verifiedData is null or its verifiedNumber is null. Any non-null
 * verifiedNumber turns enabled to false, so the field is read-only. verifiedPhoto is passed on to
 * the photo bucket next to the local previewImage.
 */
@Composable
private fun AadhaarIdProofScreen(
    verifiedData: IdentityProofVerifiedData?,
    previewImage: File?,
    viewSampleClick: () -> Unit,
    onSelectPhotoClick: () -> Unit,
    removePreviewImage: () -> Unit,
    licenseNumber: String,
    updateLicenseNumber: (String) -> Unit
) {
    Column {
        PhotoUploadHeader(
            title = stringResource(AppStringResources.aadhar),
            onClick = viewSampleClick
        )

        VerticalSpacer(height = 20.dp)

        LicenseInput(
            title = stringResource(AppStringResources.aadhar_number),
            enabled = verifiedData?.verifiedNumber == null,
            licenseNumber = licenseNumber,
            updateLicenseNumber = updateLicenseNumber,
            previewImage = previewImage,
            verifiedPhoto = verifiedData?.verifiedPhoto,
            openCamera = onSelectPhotoClick,
            removePreviewImage = removePreviewImage,
        )
    }
}

/**
 * Root of the step. The caller supplies the photo picker through openGalleryForResult and the back
 * handling through onBackPress. navigateToSkipBankDetails is used in two places: by the submit
 * button content and by the collector started below. Because the Scaffold is the content of
 * IPModalBottomSheet, the sheet is laid out over the whole screen, bars included.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddIdProofScreen(
    onBackPress: () -> Unit,
    idProofViewModel: IdProofViewModel,
    navigateToSkipBankDetails: (Long?) -> Unit,
    openGalleryForResult: () -> Unit,
) {
    // Every new uiState emission triggers recomposition, which also refreshes bottomSheetData.
    // The State object itself is handed to the content classes, which read it when they run.
    val uiState = idProofViewModel.uiState.collectAsState()
    // The sheet starts hidden. The same sheetState instance goes to the sheet, to the close action
    // and to the body content, so all three act on one sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // The scope is tied to this composition, so anything launched on it is cancelled when the
    // screen leaves. Sheet show and hide are suspend calls and need such a scope.
    val scope = rememberCoroutineScope()
    val bottomSheetData = uiState.value.bottomSheetData

    // Every action reported by the sheet is routed to a CloseSheetAction built from the shared
    // sheetState and scope. A fresh CloseSheetAction is constructed each time the lambda runs.
    IPModalBottomSheet(
        sheetState = sheetState,
        bottomSheetData = bottomSheetData,
        onAction = {
            CloseSheetAction(sheetState, scope).invoke()
        },
    ) {
        // The Scaffold fills the screen. The padding its content lambda receives holds the space
        // taken by the top and bottom bars. It is forwarded to the body so the body can keep its
        // content clear of them.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { AddIdProofTopBarContent(onBackPress, uiState) },
            bottomBar = { SubmitButtonContent(uiState, navigateToSkipBankDetails, idProofViewModel) },
        ) { padding ->
            AddIdProofBodyContent(
                uiState = uiState,
                onSelectPhotoClick = openGalleryForResult,
                viewModel = idProofViewModel,
                sheetState = sheetState,
                scope = scope,
                padding = padding,
            )
        }
    }

    // Navigates on to the bank details step whenever the view model reports the proof as
    // verified, passing the saved proof's id.
    LaunchedEffect(Unit) {
        // LaunchedEffect is keyed on Unit, so collection starts once when this screen enters
        // composition and is not restarted on recomposition.
        idProofViewModel.navigateToSkipDetails.collect(
            VerifiedStateCollector(navigateToSkipBankDetails, uiState)
        )
    }
}

/**
 * Shown in the loading dialog while the proof types and saved documents load: a spinner on a
 * white rounded card.
 */
@Composable
internal fun ShowIdProofShimmer() {
    // Fixed 96dp square. The white rounded background is drawn without a clip, and the spinner is
    // centred inside it.
    Box(
        modifier = Modifier
            .size(96.dp)
            .background(Color.White, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = AppColors.getPrimary100())
    }
}

/**
 * Unlike the other three forms, this one builds its header inline instead of using
 * PhotoUploadHeader. It shows a fixed heading, the visibility caption, and a View sample link on
 * its own line. Its parameter order differs, with licenseNumber before removePreviewImage. The
 * only caller uses named arguments, so the order has no effect.
 */
@Composable
private fun AnyGovtIdProofScreen(
    verifiedData: IdentityProofVerifiedData?,
    previewImage: File?,
    viewSampleClick: () -> Unit,
    onSelectPhotoClick: () -> Unit,
    licenseNumber: String,
    removePreviewImage: () -> Unit,
    updateLicenseNumber: (String) -> Unit
) {
    Column {

        Text(
            text = stringResource(AppStringResources.upload_any_gvt_id),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textHeadingH5(color = AppColors.getNeutral90())
        )

        VerticalSpacer(height = 4.dp)

        Text(
            text = stringResource(AppStringResources.card_should_be_clearly_visible),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp),
            style = textCaptionCP1(color = AppColors.getNeutral90())
        )

        VerticalSpacer(height = 10.dp)

        // padding comes before clickable, so the 24dp horizontal padding lies outside the tap
        // target. align(Alignment.End) is available because this runs inside the Column's scope.
        Text(
            text = stringResource(AppStringResources.view_sample),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .clickable { viewSampleClick() }
                .align(Alignment.End),
            maxLines = 1,
            style = textButtonB1(color = AppColors.getPrimary100())
        )

        VerticalSpacer(height = 20.dp)

        LicenseInput(
            title = stringResource(AppStringResources.id_card_number),
            enabled = verifiedData?.verifiedNumber == null,
            licenseNumber = licenseNumber,
            updateLicenseNumber = updateLicenseNumber,
            previewImage = previewImage,
            verifiedPhoto = verifiedData?.verifiedPhoto,
            openCamera = onSelectPhotoClick,
            removePreviewImage = removePreviewImage,
        )
    }
}

/**
 * Emits the header, spacer and input without a wrapper. They are therefore placed directly in the
 * caller's layout, which here is IdProofDetailsScreen's Column, so they still stack vertically.
 */
@Composable
private fun DrivingLicenseIdProofScreen(
    verifiedData: IdentityProofVerifiedData?,
    previewImage: File?,
    viewSampleClick: () -> Unit,
    onSelectPhotoClick: () -> Unit,
    removePreviewImage: () -> Unit,
    licenseNumber: String,
    updateLicenseNumber: (String) -> Unit
) {

    PhotoUploadHeader(
        title = stringResource(AppStringResources.dl),
        onClick = viewSampleClick
    )

    VerticalSpacer(height = 20.dp)

    LicenseInput(
        title = stringResource(AppStringResources.driving_license_number),
        enabled = verifiedData?.verifiedNumber == null,
        licenseNumber = licenseNumber,
        updateLicenseNumber = updateLicenseNumber,
        previewImage = previewImage,
        verifiedPhoto = verifiedData?.verifiedPhoto,
        openCamera = onSelectPhotoClick,
        removePreviewImage = removePreviewImage,
    )
}

/**
 * Read-only display of the farmer's phone number and name. Both fields are passed enabled = false
 * and no change callback, so nothing here can edit or report either value. The small note below is
 * padded 32dp from the sides.
 */
@Composable
internal fun FarmerDetails(
    phoneNumber: String,
    name: String
) {
    Column(modifier = Modifier.fillMaxWidth()) {

        TextUserInput(
            label = stringResource(AppStringResources.farmer_phone_number),
            value = phoneNumber,
            enabled = false,
            keyboardType = KeyboardType.Phone,
        )

        VerticalSpacer(16.dp)

        TextUserInput(
            label = stringResource(AppStringResources.farmer_name),
            value = name,
            enabled = false
        )

        VerticalSpacer(4.dp)

        Text(
            text = stringResource(AppStringResources.add_farmer_name_in_kyc),
            modifier = Modifier.padding(horizontal = 32.dp),
            style = textNormal12Sp(AppColors.getSecondaryTextColor())
        )
    }

}

/**
 * The pill colours come from isSelected. Selected gives a Primary100 background with white text,
 * otherwise Primary10 with Neutral90 text. The background is drawn before the clip, and both use
 * the same 20dp shape, so the click ripple is clipped to the pill. padding comes after clickable,
 * so the padded area counts as part of the tap target.
 */
@Composable
private fun IdProofButton(
    modifier: Modifier,
    title: String,
    isSelected: Boolean,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // isEnabled defaults to true and no caller here passes it. The buttons therefore always accept
    // taps, and any gating happens inside the onClick the caller supplies.
    val color = if (isSelected) AppColors.getPrimary100() else AppColors.getPrimary10()
    val contentColor = if (isSelected) Color.White else AppColors.getNeutral90()

    Text(
        text = title,
        modifier = modifier
            .background(color, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .clickable(isEnabled) { onClick.invoke() }
            .padding(vertical = 8.dp, horizontal = 20.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textSubHeadingS1(contentColor)
    )
}

/**
 * Picks the form to show from idProofType using is checks, so both object and class instances of a
 * subtype match. Any other IdProofType value reaches the else branch and leaves an empty Column.
 * selectPhotoClick is forwarded under the name onSelectPhotoClick.
 */
@Composable
private fun IdProofDetailsScreen(
    idProofType: IdProofType,
    verifiedData: IdentityProofVerifiedData?,
    previewImage: File?,
    viewSampleClick: () -> Unit,
    selectPhotoClick: () -> Unit,
    removePreviewImage: () -> Unit,
    licenseNumber: String,
    updateLicenseNumber: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        when (idProofType) {
            is IdProofType.Aadhaar -> {
                AadhaarIdProofScreen(
                    verifiedData = verifiedData,
                    previewImage = previewImage,
                    onSelectPhotoClick = selectPhotoClick,
                    viewSampleClick = viewSampleClick,
                    removePreviewImage = removePreviewImage,
                    licenseNumber = licenseNumber,
                    updateLicenseNumber = updateLicenseNumber
                )
            }

            is IdProofType.DrivingLicense -> {
                DrivingLicenseIdProofScreen(
                    verifiedData = verifiedData,
                    previewImage = previewImage,
                    onSelectPhotoClick = selectPhotoClick,
                    viewSampleClick = viewSampleClick,
                    removePreviewImage = removePreviewImage,
                    licenseNumber = licenseNumber,
                    updateLicenseNumber = updateLicenseNumber
                )
            }

            is IdProofType.VoterId -> {
                VoterIdProofScreen(
                    verifiedData = verifiedData,
                    previewImage = previewImage,
                    onSelectPhotoClick = selectPhotoClick,
                    viewSampleClick = viewSampleClick,
                    removePreviewImage = removePreviewImage,
                    licenseNumber = licenseNumber,
                    updateLicenseNumber = updateLicenseNumber
                )
            }

            is IdProofType.AnyGovtId -> {
                AnyGovtIdProofScreen(
                    verifiedData = verifiedData,
                    previewImage = previewImage,
                    onSelectPhotoClick = selectPhotoClick,
                    viewSampleClick = viewSampleClick,
                    removePreviewImage = removePreviewImage,
                    licenseNumber = licenseNumber,
                    updateLicenseNumber = updateLicenseNumber
                )
            }

            else -> {}
        }

    }
}

/**
 * The annotated string holds one appended resource and no spans, so it renders as plain text. The
 * heading colour is opaque black.
 */
@Composable
internal fun IdProofHeader() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(AppStringResources.add_id_proof))
            },
            modifier = Modifier.padding(horizontal = 24.dp),
            style = textHeadingH5(Color(0xFF000000))
        )

        VerticalSpacer(height = 8.dp)

        Text(
            text = stringResource(AppStringResources.id_card_mandatory),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = textSubHeadingS3(AppColors.getNeutral70())
        )
    }
}

/**
 * Type selector followed by the form for the current type. The four buttons sit in two rows of
 * two, each with weight 1f. In each row, the two buttons split the width left after the 8dp spacer
 * equally. When enabled is false, every onClick returns before calling onLicenseChangeClick. The
 * buttons still respond to taps, but the type cannot change.
 */
@Composable
internal fun IdProofScreen(
    idProofType: IdProofType,
    enabled: Boolean,
    verifiedData: IdentityProofVerifiedData?,
    previewImage: File?,
    onLicenseChangeClick: (IdProofType) -> Unit,
    onSelectPhotoClick: () -> Unit,
    removePreviewImage: () -> Unit,
    licenseNumber: String,
    updateLicenseNumber: (String) -> Unit,
    viewSampleClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(AppStringResources.choose_only_one_id),
            modifier = Modifier.padding(horizontal = 25.dp),
            style = textHeadingH5(color = AppColors.getNeutral90())
        )

        VerticalSpacer(height = 16.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            IdProofButton(
                modifier = Modifier.weight(1f),
                title = stringResource(AppStringResources.adhaar_card),
                isSelected = idProofType is IdProofType.Aadhaar,
                onClick = {
                    if (!enabled) return@IdProofButton
                    onLicenseChangeClick.invoke(IdProofType.Aadhaar)
                }
            )

            HorizontalSpacer(8.dp)

            IdProofButton(
                modifier = Modifier.weight(1f),
                title = stringResource(AppStringResources.driving_license),
                isSelected = idProofType is IdProofType.DrivingLicense,
                onClick = {
                    if (!enabled) return@IdProofButton
                    onLicenseChangeClick
                        .invoke(IdProofType.DrivingLicense)
                }
            )
        }

        VerticalSpacer(height = 12.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            IdProofButton(
                modifier = Modifier.weight(1f),
                title = stringResource(AppStringResources.voter_card),
                isSelected = idProofType is IdProofType.VoterId,
                onClick = {
                    if (!enabled) return@IdProofButton
                    onLicenseChangeClick
                        .invoke(IdProofType.VoterId)
                }
            )

            HorizontalSpacer(8.dp)

            IdProofButton(
                modifier = Modifier.weight(1f),
                title = stringResource(AppStringResources.any_gvt_id),
                isSelected = idProofType is IdProofType.AnyGovtId,
                onClick = {
                    if (!enabled) return@IdProofButton
                    onLicenseChangeClick
                        .invoke(IdProofType.AnyGovtId)
                }
            )
        }

        VerticalSpacer(height = 40.dp)

        // Driven by the same idProofType as the buttons' isSelected. When the caller stores a new
        // type and recomposes, the highlighted button and the form below change together.
        IdProofDetailsScreen(
            idProofType = idProofType,
            verifiedData = verifiedData,
            previewImage = previewImage,
            selectPhotoClick = onSelectPhotoClick,
            viewSampleClick = viewSampleClick,
            removePreviewImage = removePreviewImage,
            licenseNumber = licenseNumber,
            updateLicenseNumber = updateLicenseNumber
        )
        // Leaves 150dp of empty space after the form.
        VerticalSpacer(150.dp)
    }
}

/**
 * Photo bucket above the number field. The field is given licenseNumber on each composition and
 * reports every change to updateLicenseNumber. What it shows is therefore whatever value the
 * caller stores and passes back down. focusManager is read from the composition local here so that
 * the Done action below can use it.
 */
@Composable
private fun LicenseInput(
    title: String,
    enabled: Boolean,
    licenseNumber: String,
    updateLicenseNumber: (String) -> Unit,
    previewImage: File?,
    verifiedPhoto: String?,
    openCamera: () -> Unit,
    removePreviewImage: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    Column {

        PhotoUploadBucket(
            previewImage = previewImage,
            verifiedPhoto = verifiedPhoto,
            selectPhotoClick = openCamera,
            removeFile = removePreviewImage
        )

        VerticalSpacer(height = 32.dp)

        // KeyboardOptions.Default.copy keeps the default options and replaces only the keyboard
        // type and IME action. The Done key is paired with the onDone handler, which clears focus
        // from the field.
        TextUserInput(
            label = title,
            value = licenseNumber,
            onInputChanged = {
                updateLicenseNumber.invoke(it)
            },
            enabled = enabled,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            )
        )
    }
}

/**
 * Header shared by the Aadhaar, driving licence and voter id forms. A Row with SpaceBetween puts
 * the single-line, ellipsized heading at the start and the View sample link at the end. The
 * visibility caption sits below the Row.
 */
@Composable
private fun PhotoUploadHeader(
    title: String,
    onClick: () -> Unit
) {

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The prefix is a literal, and only title comes from string resources. For example,
            // with the dl resource as title, the heading reads Upload Photo of followed by that
            // string.
            Text(
                text = "Upload Photo of $title",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textHeadingH5(AppColors.getNeutral90())
            )
            Text(
                text = stringResource(AppStringResources.view_sample),
                modifier = Modifier.clickable { onClick() },
                maxLines = 1,
                style = textButtonB1(AppColors.getPrimary100())
            )
        }

        VerticalSpacer(4.dp)

        Text(
            text = stringResource(AppStringResources.card_should_be_clearly_visible),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp),
            style = textCaptionCP1(AppColors.getNeutral90())
        )
    }
}


/**
 * Same shape as the driving licence form: shared header, spacer and LicenseInput, emitted without
 * a wrapper into the caller's Column. Only the two string resources differ. The number field
 * follows the same rule, locking once verifiedData has a verifiedNumber.
 */
@Composable
private fun VoterIdProofScreen(
    verifiedData: IdentityProofVerifiedData?,
    previewImage: File?,
    viewSampleClick: () -> Unit,
    onSelectPhotoClick: () -> Unit,
    removePreviewImage: () -> Unit,
    licenseNumber: String,
    updateLicenseNumber: (String) -> Unit
) {
    PhotoUploadHeader(
        title = stringResource(AppStringResources.voter_id),
        onClick = viewSampleClick
    )

    VerticalSpacer(height = 20.dp)

    LicenseInput(
        title = stringResource(AppStringResources.voter_id_number),
        enabled = verifiedData?.verifiedNumber == null,
        licenseNumber = licenseNumber,
        updateLicenseNumber = updateLicenseNumber,
        previewImage = previewImage,
        verifiedPhoto = verifiedData?.verifiedPhoto,
        openCamera = onSelectPhotoClick,
        removePreviewImage = removePreviewImage
    )
}

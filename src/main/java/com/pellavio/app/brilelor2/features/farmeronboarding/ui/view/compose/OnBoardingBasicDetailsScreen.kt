/*
 * Collects a farmer's residential address and profile photo during onboarding, then moves to the
 * PAN scan step. AddressViewModel publishes the selected state, district, block, village and
 * pincode as flows. The screen collects them and passes them down to the picker fields. Tapping a
 * picker records which level was tapped, fetches that level's list and drives a bottom sheet
 * through the view model's showBottomSheet flag. A shared showCamera flag switches between the
 * form and a document scanner. Proceeding validates the address, compresses and uploads the photo,
 * and DemographicDetailViewModel's proceedToNextScreen flag then triggers navigation.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.androidbase.helper.showMessageToast
import com.brilelor.kyc.feature.captureimage.ImageUtils
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequestState
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardTextField
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel
import app.farmer.state.Address
import app.farmer.state.AddressListState
import app.farmer.state.DemographicDetailState
import java.io.File
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows four picker fields (village, block, district and state, in that order) and a pincode
 * field. Their onValueChange handlers are empty, so the pickers change only through selection in
 * the sheet. Each click records a level key and then fetches that level's options using the id of
 * the level above it. State has no parent, so its list is fetched without an id.
 */
@Composable
fun AddressDetails(
    viewModel: AddressViewModel,
    selectedState: Address,
    selectedDistrict: Address,
    selectedBlock: Address,
    selectedVillage: Address,
    selectedPincode: String
    ) {

    Column(
        modifier = Modifier.background(colorWhite)) {
        Column(modifier = Modifier.padding(dimens().paddingMedium)) {
            Text(
                text = stringResource(AppStringResources.residential_address_detail),
                style = textBold14Sp(color5A6066)
            )

            // The shown text falls back to an empty string when the selected Address has a null
            // name.
            OnBoardTextField(
                value = selectedVillage.name ?: "",
                onValueChange = {},
                label = stringResource(AppStringResources.village),
                modifier = Modifier.clickable {
                    viewModel.setClickedAddressName("village")
                    viewModel.fetchVillageList(selectedBlock.id)
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(DrawableIds.ic_down_arrow),
                        "",
                    )
                },
                enabledValue = false
            )

            OnBoardTextField(
                value = selectedBlock.name ?: "",
                onValueChange = {},
                label = stringResource(AppStringResources.block),
                modifier = Modifier.clickable {
                    viewModel.setClickedAddressName("block")
                    viewModel.fetchBlockList(selectedDistrict.id)
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(DrawableIds.ic_down_arrow),
                        ""
                    )
                },
                enabledValue = false
            )
            OnBoardTextField(
                value = selectedDistrict.name ?: "",
                onValueChange = {},
                label = stringResource(AppStringResources.district),
                modifier = Modifier.clickable {
                    viewModel.setClickedAddressName("district")
                    viewModel.fetchDistrictList(selectedState.id)
                },

                trailingIcon = {
                    Icon(
                        painter = painterResource(DrawableIds.ic_down_arrow),
                        "",
                    )
                },
                enabledValue = false
            )
            OnBoardTextField(
                value = selectedState.name ?: "",
                onValueChange = {},
                label = stringResource(AppStringResources.state),
                modifier = Modifier.clickable {
                    viewModel.setClickedAddressName("state")
                    viewModel.fetchStateList()
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(DrawableIds.ic_down_arrow),
                        "",
                    )
                },
                enabledValue = false
            )
            // Input longer than six characters is dropped, so the field never holds more than six.
            // The location lookup fires each time the text reaches exactly six characters that
            // parse as a number, which includes re-entering the same pincode.
            OnBoardTextField(
                value = selectedPincode,
                onValueChange = {
                    if(it.length <= 6) { viewModel.savePincode(it) }
                    if (it.length == 6) {
                        // Six characters that do not parse, such as "56a001", are still saved, but
                        // no lookup runs. The pincode is sent as a Long, so leading zeros are
                        // lost: "012345" becomes 12345.
                        it.toLongOrNull()?.let { pin -> viewModel.fetchLocationByPinCode(pin) }
                    }
                },
                label = stringResource(AppStringResources.pincode),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
}

/**
 * Renders one selectable address entry; the whole Address is handed back to onAddressClick, not
 * just its name.
 */
@Composable
fun AddressListItem(
    addressInfo: Address,
    onAddressClick: (Address) -> Unit
){
    // clickable comes after padding in the chain, so only the area inside the padding responds to
    // taps. The padded margin shows the white background but is not clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorWhite)
            .padding(dimens().paddingMedium)
            .clickable { onAddressClick(addressInfo) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An entry with a null name renders as a blank row that is still clickable.
        Text(
            text = addressInfo.name ?: "",
            style = textSemiBold16Sp(color171B1F),
            modifier = Modifier.padding(dimens().paddingSmall)
        )
    }
}

/**
 * Shows a circular avatar for photoUri, with ic_no_user as the fallback, plus a control for taking
 * a photo. Both the first-capture button and the replace link only set the caller-owned showCamera
 * to true. The parent screen reacts to that value by swapping in the scanner.
 */
@Composable
fun ImageDetails(photoUri: String? = null, showCamera: MutableState<Boolean>){
    Column(modifier = Modifier
        .background(colorWhite)
        .fillMaxWidth()) {
        Column(modifier = Modifier.padding(dimens().paddingMedium)) {
            Text(
                text = stringResource(AppStringResources.profile),
                style = textMedium14Sp(color33393D)
            )

            Row(modifier = Modifier.padding(top = dimens().paddingMedium)) {
                loadImage(
                    photoUri,
                    Modifier
                        .size(dimens().imageSize)
                        .clip(CircleShape),
                    DrawableIds.ic_no_user,
                    ContentScale.Crop,
                )

                // Blank values such as "" or "  " count as no photo, so the capture button shows
                // instead of the replace link.
                if (photoUri.isNullOrBlank()) {
                    Button(
                        onClick = {
                            showCamera.value = true
                        },
                        modifier = Modifier.padding(start = dimens().paddingMedium),
                        colors = ButtonDefaults.buttonColors(backgroundColor = primary100Color)
                    ) {
                        Icon(
                            painter = painterResource(DrawableIds.ic_loading),
                            contentDescription = null
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.height(dimens().imageSize),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(DrawableIds.ic_loading),
                            contentDescription = "",
                            modifier = Modifier
                                .size(dimens().iconSize)
                                .padding(start = dimens().paddingMedium),
                            tint = primary100Color
                        )
                        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
                        Text(
                            text = stringResource(id = AppStringResources.replace_photo),
                            style = textMedium14Sp(primary100Color),
                            textDecoration = TextDecoration.Underline,
                            modifier = Modifier.clickable { showCamera.value = true }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Hosts the address and photo form inside a bottom-sheet layout and owns the camera toggle. Four
 * effects drive it. One runs the KYC location lookup once from the farmer's number. One shows or
 * hides the sheet from view-model state. One forwards upload events to invokeWithFlag. The last
 * navigates once the demographic upload reports success.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnBoardingBasicDetailsScreen(
    context: Context = LocalContext.current,
    viewModel: AddressViewModel = hiltViewModel(),
    demographicDetailViewModel: DemographicDetailViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    farmerInfo: FarmerInfo?,
    openPanScanScreen: (FarmerInfo?) -> Unit,
    onBackPress: (FarmerInfo?) -> Unit) {

    // skipHalfExpanded means the sheet moves only between hidden and fully expanded.
    // confirmValueChange accepts every transition, including drag-to-dismiss.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            true
        })
    // This single flag is read by the back handler and AnimatedContent. It is also passed to
    // ScaffoldContent, DocumentScannerView's onClose and PhotoCapturedHandler, so any of them can
    // open or close the camera.
    val showCamera: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Each selection starts from an empty Address(), or "" for the pincode, until its flow emits.
    // The State objects are passed along unread rather than unwrapped here.
    val selectedState = viewModel.selectedState.collectAsState(Address())
    val selectedDistrict = viewModel.selectedDistrict.collectAsState(Address())
    val selectedBlock = viewModel.selectedBlock.collectAsState(Address())
    val selectedVillage = viewModel.selectedVillage.collectAsState(Address())
    val selectedPincode = viewModel.selectedPincode.collectAsState("")

    // The delegate itself is passed to ScaffoldContent, and uiState reads through it for the
    // effects and back handling in this function.
    val uiStateDelegate = viewModel.viewState.collectAsState()
    val uiState: AddressListState by uiStateDelegate
    val demographicDetailStateDelegate = demographicDetailViewModel.viewState.collectAsState()
    val demographicDetailState: DemographicDetailState by demographicDetailStateDelegate

    // Keyed on Unit, so this runs once each time the screen enters composition. Nothing is fetched
    // when farmerInfo or its number is null.
    LaunchedEffect(key1 = Unit) {
        farmerInfo?.number?.let { viewModel.fetchKycLocation(it) }
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Shows or hides the address sheet whenever the view model toggles it
    LaunchedEffect(key1 = uiState.showBottomSheet) {
        // Hiding the keyboard on every toggle keeps it from staying over the sheet, for example
        // when a picker is tapped while the pincode keyboard is open.
        keyboardController?.hide()
        if (uiState.showBottomSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    LaunchedEffect(key1 = Unit) {
        // With collectLatest, a new emission cancels the handling of the previous one if that
        // handling is still suspended.
        demographicDetailViewModel.proceedToUploadDemographicDetail.collectLatest {
            invokeWithFlag(it, viewModel, demographicDetailViewModel)
        }
    }

    // Keyed on the flag, so navigation fires when it changes to true, not on every recomposition
    // while it stays true. The effect fires again if the screen re-enters composition with the
    // flag already true.
    LaunchedEffect(key1 = demographicDetailState.proceedToNextScreen) {
        if (demographicDetailState.proceedToNextScreen) {
           // A new FarmerInfo is built from the existing id, name, number and authId, with s3Url
           // taken from the latest demographic state. A null farmerInfo is passed on as null.
           openPanScanScreen(
               farmerInfo?.let { FarmerInfo(it.id, it.name, it.number, it.authId, demographicDetailState.s3Url) }
           )
        }
    }


    // Back is consumed by the innermost open layer first: the camera closes, then the address
    // sheet. Only when neither is open does onBackPress receive the current farmerInfo.
    BackHandler {
        when {
            showCamera.value -> {
                showCamera.value = false
            }
            uiState.showBottomSheet -> {
                viewModel.disableSelectionDialog()
            }
            else -> {
                onBackPress(farmerInfo)
            }
        }
    }

    // While the camera is shown, the sheet and form leave composition entirely. The selections
    // survive because they live in the view model, not in these composables.
    AnimatedContent(targetState = showCamera.value) { showCam ->
        if (!showCam) {
            baseBottomSheet(
                sheetState,
                ScaffoldContent(
                    scaffoldState,
                    farmerInfo,
                    uiStateDelegate,
                    context,
                    viewModel,
                    demographicDetailViewModel,
                    demographicDetailStateDelegate,
                    onBackPress,
                    showCamera,
                    selectedState,
                    selectedDistrict,
                    selectedBlock,
                    selectedVillage,
                    selectedPincode,
                ),
                sheetContent = AddressSheetContent(viewModel))
        } else {
            // Closing the scanner only clears the flag. A captured file goes to
            // PhotoCapturedHandler, which receives both the demographic view model and the flag.
            DocumentScannerView(
                documentAspectRatio = "1.41",
                onClose = { showCamera.value = false },
                onImageFile = PhotoCapturedHandler(demographicDetailViewModel, showCamera),
            )
        }
    }
    // Placed outside AnimatedContent, so the demographic loading indicator follows isLoading
    // whether the form or the camera is showing.
    ShowProgress(demographicDetailState.isLoading)
}

/**
 * Lists the options for the address level currently being picked, with a close cross at the top
 * right. It collects viewState itself instead of taking it as a parameter, so it stays current
 * wherever the sheet content is composed.
 */
@Composable
internal fun ShowAddress(
    viewModel: AddressViewModel,
    onAddressClick: (Address) -> Unit,
    closeSheet: () -> Unit
){
    Column (
        horizontalAlignment = Alignment.End
    ) {
        val uiStateDelegate = viewModel.viewState.collectAsState()
        val uiState: AddressListState by uiStateDelegate
        // The cross reuses paddingLarge as its size and is tinted black whatever the drawable's
        // own colour.
        Image(painter = painterResource(DrawableIds.ic_red_cross),
            contentDescription = "",
            modifier = Modifier
                .padding(top = dimens().paddingSmall, end = dimens().paddingSmall)
                .size(dimens().paddingLarge)
                .clickable(onClick = closeSheet),
            colorFilter = ColorFilter.tint(Color.Black)
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens().paddingMedium),
            verticalArrangement = Arrangement.spacedBy(dimens().spacingSmall)
        ){
            // Adds the search bar as the first row above the address entries.
            item(content = AddressSearchBarItem(viewModel, uiStateDelegate))

            // Entries are added without keys, so LazyColumn identifies them by position when a new
            // list replaces the old one.
            val list: List<Address> = uiState.addressList
            itemsIndexed(list) { _, item ->
                AddressListItem(item, onAddressClick)
            }
        }

        // The empty view and the progress indicator are checked separately, so an empty list
        // during a fetch shows both at once.
        ShowEmptyView(uiState.addressList.isEmpty())
        ShowProgress(uiState.isLoading)
    }
}


/**
 * Draws the Proceed button that validates the address and starts the profile photo upload. When
 * farmerInfo is null a tap does nothing at all, neither validation nor a toast.
 */
@Composable
fun BottomBar(
    context: Context,
    farmerInfo: FarmerInfo?,
    profileUri : String? ,
    prepareDemographicData: () -> DemographicDetailRequestState ,
    uploadProfilePic: (
        info: FarmerInfo,
        profilePic: File?
    ) -> Unit,
) {

    Column {
        ButtonSolid(
            text = stringResource(AppStringResources.proceed),
            onClick = {
                farmerInfo?.let {
                    // prepareDemographicData is called on every tap, and only the isError flag of
                    // the returned request state decides the branch. The rest of the request is
                    // not used here.
                    if (prepareDemographicData().isError) {
                        context.showMessageToast(context.getString(AppStringResources.please_fill_the_complete_address))
                    } else {
                        // The photo at profileUri is compressed to a File at tap time, and the
                        // result goes to uploadProfilePic along with the non-null farmer info. The
                        // parameter type allows that file to be null.
                        uploadProfilePic(
                            it,
                            ImageUtils.compressToFile(
                                context = context, imagePath = profileUri
                            )
                        )
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens().paddingLarge),
            bgColor = primary100Color,
            padding = PaddingValues(dimens().paddingMedium)
        )
    }
}

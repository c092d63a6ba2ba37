/*
 * Lets a user edit a farmer's location through a free-text pin code field and four pickers for
 * state, district, block and village, all of which share one modal bottom sheet.
 * FarmerLocationScreen collects the view model's uiState and passes its values down through
 * EditFarmerLocationScreen to LocationSelectionMenu. Taps come back up as callbacks. Each picker
 * tap first gives the view model a sheet header and then shows the sheet, whose header, list and
 * current choice are read from uiState. Picking a row calls selectLocation and hides the sheet.
 * Saving calls submitLocationDetails, and a true value from locationUpdateSuccess triggers
 * navigation.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.features.farmersales.model.Location
import com.pellavio.app.brilelor2.features.farmersales.model.LocationViewData
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerLocationUpdateViewModel
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.hideSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.showSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless body of the form. It draws the heading, farmer name, warning note and location menu
 * from the given uiState, holds no state of its own and passes every callback unchanged to
 * LocationSelectionMenu.
 */
@Composable
private fun EditFarmerLocationScreen(
    paddingValues: PaddingValues,
    uiState: LocationViewData,
    onPinCodeChange: (String) -> Unit,
    onStateClickType: () -> Unit,
    onDistrictClick: () -> Unit,
    onBlockClickType: () -> Unit,
    onVillageClick: () -> Unit
) {
    // The Scaffold's paddingValues are applied first so the content clears the app bar and the
    // bottom save bar; the horizontal screen padding is then added inside that.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = dimens().horizontalPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = dimens().spacingMedium)

        Text(
            text = stringResource(AppStringResources.farmer_location),
            modifier = Modifier.fillMaxWidth(),
            style = textSubHeadingS1(AppColors.neutral90Color)
        )

        Text(
            text = uiState.farmerName,
            modifier = Modifier.fillMaxWidth(),
            style = textSubHeadingS1(AppColors.neutral70Color)
        )

        VerticalSpacer(height = dimens().spacingSmallMedium)

        // The modifier order is border, then background, then padding, so the warning fill sits
        // inside the border and the caption text is inset from both.
        Text(
            text = stringResource(AppStringResources.change_location_if_incorrect),
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = dimens().borderWidth,
                    color = AppColors.warning20,
                    shape = RoundedCornerShape(dimens().spacingSmall)
                )
                .background(AppColors.warning10)
                .padding(
                    horizontal = dimens().paddingMedium,
                    vertical = dimens().cornerRadius
                ),
            style = textCaptionCP1(AppColors.warning110Color)
        )

        VerticalSpacer(height = dimens().spacingXLarge)

        LocationSelectionMenu(
            pinCode = uiState.pinCode,
            onPinCodeChange = onPinCodeChange,
            onStateClickType = onStateClickType,
            selectedState = uiState.selectedState,
            onDistrictClick = onDistrictClick,
            selectedDistrict = uiState.selectedDistrict,
            onBlockClickType = onBlockClickType,
            selectedBlock = uiState.selectedBlock,
            onVillageClick = onVillageClick,
            selectedVillage = uiState.selectedVillage
        )
    }
}

/**
 * Stateful entry point for the screen. sheetState and scope default to remembered instances, so
 * the sheet's visibility survives recomposition; a caller may pass its own to control the sheet
 * from outside.
 */
@Composable
fun FarmerLocationScreen(
    navigateToLocationSuccess: () -> Unit,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    scope: CoroutineScope = rememberCoroutineScope(),
    viewModel: FarmerLocationUpdateViewModel,
    onBackPress: () -> Unit
) {
    // collectAsState turns the view model's uiState flow into Compose state, so each read of
    // uiState.value below recomposes when a new state is emitted.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // One sheet serves all four pickers. What it lists depends entirely on the bottomSheet fields
    // of uiState, so the content shown follows whichever header setter the view model ran last.
    ModalBottomSheetLayout(
        sheetContent = {
            FarmerLocationSelectionBottomSheet(
                header = uiState.value.bottomSheetHeader,
                selections = uiState.value.bottomSheetLocations,
                selectedLocation = uiState.value.bottomSheetSelectedLocation,
                onClick = {
                    viewModel.selectLocation(it)
                    sheetState.hideSheet(scope)
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimens().paddingMedium,
            topEnd = dimens().paddingMedium,
        ),
        sheetBackgroundColor = Color.White
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                PrimaryAppBar(
                    stringResource(AppStringResources.edit_farmer_location),
                    onBackPress
                )
            },
            bottomBar = {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = dimens().spacingSmall
                ) {
                    // isSubmitEnabled from the view model gates saving; when it is false the local
                    // Button draws no fill and ignores clicks.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimens().screenPadding),
                        title = stringResource(AppStringResources.save_changes),
                        isEnabled = uiState.value.isSubmitEnabled
                    ) {
                        viewModel.submitLocationDetails()
                    }
                }
            },
            content = { paddingValues ->
                EditFarmerLocationScreen(
                    paddingValues,
                    uiState.value,
                    onPinCodeChange = {
                        viewModel.updatePinCode(it)
                    },
                    onStateClickType = {
                        viewModel.setStatesHeader(context.getString(AppStringResources.select_state))
                        sheetState.showSheet(scope)
                    },
                    onDistrictClick = {
                        viewModel.setDistrictsHeader(
                            context.getString(AppStringResources.select_district)
                        )
                        sheetState.showSheet(scope)
                    },
                    onBlockClickType = {
                        viewModel.setBlocksHeader(context.getString(AppStringResources.select_block))
                        sheetState.showSheet(scope)
                    },
                    onVillageClick = {
                        viewModel.setVillagesHeader(
                            context.getString(AppStringResources.select_village)
                        )
                        sheetState.showSheet(scope)
                    }
                )
            },
        )
    }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. A false emission is ignored, and each true emission calls
    // navigateToLocationSuccess.
    LaunchedEffect(Unit) {
        viewModel.locationUpdateSuccess.collect {
            if (it) navigateToLocationSuccess()
        }
    }
}

/**
 * Local button drawn as a rounded Row with centered white text. isEnabled both switches the
 * background between primary and transparent and turns the clickable on or off.
 */
@Composable
private fun Button(
    modifier: Modifier,
    title: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .background(
                color = if (isEnabled) AppColors.primary100 else Color.Transparent,
                shape = RoundedCornerShape(dimens().cornerRadius)
            )
            .clickable(enabled = isEnabled) { onClick() }
            .padding(vertical = dimens().spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = title,
            style = textButtonB1(Color.White)
        )
    }
}

/**
 * Read-only text field used as a dropdown trigger. The tap is detected from the field's own
 * interactionSource rather than from a clickable modifier, and onClick runs when a Release is the
 * latest interaction.
 */
@Composable
private fun SelectionOption(
    title: String,
    label: String,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // collectAsState needs an initial value. A Cancel wrapping a placeholder Press at Offset.Zero
    // is used so that the first composition never matches Release.
    val pressInteraction = interactionSource
        .interactions
        .collectAsState(PressInteraction.Cancel(PressInteraction.Press(Offset.Zero)))
        .value
    // This runs during composition. For example, a tap on the state field emits Press and then
    // Release. The recomposition that sees Release emits the reset Cancel and calls
    // onStateClickType once, and the following recomposition sees Cancel and does nothing.
    if (pressInteraction is PressInteraction.Release) {
        // Reset the last interaction so the release triggers the click only once
        interactionSource.tryEmit(PressInteraction.Cancel(PressInteraction.Press(Offset.Zero)))
        onClick()
    }
    // With readOnly set and an empty onValueChange, the field only displays title; when title is
    // empty, only the label shows.
    OutlinedTextField(
        value = title,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(label) },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        },
        interactionSource = interactionSource
    )
}

/**
 * Sheet body: a header, then one tappable row per Location. A row's radio is marked when its
 * locationId equals the selected one, so the match holds even when the objects are different
 * instances.
 */
@Composable
fun FarmerLocationSelectionBottomSheet(
    header: String,
    selections: List<Location>,
    selectedLocation: Location?,
    onClick: (Location) -> Unit
) {
    // verticalScroll lets a long list scroll inside the sheet. Because the rows come from a plain
    // for loop, every row is composed up front.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens().paddingMedium)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = header,
            style = textSubHeadingS1(AppColors.neutral90Color)
        )

        VerticalSpacer(
            height = dimens().paddingMedium
        )

        // An empty selections list leaves only the header and its spacer.
        for (item in selections) {
            VerticalSpacer(height = dimens().spacingSmall)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(item) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.locationName,
                    style = textParagraphT1(AppColors.neutral80Color),
                    modifier = Modifier.weight(1f)
                )
                // onClick = null makes the radio purely visual, so a tap on the text or on the
                // radio is handled by the Row's clickable and reports the same item.
                RadioButton(
                    selected = selectedLocation?.locationId == item.locationId,
                    onClick = null
                )
            }
        }
    }
}

/**
 * Renders the pin code field and then the four pickers in a fixed top-to-bottom order. A null
 * selection shows an empty title through the elvis fallback to "".
 */
@Composable
private fun LocationSelectionMenu(
    pinCode: String,
    onPinCodeChange: (String) -> Unit,
    onStateClickType: () -> Unit,
    selectedState: Location.State?,
    onDistrictClick: () -> Unit,
    selectedDistrict: Location.District?,
    onBlockClickType: () -> Unit,
    selectedBlock: Location.Block?,
    onVillageClick: () -> Unit,
    selectedVillage: Location.Village?
) {
    Column {
        // Pin Code
        OutlinedTextField(
            value = pinCode,
            onValueChange = onPinCodeChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text(stringResource(AppStringResources.pincode)) }
        )

        VerticalSpacer(dimens().spacingTiny)

        SelectionOption(
            title = selectedState?.name ?: "",
            label = stringResource(AppStringResources.state),
            onClick = onStateClickType
        )

        VerticalSpacer(dimens().spacingTiny)

        SelectionOption(
            title = selectedDistrict?.name ?: "",
            label = stringResource(AppStringResources.district),
            onClick = onDistrictClick
        )

        VerticalSpacer(dimens().spacingTiny)

        SelectionOption(
            title = selectedBlock?.name ?: "",
            label = stringResource(AppStringResources.block),
            onClick = onBlockClickType
        )

        VerticalSpacer(dimens().spacingTiny)

        SelectionOption(
            title = selectedVillage?.name ?: "",
            label = stringResource(AppStringResources.village),
            onClick = onVillageClick
        )
    }
}

/*
 * Returns a composable lambda that lays out the basic-details form in one vertically scrolling
 * column. The caller owns every state holder, and the lambda reads each holder's value inside
 * composition, so Compose recomposes the form when any of them changes. showCamera is passed to
 * ImageDetails as the holder itself rather than its value. rememberScrollState keeps the scroll
 * position across recompositions.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.colorTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.sizedColorTextStyle
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import app.farmer.state.Address
import app.farmer.state.DemographicDetailState

/**
 * Scrollable form of the basic details screen: step label, heading, image section and address
 * section.
 */
internal fun BasicDetailsFormContent(
    showCamera: MutableState<Boolean>,
    viewModel: AddressViewModel,
    demographicDetailState: State<DemographicDetailState>,
    selectedState: State<Address>,
    selectedDistrict: State<Address>,
    selectedBlock: State<Address>,
    selectedVillage: State<Address>,
    selectedPincode: State<String>,
): @Composable () -> Unit = {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Padding uses content spacing for start and top and title-bottom spacing below. This
        // leaves only the step label with a bottom gap.
        Text(
            text = stringResource(R.string.step_02),
            modifier = Modifier.padding(
                start = dimensions.contentSpacing,
                top = dimensions.contentSpacing,
                bottom = dimensions.titleBottomSpacing
            ),
            style = colorTextStyle(AppColors.getColor5A6066())
        )
        // The heading has start padding only, so the gap below it comes entirely from the fixed
        // spacer that follows.
        Text(
            text = stringResource(R.string.provide_basic_farmer_details),
            modifier = Modifier.padding(start = dimensions.contentSpacing),
            style = sizedColorTextStyle(textSizes.bodyTextSize, AppColors.getColor33393D())
        )
        // Modifier.size sets both width and height, and inside a Column only the height adds
        // vertical space.
        Spacer(modifier = Modifier.size(dimensions.contentSpacing))
        // profileUri is read from the state here, so a new photo URI recomposes this section.
        ImageDetails(
            photoUri = demographicDetailState.value.profileUri,
            showCamera = showCamera,
        )
        Spacer(modifier = Modifier.size(dimensions.contentSpacing))
        // The selections are unwrapped at this point, so AddressDetails gets plain Address and
        // String values rather than State holders, plus the viewModel.
        AddressDetails(
            viewModel = viewModel,
            selectedState = selectedState.value,
            selectedDistrict = selectedDistrict.value,
            selectedBlock = selectedBlock.value,
            selectedVillage = selectedVillage.value,
            selectedPincode = selectedPincode.value,
        )
    }
}

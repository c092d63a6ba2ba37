package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel
import app.farmer.state.Address
import app.farmer.state.AddressListState
import app.farmer.state.DemographicDetailState

/**
 * Scaffold of the basic details screen: the farmer header with the step's progress, the proceed
 * button as bottom bar and the photo and address form as content.
 */
internal fun ScaffoldContent(
    scaffoldState: ScaffoldState,
    farmerInfo: FarmerInfo?,
    uiState: State<AddressListState>,
    context: Context,
    viewModel: AddressViewModel,
    demographicDetailViewModel: DemographicDetailViewModel,
    demographicDetailState: State<DemographicDetailState>,
    onBackPress: (FarmerInfo?) -> Unit,
    showCamera: MutableState<Boolean>,
    selectedState: State<Address>,
    selectedDistrict: State<Address>,
    selectedBlock: State<Address>,
    selectedVillage: State<Address>,
    selectedPincode: State<String>,
): @Composable () -> Unit = {
    // The progress is read from uiState on every run of this body, so each recomposition passes
    // the current value rather than one captured at construction.
    OnBoardingScaffold(
        scaffoldState = scaffoldState,
        farmerInfo = farmerInfo,
        completePercentage = uiState.value.completePercentage,
        bottomBar = BasicDetailsContent(
            context,
            farmerInfo,
            viewModel,
            demographicDetailViewModel,
            demographicDetailState,
        ),
        onBackPress = { onBackPress(farmerInfo) },
        content = BasicDetailsFormContent(
            showCamera,
            viewModel,
            demographicDetailState,
            selectedState,
            selectedDistrict,
            selectedBlock,
            selectedVillage,
            selectedPincode,
        ),
    )
}

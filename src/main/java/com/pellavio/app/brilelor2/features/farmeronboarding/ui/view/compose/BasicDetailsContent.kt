package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel
import app.farmer.state.DemographicDetailState

/**
 * Bottom bar of the basic details screen.
 */
internal fun BasicDetailsContent(
    context: Context,
    farmerInfo: FarmerInfo?,
    viewModel: AddressViewModel,
    demographicDetailViewModel: DemographicDetailViewModel,
    demographicDetailState: State<DemographicDetailState>,
): @Composable () -> Unit = {
    // Completion state is read from demographicDetailState on each run.
    BottomBar(
        context = context,
        farmerInfo = farmerInfo,
        profileUri = demographicDetailState.value.profileUri,
        prepareDemographicData = viewModel::buildDemographicRequest,
        uploadProfilePic = demographicDetailViewModel::uploadProfilePic,
    )
}

package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.u2_2
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel

internal class BasicDetailsContent(
    private val context: Context,
    private val farmerInfo: FarmerInfo,
    private val viewModel: AddressViewModel,
    private val demographicDetailViewModel: DemographicDetailViewModel,
    private val demographicDetailState: u2_2,
) : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int,
    ) {
        // The mask keeps bits 0, 1 and 3: changed = 2 passes (2 and 11 = 2), changed = 3 fails (3
        // and 11 = 3). Only then is composer.j() consulted.
        if ((changed and 0xb) == 0x2 && composer.j()) {
            composer.I()
        } else {
            if (j.G()) {
                j.S(763887151, changed, -1, "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingBasicDetailsScreen.<anonymous>.<anonymous>.<anonymous> (OnBoardingBasicDetailsScreen.kt:182)")
            }
            // Completion state is read from demographicDetailState on each run.
            bottomBar(
                context = context,
                farmerInfo = farmerInfo,
                basicDetailCompleted = getDemographicState(state = demographicDetailState).demographicDetails,
                cachedData = viewModel::prepareDemographicData,
                uploadImage = demographicDetailViewModel::uploadProfilePic,
                composer,
                72,
            )
            // Pairs with the j.S call above under the same j.G() check.
            if (j.G()) {
                j.R()
            }
        }
    }
}

/*
 * If flag is true, builds a demographic request and passes its data to patchDemographicDetail. If
 * flag is false or the request's data is null, it does nothing.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel

internal suspend fun invokeWithFlag(
    flag: Boolean,
    viewModel: AddressViewModel,
    demographicDetailViewModel: DemographicDetailViewModel,
) {
    if (flag) {
        viewModel.buildDemographicRequest().data?.let {
            demographicDetailViewModel.patchDemographicDetail(it)
        }
    }
}

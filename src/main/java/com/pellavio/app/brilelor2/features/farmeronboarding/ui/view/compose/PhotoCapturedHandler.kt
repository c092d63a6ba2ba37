package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.MutableState
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class PhotoCapturedHandler(
    private val demographicDetailViewModel: DemographicDetailViewModel,
    private val showCamera: MutableState<Boolean>,
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    /**
     * The camera closes only after setProfilePicUrl returns, so an exception there leaves the
     * camera shown.
     */
    override fun invoke(filePath: String) {
        demographicDetailViewModel.setProfilePicUrl(filePath)
        showCamera.value = false
    }
}

/*
 * Two callbacks take the file path of a captured photo, pass it to a view model and then set the
 * shared showCamera flag to false. PhotoCapturedHandler saves the path as the profile picture, and
 * AadhaarPhotoCapturedHandler saves it for the front or back side.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.MutableState
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class PhotoCapturedHandler(
    private val demographicDetailViewModel: DemographicDetailViewModel,
    private val showCamera: MutableState<Boolean>,
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(filePath: String) {
        demographicDetailViewModel.setProfilePicUrl(filePath)
        showCamera.value = false
    }
}

/**
 * The Aadhaar step's capture handler: the photo goes to the front or back side.
 */
internal class AadhaarPhotoCapturedHandler(
    private val viewModel: AadhaarDetailViewModel,
    private val openingCameraForFrontPhoto: MutableState<Boolean>,
    private val showCamera: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<String, Unit> {
    fun onPhotoCaptured(filePath: String) {
        // The front-or-back flag is read when the photo arrives, not when the handler is built, so
        // its latest value decides the side.
        viewModel.setCapturedImage(openingCameraForFrontPhoto.value, filePath)
        showCamera.value = false
    }

    override fun invoke(filePath: String) {
        onPhotoCaptured(filePath)
    }
}

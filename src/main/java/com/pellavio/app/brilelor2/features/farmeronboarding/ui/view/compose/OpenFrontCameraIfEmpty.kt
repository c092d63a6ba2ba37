/*
 * Opens the camera for the front image, but only when no front image URI is stored yet; both flags
 * are shared state the screen observes.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.farmer.state.AadhaarDetailUiState

internal class OpenFrontCameraIfEmpty(
    private val showCamera: MutableState<Boolean>,
    private val openingCameraForFrontPhoto: MutableState<Boolean>,
    private val uiState: State<AadhaarDetailUiState>,
) : Function0<Unit> {
    override fun invoke() {
        val frontImage = uiState.value.aadhaarFrontUri
        // Null and empty both count as missing; if a front image exists, a tap leaves both flags
        // unchanged.
        if (frontImage.isNullOrEmpty()) {
            showCamera.value = true
            openingCameraForFrontPhoto.value = true
        }
    }
}

/*
 * Click handler that hides the soft keyboard, compresses the front and back Aadhaar images held in
 * the current UI state to files, and passes both results to the view model for validation.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.brilelor.kyc.feature.captureimage.ImageUtils
import app.farmer.state.AadhaarDetailUiState
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

internal class CaptureAadhaarImages(
    private val localSoftwareKeyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val viewModel: AadhaarDetailViewModel,
    private val uiState: State<AadhaarDetailUiState>,
) : Function0<Unit> {
    override fun invoke() {
        // The controller may be null, in which case the keyboard step is skipped.
        localSoftwareKeyboardController?.hide()

        // Both URIs are read from uiState at click time, in front-then-back order matching
        // validateInputs' arguments.
        val frontCompressed = ImageUtils.compressToFile(context, uiState.value.aadhaarFrontUri)
        val backCompressed = ImageUtils.compressToFile(context, uiState.value.aadhaarBackUri)

        viewModel.validateInputs(frontCompressed, backCompressed)
    }
}

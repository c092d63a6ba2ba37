/*
 * Renders the proceed button for the Aadhaar detail screen, but only while the UI state says
 * captured information is shown. Its click is a CaptureAadhaarImages built from the same keyboard
 * controller, context, view model and state. A tap hides the keyboard, compresses both stored
 * image URIs and hands the results to the view model for validation.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import app.farmer.state.AadhaarDetailUiState
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

/**
 * Holds only what the click handler needs; it is invoked as a composable, so callers must call it
 * from inside composition.
 */
internal class AadhaarContinueButton(
    private val uiState: State<AadhaarDetailUiState>,
    private val localSoftwareKeyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val viewModel: AadhaarDetailViewModel,
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value here subscribes this composition to the state. When
        // showCapturedInformation is false, nothing at all is composed. When it turns true, the button
        // appears on recomposition.
        if (uiState.value.showCapturedInformation) {
            // A fresh handler object is built on each recomposition, but it reads uiState only
            // when clicked, so it uses the image URIs current at tap time rather than those
            // present when the button was composed.
            ButtonSolid(
                text = stringResource(R.string.proceed),
                onClick = CaptureAadhaarImages(
                    localSoftwareKeyboardController,
                    context,
                    viewModel,
                    uiState
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().padding),
                bgColor = AppColors.getPrimary100Color(),
                padding = PaddingValues(dimens().padding),
            )
        }
    }
}

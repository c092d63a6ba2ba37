/*
 * Shows a form view or a document scanner, switching between them with an animated transition. The
 * form view gets the shared camera, attachment-id and document-key states and sets them. The
 * scanner reads those states to send its captured image to the view model, then switches back to
 * the form.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.BlankChequeView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BlankChequeUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BlankChequeViewModel

@Composable
internal fun BlankChequeScreen(
    navController: NavController,
    viewModel: BlankChequeViewModel,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Kept across recompositions; true shows the scanner branch below.
    val showCamera = remember { mutableStateOf(false) }
    // Must be set before the scanner returns an image, or the image never reaches the view model.
    val selectedAttachmentId = remember { mutableStateOf<String?>(null) }
    // Passed unchanged, possibly null, to setDocumentImage.
    val selectedDocumentKey = remember { mutableStateOf<String?>(null) }
    val uiState: BlankChequeUIState by viewModel.uiState.collectAsState()

    AnimatedContent(targetState = showCamera.value,) { showCam ->
        when (showCam) {
            true -> {
                // The camera closes after any image, with or without an attachment id; closing
                // without an image leaves the view model untouched.
                DocumentScannerView(
                    onImageFile = { imageFilePath ->
                        selectedAttachmentId.value?.let { attachmentId ->
                            viewModel.setDocumentImage(attachmentId, imageFilePath, selectedDocumentKey.value)
                        }
                        showCamera.value = false
                    },
                    onClose = { showCamera.value = false }
                )
            }
            else -> {
                BlankChequeView(
                    uiState,
                    viewModel,
                    navController,
                    scaffoldState,
                    showCamera,
                    selectedAttachmentId,
                    selectedDocumentKey
                )
            }
        }
    }

    // Placed outside AnimatedContent, so isLoading drives the indicator in both branches.
    ShowProgress(uiState.isLoading)
    // Also outside AnimatedContent, so it stays in composition while the views switch.
    OnboardingActionsLaunchEffect(viewModel.onboardingActionFlow, navController = navController)
}

/*
 * Switches with an animated transition between a capture screen and a submit screen, driven by two
 * remembered states that VideoCaptureView receives and can change. The submit screen appears only
 * once a path is set, and its callback returns to capture.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel

@Composable
fun VideoCaptureAndSubmitView(
    scaffoldState: ScaffoldState,
    maxBitRate: Int,
    viewModel: VideoKYCViewModel,
    onClose: () -> Unit = {},
) {
    // False shows capture; the value survives recomposition but not configuration changes, since
    // it uses remember rather than rememberSaveable.
    val showSubmitScreen = remember {
        mutableStateOf(false)
    }
    val imagePath = remember {
        mutableStateOf<String?>(null)
    }
    AnimatedContent(targetState = showSubmitScreen.value) { submitting ->
        if (!submitting) {
            VideoCaptureView(
                maxBitRate,
                showSubmitScreen,
                imagePath,
                viewModel,
                onClose = onClose
            )
        } else if (submitting) {
            val path = imagePath.value
            // With no path set, the submit branch renders nothing.
            if (path != null) {
                VideoSubmitView(
                    scaffoldState,
                    viewModel,
                    path,
                ) {
                    showSubmitScreen.value = false
                }
            }
        }
    }
}

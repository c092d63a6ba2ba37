/*
 * Shows the video-selfie step of onboarding as two views, with a local flag choosing which one is
 * on screen. One is an instruction page built from the view model's UI state, with any reviewer
 * comment, a title, a subtitle, notes and an optional sample video. The other is the
 * capture-and-submit view. The record button opens the capture view, and its callback switches
 * back to the instructions. A loading overlay, API error handling and a one-time collector of
 * view-model events run beside both views and share one scaffold state.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.components.timeline.playvideo.VideoPlayer
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium10sp
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.NoteView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.VideoCaptureAndSubmitView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.VideoKycUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import app.events.UiEvent

/**
 * The view model comes from Hilt by default, and the scaffold state is remembered, so callers can
 * pass their own instances.
 */
@Composable
fun VideoKYCScreen(
    navController: NavController,
    viewModel: VideoKYCViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Plain remember keeps this flag across recompositions but not across configuration changes,
    // which reset it to the instruction page.
    var showCamera by remember { mutableStateOf(false) }
    // Each new UI state emitted by the view model recomposes both branches.
    val uiState: VideoKycUIState by viewModel.uiState.collectAsState()

    // The two branches switch with an animation whenever the flag changes.
    AnimatedContent(showCamera) { isCameraVisible ->
        if (isCameraVisible) {
            // It gets the same scaffold state and view model as the instruction page. maxBitRate
            // comes from the current UI state.
            VideoCaptureAndSubmitView(
                scaffoldState,
                uiState.maxBitRate,
                viewModel
            ) {
                // Going back to the instructions keeps the collected UI state, so the page shows
                // the latest data.
                showCamera = false
            }
        } else {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    OnboardingAppBar {
                        navController.navigateUp()
                    }
                },
                content = {
                    Column(
                        modifier = Modifier.padding(it)
                    ) {
                        // isNullOrBlank() treats a null documentViewData the same as a null
                        // comment. The fallback below only gives ErrorMessageView a non-null
                        // String.
                        if (uiState.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {
                            ErrorMessageView(uiState.documentViewData?.comment ?: "")
                        }

                        // Before the document data arrives, both values are null and go through
                        // unchanged.
                        OnboardingTitleSubtitleView(
                            uiState.documentViewData?.title,
                            uiState.documentViewData?.subtitle
                        )

                        NoteView(
                            stringResource(AppStringResources.video_kyc_instructions)
                        )

                        Text(
                            text = stringResource(AppStringResources.how_to_record_video_selfie),
                            modifier = Modifier.padding(
                                start = 20.dp,
                                top = 40.dp
                            ),
                            style = textMedium10sp(
                                neutral80Color
                            )
                        )

                        // The player is composed only when the state holds a sample attachment.
                        uiState.sampleAttachment?.let {
                            // Modifier order matters here. The 12 dp top padding falls inside the
                            // 320 dp height, which leaves 308 dp for the player. The 20 dp side
                            // insets are applied after fillMaxWidth.
                            VideoPlayer(
                                videoUrl = it,
                                modifier = Modifier
                                    .height(320.dp)
                                    .padding(top = 12.dp)
                                    .fillMaxWidth()
                                    .padding(
                                        start = 20.dp,
                                        end = 20.dp
                                    )
                            )
                        }
                    }
                },
                bottomBar = {
                    OnboardingBottomBar(
                        enabled = uiState.isLoading.isFalse(),
                        buttonText = stringResource(AppStringResources.record_video)
                    ) {
                        // The bar is disabled while loading, so this only opens the
                        // camera once loading has finished.
                        showCamera = true
                    }
                }
            )
        }
    }

    // This is drawn after AnimatedContent, so the overlay covers whichever branch is showing.
    ShowProgress(showProgress = uiState.isLoading)
    HandleApiException(apiExceptionEvent = viewModel.apiExceptionEvent, scaffoldState = scaffoldState)

    // Keying on Unit starts this collector once when the screen enters composition. Recomposition
    // does not restart it, and it is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEvent.collect {
            // Any event that matches neither branch is ignored.
            when (it) {
                is UiEvent.Hidden -> {
                    // A Hidden event leaves the screen whichever branch is visible.
                    navController.navigateUp()
                }

                is UiEvent.ShowSnackbar -> {
                    // The snackbar goes through the shared scaffold state, the same one the
                    // instruction page's Scaffold uses.
                    showSnackbar(scaffoldState, it.message)
                }
            }
        }
    }
}

package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.timeline.playvideo.VideoPlayer
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel

/**
 * Shows the recorded video with an accept/retake bar. Despite its name, imagePath holds the video
 * location and goes to both the player and the bottom bar.
 */
@Composable
fun VideoSubmitView(
    scaffoldState: ScaffoldState,
    viewModel: VideoKYCViewModel,
    imagePath: String,
    onRetake: () -> Unit = {},
) {
    // Accepting only hands imagePath to saveVideoPath on the view model. Retake does nothing
    // unless the caller passes onRetake.
    Scaffold(
        scaffoldState = scaffoldState,
        modifier = androidx.compose.ui.Modifier
            .background(Color.White),
        bottomBar = {
            VideoRecordingBottomBar(
                viewModel = viewModel,
                onRetake = onRetake,

                onSubmit = {
                    viewModel.saveVideoPath(imagePath)
                },
                videoPath = imagePath,
            )
        },
        content = { paddingValues ->
            val columnModifier =
                androidx.compose.ui.Modifier
                    .padding(paddingValues)
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Top,
            ) {
                // The heading sits inside the scaffold padding, so it stays clear of the bottom
                // bar.
                Text(
                    text = stringResource(AppStringResources.video_selfie),
                    modifier =
                        androidx.compose.ui.Modifier.padding(
                            start = spacing.XXXXxSmall2,
                            top = spacing.XXXXxSmall2,
                        ),
                    style = textSemiBold18Sp(neutral90Color),
                )

                // The player takes the full width less 20dp on each side.
                VideoPlayer(
                    videoUri = imagePath,
                    modifier =
                        androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp),
                )
            }
        },
    )
}

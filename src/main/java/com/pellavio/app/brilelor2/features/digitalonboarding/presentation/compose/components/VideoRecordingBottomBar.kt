/*
 * Draws the action bar shown under a recorded video: it asks the view model's isValidVideo check
 * about the given path, then shows a red warning above a row of Retake and Submit buttons. That
 * one result drives both the warning and whether Submit is enabled, so the two always agree. The
 * buttons only call back to the caller, which decides what retake and submit actually do.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel

/**
 * Both callbacks default to no-ops, so a caller that omits one gets a button that does nothing.
 * The default submit label is read from string resources while composing.
 */
@Composable
fun VideoRecordingBottomBar(
    submitButtonText: String = stringResource(R.string.submit),
    viewModel: VideoKYCViewModel,
    onRetake: () -> Unit = {},
    onSubmit: () -> Unit = {},
    videoPath: String
) {
    // The check runs again on every recomposition with the current path. Nothing is remembered
    // between compositions, so a new videoPath is checked as soon as it arrives.
    val isVideoSizeValid = viewModel.isValidVideo(videoPath)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = 8.dp
    ) {
        Column {

            // The warning is shown only for a failed check. Being the first child of the Column,
            // it sits above the button row.
            if(!isVideoSizeValid) {
                Text(
                    text = stringResource(id = R.string.video_is_too_long),
                    modifier = Modifier
                        .padding(bottom = appDimensions().smallSpacing),
                    color = Color.Red
                )
            }

            // The row has a fixed 76dp height, and each button is fixed at 158dp wide. SpaceEvenly
            // shares out whatever width is left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Retake hands back to the caller, which shows the capture view again (a new
                // capture view starts a new recording).
                Button(
                    onClick = onRetake,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .width(158.dp),
                    shape = buttonShape(),
                    border = BorderStroke(1.dp, AppColors.neutral50Color),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    )
                ) {
                    Text(stringResource(id = R.string.retake))
                }

                // When the check fails, this button is disabled, so onSubmit cannot fire and it
                // shows the neutral10 disabled background.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(158.dp),
                    enabled = isVideoSizeValid,
                    shape = buttonShape(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.primary100Color,
                        disabledBackgroundColor = AppColors.neutral10Color
                    )
                ) {
                    // The label stays white whether or not the button is enabled.
                    Text(submitButtonText, color = Color.White)
                }
            }
        }
    }
}

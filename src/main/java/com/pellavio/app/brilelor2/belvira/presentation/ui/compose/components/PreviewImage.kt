/*
 * Shows a 180dp-high slot that displays the captured image with a tappable retake link when a
 * preview exists, or else a grey placeholder tile that opens the camera when tapped anywhere. Both
 * branches call the same openCamera callback, so the caller owns capture and passes the new
 * preview back in on recomposition. The optional title and error flag only affect the
 * placeholder's caption.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.extensions.isTrue

@Composable
fun PreviewImage(
    preview: String?,
    openCamera: () -> Unit,
    previewTitle: String? = null,
    error: Boolean?= null,
) {
    //preview url
    Box(
        modifier = Modifier
            .padding(start = 32.dp, top = 32.dp, end = 32.dp)
            .fillMaxWidth()
            .height(180.dp)
    ) {
        // Null, empty and whitespace-only previews all take the placeholder branch, so a preview
        // of "  " shows the upload tile instead of trying to load it.
        if (preview.isNullOrBlank().not()) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f, false) caps the image at the height left after the retake text inside
                // the 180dp box, so a tall image cannot push the link out of view; with fill set
                // to false, a short image keeps its own height.
                loadImage(
                    preview, modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, false),
                )
                // In the loaded state only this text reacts to taps; tapping the image itself does
                // nothing.
                Text(
                    text = stringResource(id = AppStringResources.retake_photo),
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { openCamera() },
                    textAlign = TextAlign.Center,
                    style = textSemiBold16sp(AppColors.primary100Color)
                )
            }
        } else {
            // fillMaxSize and clickable on the whole column make the entire 180dp tile the tap
            // target, not just the icon or caption.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.neutral10Color)
                    .clickable {
                        openCamera()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(DrawableIds.ic_camera_grey),
                    contentDescription = "Upload Passbook",
                    Modifier
                        .size(width = 26.dp, height = 23.dp)
                        .wrapContentSize(),
                )

                // A non-null previewTitle replaces the default upload caption. The caption uses
                // the error color only when error.isTrue holds, so the error state shows here and
                // never on the loaded image.
                Text(
                    text = previewTitle ?: stringResource(id = AppStringResources.upload_passbook),
                    modifier = Modifier.padding(8.dp),
                    color = if(error.isTrue) AppColors.error100Color else AppColors.neutral70Color
                )

            }
        }

    }
}

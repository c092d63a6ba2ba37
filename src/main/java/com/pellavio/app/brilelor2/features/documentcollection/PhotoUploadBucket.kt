package com.pellavio.app.brilelor2.features.documentcollection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import java.io.File

/**
 * The photo slot of the document-collection forms (ID proof and bank details).
 *
 * A picked [previewImage] wins over an already [verifiedPhoto] (a URL); with neither, a grey
 * tappable placeholder asks for a photo. Only a picked, not yet submitted photo shows the remove
 * icon (the close icon held by `ComposableSingletons$PhotoUploadBucketKt`). When [isInputEnabled]
 * is false the slot neither opens the picker nor removes the photo. A non-null [errorMessage] is
 * shown under the slot in the error colour and also colours the placeholder border.
 */
@Composable
fun PhotoUploadBucket(
    previewImage: File?,
    selectPhotoClick: () -> Unit,
    removeFile: () -> Unit,
    verifiedPhoto: String? = null,
    errorMessage: String? = null,
    isInputEnabled: Boolean = true,
) {
    val shape = RoundedCornerShape(8.dp)
    val image: Any? = previewImage ?: verifiedPhoto?.takeIf { it.isNotBlank() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(shape)
                .border(
                    width = 1.dp,
                    color = if (errorMessage != null) AppColors.error100Color else AppColors.neutral10Color,
                    shape = shape
                )
        ) {
            if (image != null) {
                loadImage(image, modifier = Modifier.fillMaxSize())
                if (previewImage != null && isInputEnabled) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .clickable { removeFile() }
                    ) {
                        `ComposableSingletons$PhotoUploadBucketKt`.closeIcon()
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.neutral10Color)
                        .clickable(enabled = isInputEnabled) { selectPhotoClick() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_camera_grey),
                        contentDescription = null,
                        modifier = Modifier.size(width = 26.dp, height = 23.dp)
                    )
                    Text(
                        text = stringResource(R.string.upload_photo),
                        modifier = Modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        color = AppColors.neutral70Color
                    )
                }
            }
        }
        errorMessage?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.error100Color
            )
        }
    }
}

/*
 * Chooses what the passbook box shows. A newly taken File wins over the stored photo string, and a
 * blank string counts as no stored photo. Glide loads whichever one is chosen. The cross appears
 * only over a new photo, so the stored photo has no cross. When there is no photo the camera icon
 * shows, and it reacts only while cameraIconEnabled is true.
 */
package com.brilelor.kyc.feature.bankkyc

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.skydoves.landscapist.glide.GlideImage
import java.io.File

/**
 * The passbook photo box of the bank form: the new photo taken (with a cross to remove it), else
 * the photo already on record, else the camera button.
 */
@Composable
fun BankVerificationScreen(
    bankDocumentPreviewPhoto: File?,
    passBookPhotoUiState: String?,
    removePreviewImage: () -> Unit,
    cameraIconEnabled: Boolean,
    onCameraClick: () -> Unit,
) {
    // Typed Any? because the value is either a File or a String. For example, a null file and a
    // stored value of "  " fail takeIf, so photo is null and the camera icon shows.
    val photo: Any? = bankDocumentPreviewPhoto ?: passBookPhotoUiState?.takeIf { it.isNotBlank() }
    // The fixed height from dimens keeps the box the same size whether it is empty or filled.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().horizontalPadding)
            .height(dimens().imageHeight)
            .border(dimens().borderWidth, AppColors.neutral20Color, RoundedCornerShape(dimens().cornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        if (photo != null) {
            GlideImage(imageModel = { photo }, modifier = Modifier.fillMaxWidth())
            // This tests the file, not photo, so the stored photo never gets the cross.
            if (bankDocumentPreviewPhoto != null) {
                // Tapping the cross calls removePreviewImage. Once the caller clears the file, the
                // box falls back to the stored photo or to the camera icon.
                Image(
                    painter = painterResource(id = KycDrawableIds.ic_cross),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(dimens().spacingSmall)
                        .size(dimens().iconSize)
                        .clickable(onClick = removePreviewImage)
                )
            }
        } else {
            // When disabled, the icon stays visible but ignores taps.
            Image(
                painter = painterResource(id = KycDrawableIds.ic_take_photo),
                contentDescription = "",
                modifier = Modifier.clickable(enabled = cameraIconEnabled, onClick = onCameraClick)
            )
        }
    }
}

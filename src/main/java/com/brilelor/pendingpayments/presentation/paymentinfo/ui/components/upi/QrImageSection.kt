/*
 * Shows a UPI payment QR code in a fixed-size, bordered and tinted card, with an optional save
 * button below it. Glide loads the QR image from one URL, while the button hands a second,
 * separate download URL to the caller's downloadQr callback. When that download URL is null, the
 * card shows only the image.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.AppTypography
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.skydoves.landscapist.glide.GlideImage
import app.resources.strings.StringIds

@Composable
internal fun QrImageSection(
    modifier: Modifier,
    scanQRImageUrl: String,
    scanImageDownloadUrl: String?,
    downloadQr: (String) -> Unit,
) {
    // Caller modifier comes first, so alignment from the parent applies to the whole card. Size,
    // border and background come before padding, so the border follows the outer edge and the
    // padding stays inside it. The bottom padding uses its own dimension, separate from the top
    // and sides.
    Column(
        modifier =
            modifier
                .size(getDimens().qrSectionSize())
                .border(
                    getDimens().borderWidth(),
                    AppColors.getColorSecondaryPurple(),
                    shape = getLargeShape(),
                ).background(
                    color = AppColors.getColorF9F5FF(),
                    shape = getLargeShape(),
                ).padding(horizontal = getDimens().qrSectionPadding())
                .padding(top = getDimens().qrSectionPadding(), bottom = getDimens().qrSectionBottomPadding()),
        verticalArrangement = Arrangement.Center,
    ) {
        // The URL is passed lazily as a lambda, the form the Glide composable expects for its
        // image model.
        GlideImage(
            imageModel = { scanQRImageUrl },
            modifier = Modifier.size(getDimens().qrImageSize()),
        )
        if (scanImageDownloadUrl != null) {
            // Because of the null check, the parameter is a non-null String inside the click
            // lambda. The download URL, not the displayed image URL, is what the callback
            // receives.
            OutlinedButton(
                onClick = { downloadQr.invoke(scanImageDownloadUrl) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = saveToGalleryButtonContent,
            )
        }
    }
}

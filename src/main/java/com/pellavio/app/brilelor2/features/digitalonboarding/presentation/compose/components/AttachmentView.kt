/*
 * Lays out onboarding attachments as a fixed-height grid of preview tiles and sends taps back to
 * the caller by attachment id. Each item's type picks a PDF tile with open and download actions or
 * an image tile that opens the camera. The grid's height is worked out ahead of time from the
 * screen width and the item count.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AttachmentViewData
import kotlin.math.absoluteValue

@Composable
fun AttachmentView(
    attachments: List<AttachmentViewData>?,
    onOpenCamera: (String) -> Unit,
    onOpenPDF: (String) -> Unit,
    onDownloadPDF: (String) -> Unit,
) {
    // A null list draws nothing at all, not even an empty grid.
    attachments?.let { list ->
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        val dynamicITEMWIDTH = 170
        // Estimates the column count from the full screen width in 170dp steps, at least one. For
        // example, 400dp gives 2 columns, and 5 items then give (1 + 5 / 2) * 150 = 450dp.
        val dynamicGridNumber = (screenWidth.absoluteValue / dynamicITEMWIDTH).coerceAtLeast(1)
        // Each grid row is 150dp high
        val gridHeight =
            if (list.size > dynamicGridNumber) {
                (1 + list.size / dynamicGridNumber) * 150
            } else {
                150
            }
        // Adaptive cells choose their own column count at layout time. The fixed height only uses
        // the estimate above, so the two can differ.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dynamicITEMWIDTH.dp),
            modifier = Modifier
                .padding(end = 20.dp)
                .height(gridHeight.dp)
        ) {
            // Types are compared ignoring case, so "PDF" also gets the PDF tile. Any other type,
            // including an empty one, gets the image tile.
            items(list) { attachmentData ->
                if (attachmentData.type.lowercase() != "pdf".lowercase()) {
                    PreviewOrUploadImage(
                        attachmentData.fileUrl,
                        attachmentData.label,
                        onClick = { onOpenCamera(attachmentData.id) },
                    )
                } else {
                    PreviewOrUploadPDF(
                        attachmentData.fileUrl,
                        attachmentData.label,
                        onClick = { onOpenPDF(attachmentData.id) },
                        onDownloadPDF = { onDownloadPDF(attachmentData.id) },
                    )
                }
            }
        }
    }
}

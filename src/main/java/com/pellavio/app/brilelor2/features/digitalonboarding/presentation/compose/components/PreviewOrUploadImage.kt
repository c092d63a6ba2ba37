/*
 * Picks, for images and PDFs, a preview view when the preview string is non-blank and an upload
 * view otherwise, passing the same click handler to either.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.runtime.Composable
import com.brilelor.androidbase.helper.isFalse

@Composable
fun PreviewOrUploadImage(
    preview: String?,
    label: String,
    onClick: () -> Unit = {}
) {
    if (preview.isNullOrBlank().isFalse()) {
        PreviewView(preview ?: "", onClick)
    } else {
        UploadDocumentView(label, onClick)
    }
}

@Composable
fun PreviewOrUploadPDF(
    preview: String?,
    label: String,
    onClick: () -> Unit = {},
    onDownloadPDF: () -> Unit = {}
) {
    // onDownloadPDF reaches only the preview branch; the upload view gets just the label and click
    // handler.
    if (preview.isNullOrBlank().isFalse()) {
        PreviewPDFView(preview ?: "", onClick, onDownloadPDF)
    } else {
        UploadDocumentPDFView(label, onClick)
    }
}

/*
 * Shows a preview card for an uploaded PDF with a re-upload row beneath it. The preview string is
 * never displayed. It is only tested for the text "http", and that one flag picks the card's icon,
 * its label and which callback a tap on the card runs. A tap on the row below always calls
 * onClick, so for a local file both the card and the row lead to the same callback. onDownloadPDF
 * defaults to an empty lambda, so callers that only pass local files can leave it out.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * The card is a fixed 170x110 dp box, so long labels wrap inside it instead of growing the card.
 */
@Composable
fun PreviewPDFView(
    preview: String,
    onClick: () -> Unit,
    onDownloadPDF: () -> Unit = {},
) {
    val context = LocalContext.current
    val isUrl = preview.contains("http")

    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, bottom = spacing().previewBottomPadding)
    ) {
        // A remote PDF is downloaded on click, a local one is handled by onClick
        Column(
            modifier = Modifier
                .size(width = 170.dp, height = 110.dp)
                .background(
                    color = AppColors.getPrimary10Color(),
                    shape = ThemeShapes.roundedCorner()
                )
                .clickable(
                    onClick = { if(isUrl) onDownloadPDF() else onClick() }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // At 18 dp the icon keeps the same size for both variants, so switching between remote
            // and local does not shift the layout.
            Image(
                painter = if(isUrl) painterResource(DrawableIds.ic_download_pdf) else painterResource(DrawableIds.ic_pdf),
                contentDescription = "upload image",
                modifier = Modifier
                    .size(18.dp)
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // The 130 dp width centred in the 170 dp card leaves 20 dp on each side. The remote
            // label comes from string resources, while the local label is fixed English text.
            Text(
                text = if(isUrl) stringResource(AppStringResources.download_pdf) else "PDF Uploaded",
                modifier = Modifier.width(130.dp),
                color = AppColors.getPrimary100Color(),
                textAlign = TextAlign.Center,
                style = text14Sp(),
            )
        }

        // clickable comes before padding, so the bottom padding is part of the tap area.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = onClick
                )
                .padding(
                    bottom = spacing().actionBottomPadding
                )
        ) {
            // This 20 dp start padding adds to the outer column's 20 dp, so the row sits indented
            // from the card's left edge.
            Image(
                painter = painterResource(DrawableIds.ic_retake),
                contentDescription = "Re-upload PDF",
                modifier = Modifier.padding(start = 20.dp, top = 8.dp)
            )

            Text(
                text = stringResource(AppStringResources.re_upload_pdf),
                modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                style = textSemiBold16sp(AppColors.getNeutral70Color())
            )
        }
    }

}

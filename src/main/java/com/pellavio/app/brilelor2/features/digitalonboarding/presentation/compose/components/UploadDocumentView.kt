/*
 * Draws a tappable 170 by 110 dp upload tile with a dashed rounded outline, a tinted background,
 * an upload icon and a centred label. A Canvas and a Column are stacked in a Box. The Canvas
 * paints the dashed outline first, and the Column then draws the background, icon and text above
 * it. Tapping anywhere on the Column calls onUploadFile. The two composables render the same tile.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTypography
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes

/**
 * The label falls back to the upload_photo string whenever text is empty or only whitespace.
 */
@Composable
fun UploadDocumentPDFView(
    text: String,
    onUploadFile: () -> Unit = {},
){
    // Padding is applied before size, so the tile keeps 170 by 110 dp and the Box takes 192 by 124
    // dp overall (20 + 170 + 2 wide, 12 + 110 + 2 high).
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, end = 2.dp, bottom = 2.dp)
            .size(width = 170.dp, height = 110.dp)
    ) {
        // Dashed rounded border around the upload area
        Canvas(
            modifier = Modifier
                .size(width = 170.dp, height = 110.dp)
        ) {
            // The intervals are in pixels, not dp: 15 px of dash followed by 15 px of gap,
            // starting at the beginning of a dash.
            val pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(15f, 15f),
                phase = 0f
            )

            // The stroke is centred on the canvas edge, so about 2.5 px of the 5 px line lies
            // outside the 170 by 110 dp area.
            drawRoundRect(
                color = AppColors.Primary100,
                cornerRadius = CornerRadius(8f, 8f),
                style = Stroke(width = 5f, pathEffect = pathEffect)
            )
        }
        // The Column is declared after the Canvas, so it draws above the dashed outline, and its
        // same-sized bounds make the whole tile the click target.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .size(width = 170.dp, height = 110.dp)
                .background(
                    AppColors.Primary10,
                    ThemeShapes.commonShape
                )
                .clickable(onClick = onUploadFile)
        ) {
            // An 18 dp icon and an 8 dp spacer leave the rest of the 110 dp height for the label,
            // and the column centres the group vertically.
            Image(
                painter = painterResource(id = R.drawable.ic_upload),
                contentDescription = "upload image",
                modifier = Modifier.size(18.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))
            // A fixed 130 dp width keeps long labels wrapping inside the tile, with 20 dp clear on
            // each side.
            Text(
                modifier = Modifier.width(130.dp),
                text = text.ifBlank {
                    // ifBlank is inline, so this composable resource lookup runs in the enclosing
                    // composable scope.
                    stringResource(R.string.upload_photo)
                },
                textAlign = TextAlign.Center,
                color = AppColors.Primary100,
                style = AppTypography.base()
            )
        }
    }
}

/**
 * Builds the same layout, sizes, colours and fallback label as UploadDocumentPDFView, step for
 * step.
 */
@Composable
fun UploadDocumentView(
    text: String,
    onUploadFile: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, end = 2.dp, bottom = 2.dp)
            .size(width = 170.dp, height = 110.dp)
    ) {
        // Dashed rounded border around the upload area
        Canvas(
            modifier = Modifier
                .size(width = 170.dp, height = 110.dp)
        ) {
            val pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(15f, 15f),
                phase = 0f
            )

            drawRoundRect(
                color = AppColors.Primary100,
                cornerRadius = CornerRadius(8f, 8f),
                style = Stroke(width = 5f, pathEffect = pathEffect)
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .size(width = 170.dp, height = 110.dp)
                .background(
                    AppColors.Primary10,
                    ThemeShapes.commonShape
                )
                .clickable(onClick = onUploadFile)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_upload),
                contentDescription = "upload image",
                modifier = Modifier.size(18.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.width(130.dp),
                text = text.ifBlank {
                    stringResource(R.string.upload_photo)
                },
                textAlign = TextAlign.Center,
                color = AppColors.Primary100,
                style = AppTypography.base()
            )
        }
    }
}

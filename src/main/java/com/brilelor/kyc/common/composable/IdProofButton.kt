/*
 * Draws a one-line pill-shaped text chip whose fill and text colours flip with the selection flag
 * and which calls onClick when tapped. Selection and clickability are separate, so a chip can look
 * selected while ignoring taps.
 */
package com.brilelor.kyc.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.TextStyles

/**
 * Long titles are cut to one line with an ellipsis instead of growing the chip.
 */
@Composable
fun IdProofButton(title: String, isClickable: Boolean, isSelected: Boolean, onClick: () -> Unit) {
    val cornerRadius = 20.dp
    val bgColor = if (isSelected) {
        AppColors.primary100
    } else {
        AppColors.primary10
    }

    val textColor = if (isSelected) {
        Color.White
    } else {
        AppColors.neutral90
    }

    // Clipping before clickable keeps the ripple inside the rounded shape, and padding after
    // clickable makes the padded area respond to taps.
    Text(
        text = title,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles.textParagraphT1(color = textColor),
        modifier = Modifier
            .background(color = bgColor, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(enabled = isClickable, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp)
    )
}

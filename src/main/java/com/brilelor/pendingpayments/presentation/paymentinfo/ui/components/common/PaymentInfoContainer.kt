/*
 * Wraps caller-supplied composable content in a full-width, white, elevated card with rounded
 * corners and a bold title on top. One defaultSpacing value sets the corner radius, the inner
 * padding and the gap between children, so changing it reshapes all three.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textBold

const val PreviewBGColor = 0xFFFFFFFF

@Composable
fun PaymentInfoContainer(
    title: String,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(getDimens().defaultSpacing),
        color = AppColors.getColorWhite(),
        elevation = getDimens().cardElevation,
    ) {
        // fillMaxWidth is repeated here so the title and content span the card inside its padding;
        // spacedBy adds gaps only between children, never before the title or after the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(getDimens().defaultSpacing),
            verticalArrangement = Arrangement.spacedBy(getDimens().defaultSpacing)
        ) {
            Text(
                text = title,
                style = textBold(getTextDimens().titleTextSize, AppColors.getColor171B1F())
            )

            // Each top-level element emitted by content is laid out by this Column, so it gets the
            // same spacing gap as the title.
            content()
        }
    }
}

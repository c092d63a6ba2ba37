/*
 * Renders a full-width alert banner: a message drawn over a brush background supplied by the
 * caller, beside a white rounded button labeled with the okay string that calls back when tapped.
 * Sizes, shapes and colors all come from the shared theme helpers.
 */
package com.brilelor.pendingpayments.presentation.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import androidx.compose.ui.res.stringResource

/**
 * The caller owns the message, the background brush and the tap action, and the banner keeps no
 * state of its own.
 */
@Composable
fun FinancedDcAlertView(
    msg: String,
    brush: Brush,
    onClick: () -> Unit
) {
    // The brush is clipped to the medium theme shape, and spacingLarge keeps a fixed gap between
    // the message and the button.
    Row(
        modifier = Modifier
            .background(brush = brush, shape = getMediumShape())
            .fillMaxWidth()
            .padding(horizontal = getDimens().paddingHorizontal(), vertical = getDimens().paddingVertical()),
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacingLarge()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message all the width the button leaves, so a long message wraps
        // instead of pushing the button out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = msg,
            style = textMedium14Sp(AppColors.getColorWhite(), getTextDimens().bodySize())
        )

        // clickable is applied before background and padding, so taps anywhere on the padded white
        // pill reach onClick.
        Text(
            text = stringResource(StringIds.okay),
            modifier = Modifier
                .clickable { onClick() }
                .background(
                    color = AppColors.getColorWhite(),
                    shape = RoundedCornerShape(getDimens().spacingSmall())
                )
                .padding(
                    horizontal = getDimens().paddingVerticalSmall(),
                    vertical = getDimens().spacingSmall()
                ),
            style = textSemiBold14Sp(AppColors.getColor0F487A(), getTextDimens().bodySize())
        )
    }
}

/*
 * Shows a full-width information strip with an icon followed by a fixed message, both taken from
 * resources and centred vertically on a tinted background. It takes no parameters, so the content
 * and styling come only from theme values and resource ids.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp

@Composable
fun AbsBalanceInfo() {
    // The background is applied before the padding, so the tint covers the padded area as well.
    // The spacedBy gap is placed only between the icon and the text, not at the ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.infoBackgroundColor)
            .padding(horizontal = dimens().spaceMedium, vertical = dimens().spaceSmall),
        horizontalArrangement = Arrangement.spacedBy(dimens().spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_abs_balance_info),
            contentDescription = ""
        )

        Text(
            text = stringResource(AppStringResources.abs_balance_info),
            style = textMedium12Sp(color = AppColors.color0F487A)
        )
    }
}

package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.Color4C2C7A
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textSemiBold14Sp
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds

/** Content of the "save to gallery" text button: the icon followed by its label. */
internal val saveToGalleryButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(DrawableIds.ic_save_to_gallery),
        contentDescription = "",
    )
    Spacer(
        modifier = Modifier.width(getDimens().spacingLarge),
    )
    Text(
        text = stringResource(StringIds.save_to_gallery),
        style = textSemiBold14Sp(Color4C2C7A),
    )
}

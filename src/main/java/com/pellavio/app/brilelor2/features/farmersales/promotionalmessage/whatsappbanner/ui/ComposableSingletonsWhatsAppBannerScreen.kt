/*
 * Provides the row content for a share button as one stored composable lambda: an untinted
 * WhatsApp icon, a gap sized from the theme's spacing, then the localized "proceed to share"
 * label.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

/**
 * The lambda lives in an object property, so it is created once and every caller gets the same
 * instance instead of a new lambda each time.
 */
object ComposableSingletonsWhatsAppBannerScreen {

    // Content of the "proceed to share" button: WhatsApp icon, spacing and label
    val proceedButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.ic_whatsapp),
            tint = Color.Unspecified,
            contentDescription = ""
        )
        Spacer(modifier = Modifier.size(dimens().spacing))
        Text(text = stringResource(id = AppStringResources.proceed_to_share))
    }
}

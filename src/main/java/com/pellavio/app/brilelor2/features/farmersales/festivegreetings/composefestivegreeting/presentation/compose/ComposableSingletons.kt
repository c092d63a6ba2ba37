package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.getDimens

/**
 * Each button's content lambda is created once here, so every composition gets the same instance
 * rather than a new one.
 */
internal object `ComposableSingletons$ComposeFestiveGreetingScreenKt` {

    // Content of the WhatsApp share button: icon, spacing and label.
    val lambda1: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(DrawableIds.ic_whatsapp), contentDescription = "")
        Spacer(
            modifier = Modifier.width(getDimens().colorFFF3C2)
        )
        Text(text = stringResource(AppStringResources.share_on_whatsapp))
    }

    // Content of the SMS button: icon and label tinted with the theme color.
    val lambda2: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.ic_comment),
            contentDescription = "",
            tint = AppColors.brilelorGreen
        )
        Spacer(
            modifier = Modifier.width(getDimens().colorFFF3C2)
        )
        Text(
            text = stringResource(AppStringResources.send_via_sms),
            style = TextStyle(color = AppColors.brilelorGreen)
        )
    }
}

package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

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
import androidx.compose.ui.text.TextStyle
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes

/**
 * The SMS and WhatsApp contents differ only in icon, label and gap: spacingSmall against
 * spacingExtraSmall. Their labels set no style, so they take the button's ambient text style.
 * productPriceLabel passes a style with only a font size, which replaces the ambient style rather
 * than adjusting it.
 */
object ComposableSingletonsComposePromotionalMessageScreenKt {

    // Content of the SMS share button
    var smsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_comment),
            contentDescription = "",
            tint = Color.White
        )
        Spacer(modifier = Modifier.size(appDimensions().spacingSmall))
        Text(text = stringResource(R.string.sms))
    }

    // Content of the WhatsApp share button
    var whatsAppButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_whatsapp),
            contentDescription = "",
            tint = Color.White
        )
        Spacer(modifier = Modifier.size(appDimensions().spacingExtraSmall))
        Text(text = stringResource(R.string.whatsapp))
    }

    // Label of the product price field
    var productPriceLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.product_price),
            style = TextStyle(fontSize = appTextSizes().fontSizeRegular)
        )
    }
}

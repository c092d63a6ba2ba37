/*
 * Holds two composable lambdas on a singleton object: a list-item heading and the content of a row
 * such as a button. The heading text comes from a string resource, is padded by medium horizontal
 * and small vertical spacing, and is styled semibold 16sp in the neutral color. The row content
 * places a plus icon, a medium gap and a label side by side, centred vertically, with the icon
 * tint and the text in the primary color.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp

/**
 * Both members are vars, so reassigning one changes what every later reader composes. Each reads
 * resources and appDimensions(), so it must be invoked inside a composition.
 */
object ComposableSingletonsComposePromotionRecommendationsScreenKt {

    // Header item of the recommendations list
    var chooseMessageHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.choose_your_promotion_message),
            modifier = Modifier.padding(
                horizontal = appDimensions().spacingMedium,
                vertical = appDimensions().spacingSmall
            ),
            style = textSemiBold16Sp(neutral90Color)
        )
    }

    // Content of the "create custom message" outlined button
    var createCustomMessageButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = appDimensions().spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription keeps the icon out of accessibility output, so the label
            // alone names the action.
            Icon(
                painter = painterResource(R.drawable.ic_plus_small),
                contentDescription = null,
                tint = primary100Color
            )
            // size sets both width and height, so the gap is spacingMedium wide and the row is at
            // least that tall.
            Spacer(modifier = Modifier.size(appDimensions().spacingMedium))
            Text(
                text = stringResource(R.string.create_custom_message),
                style = textSemiBold12Sp(primary100Color)
            )
        }
    }
}

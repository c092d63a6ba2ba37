/*
 * Holds one prebuilt composable lambda that shows the order-placed message as bold white body
 * text. Because it is a val inside an object, it is created once and every reader gets the same
 * lambda instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

object ComposableSingletons {
    /**
     * Named after the success screen's file, so callers reference the lambda as
     * ComposableSingletons.BuzzOrderSuccessScreenKt.orderPlacedText.
     */
    public object BuzzOrderSuccessScreenKt {

        /** Content shown inside the success screen's AnimatedVisibility: the order-placed message. */
        public val orderPlacedText: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = stringResource(AppStringResources.brilelor_ko_bhi_order_lag_gaya),
                style = textBold(textSizes.body, AppColors.colorWhite, textSizes.bodyLineHeight)
            )
        }
    }
}

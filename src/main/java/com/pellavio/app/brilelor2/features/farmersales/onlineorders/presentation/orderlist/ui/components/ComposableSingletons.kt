/*
 * Holds fixed pieces of Compose UI for the online order list, each kept as a value on a singleton
 * object, so every lambda instance is created once and reused. There is one object per part: the
 * notify section, list item, list section and reasons bottom sheet. Each lambda only reads string,
 * drawable and colour resources, plus the argument when it takes one, and keeps no state of its
 * own.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle

object `ComposableSingletons$NotifyHyperLocalSectionKt` {
    // Content of the notify-me button: icon, gap, label.
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableIds.ic_notify_me),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(dimensions.iconTextGap))
        Text(
            text = stringResource(AppStringResources.notify_me),
            style = bodyTextStyle(AppColors.getColorWhite())
        )
    }
}

object `ComposableSingletons$OrderListItemKt` {
    // Expiry tag; the argument is the remaining time put into the expires-in text.
    val `lambda-1`: @Composable (String) -> Unit = {
        OrderTagComp(
            text = stringResource(AppStringResources.expires_in_s, it),
            backGroundColor = AppColors.getVeryLightRed(),
            textColor = AppColors.getLightRed()
        )
    }
}

object `ComposableSingletons$OrderListSectionKt` {
    /**
     * Runs in LazyItemScope, so it can only be placed as an item inside a lazy list, where it
     * shows the progress indicator.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        ShowProgress()
    }
}

object `ComposableSingletons$ReasonsBottomSheetKt` {
    // Label of the confirm TextButton.
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(AppStringResources.confirm_btn))
    }

    // Hint text for the reason field. The colour is passed directly, and the body style keeps its
    // default colour.
    val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStringResources.put_your_reason_here),
            color = AppColors.getHintTextColor(),
            style = bodyTextStyle()
        )
    }
}

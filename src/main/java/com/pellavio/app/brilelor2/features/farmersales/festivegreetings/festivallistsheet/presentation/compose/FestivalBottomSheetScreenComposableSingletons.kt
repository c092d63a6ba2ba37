/*
 * Holds two composable lambdas as fields of a singleton object, so each is created once and every
 * use gets the same instance: a light-grey 14sp placeholder for the festival name field and the
 * proceed button's label.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textLightGrey

internal object FestivalBottomSheetScreenComposableSingletons {
    /**
     * It has no receiver, unlike the proceed content, which takes RowScope to fit a button's
     * content slot.
     */
    val festivalNamePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStringResources.add_any_festival_name),
            style = text14Sp(textLightGrey),
        )
    }

    // Content of the proceed button
    val proceedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.proceed),
        )
    }
}

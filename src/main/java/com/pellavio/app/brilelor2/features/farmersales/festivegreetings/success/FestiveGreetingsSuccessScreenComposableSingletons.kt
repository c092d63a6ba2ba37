/*
 * Holds the okay button's label as a single composable lambda in a singleton object, created once
 * and shared by every use; its RowScope receiver matches a button's content slot.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources

internal object FestiveGreetingsSuccessScreenComposableSingletons {
    // Content of the okay button
    val okayButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.okay),
        )
    }
}

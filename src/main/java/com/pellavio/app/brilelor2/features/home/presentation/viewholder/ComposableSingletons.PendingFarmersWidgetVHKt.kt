/*
 * Supplies the label for an approve farmers button as a stored RowScope composable: semibold 14sp
 * white text from a localized string.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14sp

/**
 * lambda1 only runs with a RowScope receiver, so it fits Row-based content slots, though the text
 * itself uses no RowScope members.
 */
internal object `ComposableSingletons$PendingFarmersWidgetVHKt` {
    /**
     * Content of the approve farmers button.
     */
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.approve_farmers),
            style = textSemiBold14sp(Color.White),
        )
    }
}

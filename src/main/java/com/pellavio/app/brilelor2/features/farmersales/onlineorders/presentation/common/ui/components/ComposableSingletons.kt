/*
 * Holds the close-icon lambda that HeaderRow passes to its IconButton. It is kept as a val in an
 * object, so the same instance is reused on every call.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.DrawableIds

object ComposableSingletons {
    /**
     * Grouped under a name matching HeaderRow's file, which reads it as
     * ComposableSingletons.HeaderRowKt.closeIcon.
     */
    public object HeaderRowKt {

        /** Close icon used as the content of the header row's button. */
        public val closeIcon: @Composable () -> Unit = {
            Image(
                painter = painterResource(DrawableIds.ic_close),
                contentDescription = "",
            )
        }
    }
}

/*
 * Supplies the label for a submit documents button as a stored RowScope composable: bold 14sp text
 * in the primary100 color, read from a localized string.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp

internal object `ComposableSingletons$PendingDocumentWidgetVHKt` {
    /**
     * Content of the submit documents button.
     */
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.submit_documents),
            style = textBold14Sp(AppColors.primary100Color),
        )
    }
}

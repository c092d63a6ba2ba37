/*
 * Keeps one composable lambda that renders the localized okay string as Text inside a RowScope,
 * exposed both as a mutable @JvmField and through a getter returning that same field.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources

object ComposableSingletonsPaymentReminderSuccessBottomSheetKt {
    @JvmField
    var okayButtonContent: @Composable RowScope.() -> Unit = {
        val helperText = AppStringResources.okay
        Text(stringResource(helperText))
    }

    fun getOkayButtonContent(): @Composable RowScope.() -> Unit {
        return okayButtonContent
    }
}

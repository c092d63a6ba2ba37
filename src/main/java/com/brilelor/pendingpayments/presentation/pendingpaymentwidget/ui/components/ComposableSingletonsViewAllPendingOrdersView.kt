/*
 * Holds a ready-made composable lambda for the label inside the "view all orders" button, so the
 * button's call site can pass it in as content.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textSemiBold14Sp

/**
 * As a val inside an object, the lambda is created once and the same instance is reused on every
 * composition. Its RowScope receiver lets it fit a Row-scoped content slot such as a Material
 * Button's.
 */
internal object ComposableSingletonsViewAllPendingOrdersView {
    // Content of the "view all orders" button.
    val viewAllOrdersButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.view_all_orders),
            modifier = Modifier.padding(horizontal = getDimens().paddingLarge),
            style = textSemiBold14Sp(colorWhite)
        )
    }
}

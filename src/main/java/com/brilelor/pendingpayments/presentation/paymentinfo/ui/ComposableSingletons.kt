/*
 * Supplies two button-content lambdas, each drawing one white Text whose label comes from string
 * resources. As vals on singleton objects, each lambda is created once and the same instance is
 * reused wherever it is passed.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.coloredTextStyle
import com.brilelor.core_ui.theme.colorWhite
import app.resources.strings.StringIds

/**
 * Internal, so these lambdas are visible only within this module.
 */
internal object ComposableSingletons {
    object PaymentInfoScreenKt {
        /**
         * The RowScope receiver means it can only be invoked inside a RowScope; stringResource
         * resolves the label during composition.
         */
        val goToOrderHistoryButtonContent: @Composable RowScope.() -> Unit = {
            // Button contents: text.
            Text(
                text = stringResource(StringIds.go_to_order_history_btn),
                style = coloredTextStyle(colorWhite)
            )
        }
        /**
         * Same shape as goToOrderHistoryButtonContent, only the label string differs.
         */
        val goToSchemeDetailButtonContent: @Composable RowScope.() -> Unit = {
            // Button contents: text.
            Text(
                text = stringResource(StringIds.go_to_scheme_detail_page),
                style = coloredTextStyle(colorWhite)
            )
        }
    }
}

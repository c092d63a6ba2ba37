/*
 * Keeps the composable lambdas for the total-sale record screen as values on a nested object, so
 * each is created once and shared rather than rebuilt by callers.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    object TotalSaleRecordScreenKt {
        // Snackbar that only shows the message text
        val lambda1: @Composable (SnackbarData) -> Unit = { snackbarData ->
            Snackbar {
                Text(text = snackbarData.message)
            }
        }
        /**
         * Passes the host state to a SnackbarHost whose snackbar slot is lambda1, so each shown
         * snackbar displays its message text only.
         */
        val lambda2: @Composable (SnackbarHostState) -> Unit = { state ->
            SnackbarHost(
                hostState = state,
                snackbar = lambda1
            )
        }
        /**
         * Lazy list item content that draws the total-sale list header.
         */
        val lambda3: @Composable LazyItemScope.() -> Unit = {
            showTotalSaleListHeader()
        }
    }
}

/*
 * Holds one shared composable lambda that shows the progress indicator inside a lazy list item, so
 * every use gets the same instance.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress

internal object ComposableSingletons {
    // Loading indicator shown as a list item
    val progressItem: @Composable LazyItemScope.() -> Unit = {
        ShowProgress()
    }
}

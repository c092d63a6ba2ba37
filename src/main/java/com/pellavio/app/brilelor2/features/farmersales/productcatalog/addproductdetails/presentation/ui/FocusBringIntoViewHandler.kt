/*
 * Reacts to focus changes by launching, on gaining focus, a coroutine in the supplied scope that
 * waits briefly and then scrolls the field into view.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler for focus changes that brings field into view.
 */
@OptIn(ExperimentalFoundationApi::class)
private class FocusBringIntoViewHandler(
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus does nothing. Each new focus gain starts a separate launch, which lives
        // only as long as the supplied scope.
        if (focusState.isFocused) {
            coroutineScope.launch {
                bringIntoViewAfterDelay(bringIntoViewRequester)
            }
        }
    }
}

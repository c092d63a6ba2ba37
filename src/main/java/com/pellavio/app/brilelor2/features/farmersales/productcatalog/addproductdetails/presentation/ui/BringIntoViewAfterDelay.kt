/*
 * Suspends for 100 ms and then asks the given requester to scroll its target into view, so it must
 * be called from a coroutine.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

/**
 * Brings the field into view after a short delay.
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringIntoViewAfterDelay(
    bringIntoViewRequester: BringIntoViewRequester
) {
    // If the calling coroutine is cancelled during this wait, no scroll happens.
    delay(100)
    bringIntoViewRequester.bringIntoView()
}

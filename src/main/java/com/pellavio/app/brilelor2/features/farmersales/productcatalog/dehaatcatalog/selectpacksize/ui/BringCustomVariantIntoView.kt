/*
 * Suspends while Compose asks the scrollable parents of the element attached to this requester to
 * scroll it into view, so call it from a coroutine.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringCustomVariantIntoView(
    bringIntoViewRequester: BringIntoViewRequester,
) {
    bringIntoViewRequester.bringIntoView()
}

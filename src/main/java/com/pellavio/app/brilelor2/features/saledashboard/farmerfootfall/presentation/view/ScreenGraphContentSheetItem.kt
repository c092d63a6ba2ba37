/*
 * Renders the record-sale bottom item in a lazy list and hands it the stored openSheet callback
 * unchanged.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ScreenGraphContentSheetItem(
    private val openSheet: () -> Unit
) {
    @Composable
    fun renderSheetButton(scope: LazyItemScope, composer: Composer, changed: Int) =
        displayRecordSaleBottomItemContent(openSheet)
}

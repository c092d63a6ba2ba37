/*
 * Handles a tap on one unit entry by collapsing the shared menu state and then passing its fixed
 * unit string to the change callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.runtime.MutableState

internal class SelectUnitAction(
    private val onCustomPackSizeUnitChanged: (String) -> Unit,
    private val unit: String,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Close the menu before reporting the chosen unit.
        expanded.value = false
        onCustomPackSizeUnitChanged(unit)
    }
}

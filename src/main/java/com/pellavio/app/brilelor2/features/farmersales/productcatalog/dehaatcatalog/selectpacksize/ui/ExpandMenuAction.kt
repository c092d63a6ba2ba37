/*
 * Opens a menu by setting the shared expanded state to true, so calling it while already open
 * changes nothing.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.runtime.MutableState

internal class ExpandMenuAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}

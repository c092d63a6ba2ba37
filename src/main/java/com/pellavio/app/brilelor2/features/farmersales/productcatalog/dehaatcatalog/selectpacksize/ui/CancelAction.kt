/*
 * Wraps a cancel callback in a function object that forwards each call unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

internal class CancelAction(
    private val cancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        cancel()
    }
}

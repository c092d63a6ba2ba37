/*
 * Function object that forwards each invocation to the supplied proceed callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

internal class ProceedAction(
    private val onProceed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onProceed()
    }
}

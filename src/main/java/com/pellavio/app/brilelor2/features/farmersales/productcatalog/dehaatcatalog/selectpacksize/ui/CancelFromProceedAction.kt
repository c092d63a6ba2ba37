/*
 * Function object that calls the given cancel callback on each invocation and adds nothing else.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

internal class CancelFromProceedAction(
    private val cancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        cancel()
    }
}

/*
 * A shared zero-argument callback whose invoke does nothing at all.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}

/*
 * Wraps a retry callback as a no-argument function object that forwards each call.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

internal class RetryAction(
    private val retry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        retry()
    }
}

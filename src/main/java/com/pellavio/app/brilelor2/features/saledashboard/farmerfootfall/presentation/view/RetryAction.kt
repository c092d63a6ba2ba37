/*
 * Wraps onRetry as a plain function object that calls it when invoked.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

internal class RetryAction(
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() = onRetry()
}

/*
 * Wraps a dismiss lambda as a function object, and each invoke calls that lambda once.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

internal class DismissAction(private val dismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        runDismiss(dismiss)
    }

    companion object {
        private fun runDismiss(dismiss: () -> Unit) {
            dismiss()
        }
    }
}

/*
 * Wraps a cancel callback as a no-argument function object that forwards each call unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

internal class CancelSmsDialogAction(
    private val onCancelSmsDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCancelSmsDialog()
    }
}

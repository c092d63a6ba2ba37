/*
 * Callback that does nothing, for dialog slots that need a handler.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

internal class ConfirmationDialogNoOp : Function0<Unit> {
    override fun invoke() {
        // Intentionally no-op.
    }
}

package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

/**
 * No-op action used by the confirmation dialog.
 */
private object DismissNoOpAction : () -> Unit {
    /**
     * Dismiss requests are ignored; no state changes and no callback fires.
     */
    override fun invoke() {
        // No-op
    }
}

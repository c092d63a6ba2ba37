package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

/**
 * Action for proceed in the confirmation dialog
 */
private class ProceedAction(
    private val onProceed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards straight to onProceed; no check runs before it.
        onProceed()
    }
}

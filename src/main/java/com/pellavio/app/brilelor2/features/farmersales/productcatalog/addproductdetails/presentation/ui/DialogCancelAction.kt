package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

/**
 * Action for dialog cancel (triggers cancel action)
 */
private class DialogCancelAction(
    private val cancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Delegates straight to the supplied cancel callback with no extra steps.
        cancel()
    }
}

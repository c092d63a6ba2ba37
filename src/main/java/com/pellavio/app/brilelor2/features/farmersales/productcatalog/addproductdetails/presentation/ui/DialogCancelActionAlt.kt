package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

/**
 * Second cancel action of the confirmation dialog (triggers cancel action)
 */
private class DialogCancelActionAlt(
    private val cancel: () -> Unit
) : () -> Unit {
    /**
     * Same behavior as DialogCancelAction: it only forwards to cancel.
     */
    override fun invoke() {
        cancel()
    }
}

package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

/**
 * No-op handler for brand name changes.
 */
private object BrandNameChangeHandler : (String) -> Unit {
    /**
     * Ignores every typed value; nothing is stored or forwarded.
     */
    override fun invoke(newValue: String) {
        // No-op
    }
}

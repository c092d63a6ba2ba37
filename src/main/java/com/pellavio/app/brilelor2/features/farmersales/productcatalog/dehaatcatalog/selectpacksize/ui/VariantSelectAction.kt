/*
 * Binds one variant to the existing-variant selection callback, so each call reports that fixed
 * variant, exactly like the row select action.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant

internal class VariantSelectAction(
    private val onSelectedExistingVariantId: (Variant) -> Unit,
    private val variant: Variant,
) : () -> Unit {
    override fun invoke() {
        onSelectedExistingVariantId(variant)
    }
}

/*
 * Function object bound to one variant that passes that same variant to the existing-variant
 * selection callback on each call.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant

internal class VariantRowSelectAction(
    private val onSelectedExistingVariantId: (Variant) -> Unit,
    private val variant: Variant,
) : () -> Unit {
    override fun invoke() {
        onSelectedExistingVariantId(variant)
    }
}

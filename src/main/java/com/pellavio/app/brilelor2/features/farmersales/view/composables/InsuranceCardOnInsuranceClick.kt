/*
 * Ignores the given CropInsurance; the premium "change" link uses it on unselected cards.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance

internal object InsuranceCardOnInsuranceClick : (CropInsurance) -> Unit {
    override fun invoke(insurance: CropInsurance) {}
}

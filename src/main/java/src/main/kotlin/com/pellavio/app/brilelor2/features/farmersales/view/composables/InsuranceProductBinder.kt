/*
 * Binds an insured product to an add-product button, showing its combined quantity and routing the
 * button's events to the insurance listener through an adapter.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuantityUpdateListener
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton

internal class InsuranceProductBinder(
    private val insuranceType: InsuranceFilterType.InsuredProduct,
    private val addInsuranceListener: InsuranceQuantityUpdateListener
) : Function1<AddProductButton, Unit> {

    override fun invoke(button: AddProductButton) {
        // The shown count is quantity plus additionalQuantity; for example, 2 and 1 show as 3.
        button.setSelectedQuantity(insuranceType.quantity.plus(insuranceType.additionalQuantity))
        button.setOnQuantityUpdateListener(QuantityUpdateAdapter(addInsuranceListener, insuranceType))
    }
}

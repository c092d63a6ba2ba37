/*
 * Adapts the button's quantity callbacks to the insurance listener, attaching the insurance of the
 * captured insured product to each event.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import android.view.View
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuantityUpdateListener
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton

class QuantityUpdateAdapter(
    private val addInsuranceListener: InsuranceQuantityUpdateListener,
    private val insuranceType: InsuranceFilterType.InsuredProduct,
) : AddProductButton.QuantityUpdateListener {
    /**
     * Passes on the new quantity and the button; the listener takes its arguments in a different
     * order: insurance, quantity, view.
     */
    override fun onQuantityChanged(quantity: Int, view: AddProductButton) {
        addInsuranceListener.onUpdate(insuranceType.insurance, quantity, view)
    }

    override fun onPlusClicked(view: View) {
        addInsuranceListener.onPlusClick(view, insuranceType.insurance)
    }

    override fun onAddClicked(view: View) {
        addInsuranceListener.onAddClick(view, insuranceType.insurance)
    }

    /**
     * Minus events carry no view, so only the insurance is passed to the listener.
     */
    override fun onMinusClicked() {
        addInsuranceListener.onMinusClick(insuranceType.insurance)
    }
}

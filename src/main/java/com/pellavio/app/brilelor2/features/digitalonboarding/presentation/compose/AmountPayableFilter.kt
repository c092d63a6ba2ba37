/*
 * Selects form fields by key: a field passes only when its key is exactly amount_payable, so the
 * object can be used directly as a filter predicate.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData

internal object AmountPayableFilter : (FieldViewData) -> Boolean {
    fun isAmountPayable(field: FieldViewData): Boolean {
        // The comparison is exact and case-sensitive, so keys with different casing or extra
        // spaces do not match.
        return field.key == "amount_payable"
    }

    override fun invoke(field: FieldViewData): Boolean {
        return isAmountPayable(field)
    }
}

package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData

internal object AmountPayableFilter : (FieldViewData) -> Boolean {
    fun isAmountPayable(it: FieldViewData): Boolean {
        // Exact, case-sensitive match; any other key, including a differently cased one, returns
        // false.
        return it.key == "amount_payable"
    }

    override fun invoke(p1: FieldViewData): Boolean {
        return isAmountPayable(p1)
    }
}

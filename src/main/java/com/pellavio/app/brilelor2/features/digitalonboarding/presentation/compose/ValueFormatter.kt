package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import sales.report.AmountFormatter

internal object ValueFormatter : (FieldViewData) -> FieldViewData {
    fun formatValue(it: FieldViewData): FieldViewData {
        // Only value changes, passed through the rupee formatter; all other fields carry over
        // through copy.
        return it.copy(value = AmountFormatter.formatRupeeAmount(it.value))
    }

    override fun invoke(p1: FieldViewData): FieldViewData {
        return formatValue(p1)
    }
}

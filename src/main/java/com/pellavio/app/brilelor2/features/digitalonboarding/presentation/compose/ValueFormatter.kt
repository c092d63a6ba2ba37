/*
 * Maps a form field to a copy whose value has been passed through
 * AmountFormatter.formatRupeeAmount, so the object can be used directly in map calls over fields.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import sales.report.AmountFormatter

internal object ValueFormatter : (FieldViewData) -> FieldViewData {
    fun formatValue(field: FieldViewData): FieldViewData {
        // The input field is not modified; only the value differs in the returned copy.
        return field.copy(value = AmountFormatter.formatRupeeAmount(field.value))
    }

    override fun invoke(field: FieldViewData): FieldViewData {
        return formatValue(field)
    }
}

package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import com.github.mikephil.charting.formatter.ValueFormatter
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountStateData

// Labels only the first and the last point of the axis with their dates.
internal class DateAxisFormatter(
    private val data: List<FarmerCountStateData>
) : ValueFormatter() {
    /**
     * The axis value is truncated by toInt, so 0.9 still gets the first date. With one point the
     * lastIndex is 0 and the first branch answers.
     */
    override fun getFormattedValue(value: Float): String = when (value.toInt()) {
        0 -> data.firstOrNull()?.dateDisplay.orEmpty()
        // With an empty list the lastIndex is -1; lastOrNull then gives null and the label is
        // empty.
        data.lastIndex -> data.lastOrNull()?.dateDisplay.orEmpty()
        else -> ""
    }
}

/*
 * Turns chart selections into Compose state: a picked entry's x value indexes data, and the item
 * found there goes to selectedData while popupState turns true. Clearing the selection nulls only
 * selectedData.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.runtime.MutableState
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountStateData

internal class ChartSelectionListener(
    private val selectedData: MutableState<FarmerCountStateData?>,
    private val data: List<FarmerCountStateData>,
    private val popupState: MutableState<Boolean>
) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight) {
        // x is truncated, so 2.7 reads index 2; a null entry or an index outside data changes
        // nothing.
        val index = e?.x?.toInt() ?: return
        data.getOrNull(index)?.let {
            selectedData.value = it
            popupState.value = true
        }
    }

    override fun onNothingSelected() {
        selectedData.value = null
    }
}

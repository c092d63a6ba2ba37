/*
 * Formats chart values as integers by truncation, so 4.9 shows as 4.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import com.github.mikephil.charting.formatter.ValueFormatter

internal class WholeNumberFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}

package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import com.github.mikephil.charting.formatter.f_2

internal class WholeNumberFormatter : f_2() {
    /**
     * Truncates toward zero, so 12.9 shows as "12" and -0.5 as "0".
     */
    override fun b(value: Float): String = value.toInt().toString()
}

package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.ui.semantics.p_2
import androidx.constraintlayout.compose.Measurer

/**
 * Every semantics receiver is paired with the one measurer given at construction.
 */
class MeasurerSemantics(private val measurer: Measurer) : Function1<p_2, Unit> {
    override fun invoke(p1: p_2) {
        androidx.constraintlayout.compose.p_2.a(p1, measurer)
    }
}

package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.p_2

/**
 * Holds one Measurer, so every semantics invocation receives the same instance.
 */
class MeasurerSemanticsSetter(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Attaches the layout measurer to the semantics receiver
        p_2.a(semantics, measurer)
    }
}

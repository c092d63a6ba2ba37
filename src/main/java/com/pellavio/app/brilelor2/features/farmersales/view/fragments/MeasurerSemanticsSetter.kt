/*
 * Serves as a semantics block that exposes a ConstraintLayout measurer through the
 * designInfoProvider semantics property.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerSemanticsSetter(private val measurer: DesignInfoProvider) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call assigns the same measurer and replaces any provider set on the receiver before.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Attaches the layout measurer to the semantics receiver
        semantics.designInfoProvider = measurer
    }
}

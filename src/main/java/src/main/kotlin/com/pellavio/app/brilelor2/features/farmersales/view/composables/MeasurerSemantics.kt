/*
 * Sets the ConstraintLayout design info provider on a semantics receiver, so the given measurer is
 * attached to that node's semantics.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerSemantics(private val measurer: DesignInfoProvider) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}

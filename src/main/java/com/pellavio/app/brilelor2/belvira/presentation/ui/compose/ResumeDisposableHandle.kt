/*
 * Removes the lifecycle observer from its owner when the Compose effect that registered it is
 * disposed, so the observer does not outlive the screen.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ResumeDisposableHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

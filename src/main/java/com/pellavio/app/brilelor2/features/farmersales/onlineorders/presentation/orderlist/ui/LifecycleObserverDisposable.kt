/*
 * Acts as a DisposableEffect result that detaches the given observer from the owner's lifecycle
 * when the effect leaves composition, so no events reach it afterwards.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

/*
 * Acts as the DisposableEffect result and removes the given observer from the owner's lifecycle on
 * dispose, undoing the addObserver call made when the effect started.
 */
package com.brilelor.kyc.features.composables.kycsuccess

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleResumeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

/*
 * Watches lifecycle events and calls the view model's getInitialData on every ON_RESUME, including
 * the replayed one when added to an already resumed owner; all other events are ignored.
 */
package com.brilelor.kyc.features.composables.kycsuccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brilelor.kyc.features.FarmerKycViewModel

internal class LifecycleResumeObserver(
    private val viewModel: FarmerKycViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.getInitialData()
        }
    }
}

/*
 * Lifecycle observer that asks the view model to reload all digital documents on every ON_RESUME
 * event and ignores all other events, so statuses refresh whenever the screen resumes.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaViewModel

internal class ResumeLifecycleObserver(private val viewModel: BelviRaViewModel) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.getAllDigitalDocuments()
        }
    }
}

/*
 * Launches the capture permission request through the given launcher on every ON_RESUME event and
 * ignores all other lifecycle events.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pellavio.app.brilelor2.permissions.Permissions

/**
 * Observer that requests the permissions when the lifecycle resumes.
 */
class PermissionResumeObserver(
    private val launcher: ManagedActivityResultLauncher<Array<String>, *>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The permission list is fetched at each launch rather than stored, so it reflects
            // what Permissions returns at that moment.
            launcher.launch(Permissions.getCapturePermissions())
        }
    }
}

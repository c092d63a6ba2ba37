/*
 * A no-argument callback that hides the camera by setting the shared showCamera flag to false
 * whenever it is invoked.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Lambda

internal class CloseCameraAction(
    private val showCamera: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showCamera.value = false
    }
}

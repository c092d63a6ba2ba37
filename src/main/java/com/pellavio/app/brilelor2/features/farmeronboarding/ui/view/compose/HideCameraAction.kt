/*
 * Zero-argument callback that writes false into the caller's showCamera state; calling it again
 * leaves the value false.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class HideCameraAction(
    private val showCamera: MutableState<Boolean>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        this.showCamera.value = false
    }
}

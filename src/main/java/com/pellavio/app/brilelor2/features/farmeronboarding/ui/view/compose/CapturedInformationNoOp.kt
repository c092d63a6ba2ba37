/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

internal object CapturedInformationNoOp : Function0<Unit> {
    override fun invoke() {}
}

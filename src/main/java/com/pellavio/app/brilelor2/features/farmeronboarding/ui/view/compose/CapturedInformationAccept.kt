/*
 * A shared callback that takes a text string and ignores it.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

internal object CapturedInformationAccept : Function1<String, Unit> {
    override fun invoke(text: String) {
    }
}

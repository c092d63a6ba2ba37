/*
 * Accepts each string argument and ignores it, so invoking it changes nothing.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

// No-op value-change callback
internal object AddressDetailsOnValueChange4 : (String) -> Unit {
    override fun invoke(it: String) {}
}

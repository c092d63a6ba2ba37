/*
 * A shared callback with no arguments whose invoke does nothing.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

internal object InsuranceCardNoOpAction1 : Function0<Unit> {
    override fun invoke() {}
}

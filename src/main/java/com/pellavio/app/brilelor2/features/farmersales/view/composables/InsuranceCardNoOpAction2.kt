/*
 * A second shared no-argument callback whose invoke body is empty.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

internal object InsuranceCardNoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}

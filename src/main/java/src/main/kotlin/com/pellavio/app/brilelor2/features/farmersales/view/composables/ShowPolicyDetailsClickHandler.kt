/*
 * Wraps the policy-details callback as a click handler that forwards each call unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

class ShowPolicyDetailsClickHandler(private val showPolicyDetails: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = showPolicyDetails.invoke()
}

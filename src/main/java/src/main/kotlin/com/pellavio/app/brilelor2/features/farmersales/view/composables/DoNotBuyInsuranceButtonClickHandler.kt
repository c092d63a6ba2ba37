/*
 * Wraps a callback as a named click handler that forwards each call unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

class DoNotBuyInsuranceButtonClickHandler(private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = onClick.invoke()
}

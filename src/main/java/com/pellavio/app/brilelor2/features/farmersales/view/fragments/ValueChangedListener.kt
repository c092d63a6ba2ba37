/*
 * Fills an (Int) -> Unit callback slot by passing each value to a companion handler.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

internal class ValueChangedListener : (Int) -> Unit {
    override fun invoke(value: Int) {
        onValueChanged(value)
    }

    companion object {
        private fun onValueChanged(value: Int) {
            // Intentionally empty.
        }
    }
}

package com.pellavio.app.brilelor2.features.farmersales.view.fragments

/**
 * Receives every value change and ignores it on purpose; no state is updated.
 */
internal class ValueChangedListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onValueChanged(p1)
    }

    companion object {
        private fun onValueChanged(it: Int) {
            // Intentionally empty.
        }
    }
}

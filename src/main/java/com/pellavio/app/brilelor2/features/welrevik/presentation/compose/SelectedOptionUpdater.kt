/*
 * Writes the chosen option into the shared selection state, so composables reading it recompose
 * with the new choice.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.MutableState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.Option

class SelectedOptionUpdater(
    private val selectedOption: MutableState<Option?>
) {
    fun selectOption(option: Option) {
        selectedOption.value = option
    }
}

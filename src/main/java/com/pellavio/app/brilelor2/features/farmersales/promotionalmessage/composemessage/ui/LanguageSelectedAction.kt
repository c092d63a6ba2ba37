/*
 * Forwards the chosen language to its callback, then closes the bottom sheet, so one tap both
 * applies a selection and dismisses the picker.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.material.ModalBottomSheetState
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LanguageSelectedAction(
    private val onLanguageSelected: (SupportedLanguage) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (SupportedLanguage) -> Unit {
    override fun invoke(language: SupportedLanguage) {
        onLanguageSelected(language)
        // The callback runs first and synchronously; the hide is launched only after it returns,
        // and then animates without blocking the caller.
        coroutineScope.launch { sheetState.hide() }
    }
}

package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import androidx.compose.runtime.MutableState
import com.pellavio.app.brilelor2.enums.SupportedLanguage

private fun languageItemClick(
    expanded: MutableState<Boolean>,
    language: SupportedLanguage,
    onLanguageSelected: (SupportedLanguage) -> Unit
) : () -> Unit {
    return {
        // The menu closes before the callback runs, so it stays closed even if onLanguageSelected
        // throws.
        expanded.value = false
        onLanguageSelected(language)
    }
}

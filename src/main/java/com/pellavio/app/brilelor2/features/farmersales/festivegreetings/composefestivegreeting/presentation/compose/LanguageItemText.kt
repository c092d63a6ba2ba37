package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.enums.SupportedLanguage

/**
 * The RowScope receiver means this can only be called inside a RowScope content block.
 */
@Composable
private fun RowScope.LanguageItemText(language: SupportedLanguage) {
    Text(
        text = language.languageName,
        style = textMedium14Sp()
    )
}

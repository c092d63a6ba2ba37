/*
 * Renders the body of a language-picker bottom sheet: a header row with a title and a close icon,
 * a gap, then one selectable row for each entry in SupportedLanguage.all. The composable holds no
 * state of its own. The caller passes in the current selection and receives the tapped language
 * through onLanguageSelected, so the radio mark moves only when the caller recomposes with a new
 * selectedLanguage. onClose is called only from the close icon; hiding the sheet is left to the
 * caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.enums.SupportedLanguage

@Composable
fun LanguageBottomSheetContent(
    selectedLanguage: SupportedLanguage,
    onLanguageSelected: (SupportedLanguage) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(appDimens().screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = AppStringResources.select_language),
                style = textSemiBold18Sp()
            )

            // The weighted spacer takes all the width the title leaves, which pushes the close
            // icon to the right edge of the header.
            Spacer(modifier = Modifier.weight(1f))

            Icon(
                painter = painterResource(DrawableIds.ic_close),
                contentDescription = "",
                modifier = Modifier.clickable(
                    onClick = { onClose() },
                )
            )

        }


        Spacer(modifier = Modifier.height(appDimens().itemSpacing))

        // Language Options Section
        SupportedLanguage.all.forEach { language ->
            LanguageItem(
                language = language,
                isSelected = language == selectedLanguage,
                onLanguageSelected = onLanguageSelected
            )
        }
    }
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement, used below, is marked
 * experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LanguageItem(
    language: SupportedLanguage,
    isSelected: Boolean,
    onLanguageSelected: (SupportedLanguage) -> Unit
) {
    // A tap anywhere on the row and a tap on the radio button both call onLanguageSelected with
    // the same language, so either gesture gives the same result.
    Row(
        modifier = Modifier
            .clickable(
                onClick = { onLanguageSelected(language) },
            )
            .padding(vertical = appDimens().itemSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weight makes the name fill the free width, so the radio button sits at the end of
        // the row.
        Text(
            text = language.languageName,
            modifier = Modifier.weight(1f),
        )
        // Turning enforcement off stops the radio button from growing to the minimum touch-target
        // size, so the row height comes only from its vertical padding.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = isSelected,
                onClick = { onLanguageSelected(language) },
            )
        }
    }
}

/*
 * Draws a group of radio options from a map of option key to display text and reports the chosen
 * key through a callback. RadioButtonView picks the layout: the "bank_account_type" field with
 * exactly two options gets a horizontal pair, and every other field gets a vertical list that can
 * also show a string-resource subtitle per key. Selection is matched by looking up the display
 * text of selectedValue and comparing it with each option's text. The caller holds the selected
 * key and must pass the new key back after each callback.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brilelor.androidbase.helper.orZero
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.roundedShape
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.themeDimens
import com.pellavio.app.brilelor2.compose.ui.theme.themeTextUnits
import com.pellavio.app.brilelor2.extensions.isNotFalse

/**
 * Stacks one row per map value under an optional label; rows follow the map's iteration order.
 */
@Composable
fun VerticalRadioButtonView(
    label: String,
    showLabel: Boolean?,
    allValues: Map<String, String>,
    selectedValue: String,
    onSelectionChanged: (String) -> Unit,
    subTitle: Map<String, Int?>?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (label.isNotBlank() && showLabel.isNotFalse) {
            Text(
                text = label,
                modifier = Modifier.padding(start = 20.dp, top = 24.dp),
                style = text14Sp(AppColors.neutral80Color, FontWeight.Medium)
            )
        }
        allValues.values.forEach { value ->
            val key = remember(allValues, value) { allValues.filter { it.value == value }.keys.first() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 32.dp)
                    .clip(roundedShape())
                    .clickable {
                        // Tapping anywhere on the row reports the same key as tapping its radio
                        // button.
                        onSelectionChanged.invoke(key)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For example, with allValues {"s":"Savings","c":"Checking"} and selectedValue
                // "c", the lookup yields "Checking", so only that row is selected; a blank or
                // unknown key yields null and leaves every row unselected.
                val isSelected = remember(allValues, value, selectedValue) {
                    value == allValues.filter { it.key == selectedValue }.values.firstOrNull()
                }
                RadioButton(
                    selected = isSelected,
                    onClick = { onSelectionChanged.invoke(key) }
                )
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = value,
                        style = text16Sp(
                            AppColors.textLightBlack
                        )
                    )

                    // A subtitle appears only when the map has an entry for this key and its
                    // resource id is non-null.
                    subTitle?.get(key)?.let {
                        Text(
                            text = stringResource(it.orZero()),
                            modifier = Modifier.padding(top = themeDimens().spacing16),
                            style = text12Sp(
                                color = AppColors.neutal50Color,
                                lineHeight = themeTextUnits().subTitleLineHeight
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses the horizontal or vertical layout and may auto-select a sole option before delegating.
 */
@Composable
fun RadioButtonView(
    key: String,
    label: String,
    showLabel: Boolean?,
    allValues: Map<String, String>,
    selectedValue: String,
    subTitle: Map<String, Int?>?,
    onSelectionChanged: (String) -> Unit,
) {
    // A bank account type with exactly two options is shown side by side
    if (key == "bank_account_type" && allValues.size == 2) {
        HorizontalRadioButtonView(
            label = label,
            showLabel = showLabel,
            allValues = allValues,
            selectedValue = selectedValue,
            onSelectionChanged = onSelectionChanged
        )
    } else {
        // The local copy lets the single option render as selected in this pass, even before the
        // caller has stored the key.
        var selectedText = selectedValue
        // This runs during composition, so the callback fires again on every recomposition while
        // the caller's selectedValue stays blank.
        if (selectedValue.isBlank() && allValues.size == 1) {
            selectedText = allValues.keys.first()
            onSelectionChanged(allValues.keys.first())
        }
        VerticalRadioButtonView(
            label = label,
            showLabel = showLabel,
            allValues = allValues,
            selectedValue = selectedText,
            onSelectionChanged = onSelectionChanged,
            subTitle = subTitle
        )
    }
}

/**
 * Shows exactly two options side by side, taken from the first two map values.
 */
@Composable
fun HorizontalRadioButtonView(
    label: String,
    showLabel: Boolean?,
    allValues: Map<String, String>,
    selectedValue: String,
    onSelectionChanged: (String) -> Unit,
) {
    // Index 1 is read below, so the map needs at least two entries; RadioButtonView only calls
    // this when it has exactly two.
    val value = allValues.values.toList()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (label.isNotBlank() && showLabel.isNotFalse) {
            Text(
                text = label,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                style = text14Sp(AppColors.neutral80Color, FontWeight.Medium)
            )
        }

        Row {
            Row(
                modifier = Modifier.padding(start = 10.dp, top = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first button is selected when selectedValue maps to the first value's text;
                // its click re-derives that key by reverse lookup on the text.
                RadioButton(
                    selected = value.first() == allValues.filter { it.key == selectedValue }.values.firstOrNull(),
                    onClick = {
                        onSelectionChanged.invoke(allValues.filter { it.value == allValues.values.firstOrNull() }.keys.first())
                    }
                )
                Text(value.first(), style = text16Sp(AppColors.textLightBlack))
            }
            Row(
                modifier = Modifier.padding(start = 70.dp, top = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The second option is handled the same way as the first, using the value at index
                // 1.
                RadioButton(
                    selected = value.toList()[1] == allValues.filter { it.key == selectedValue }.values.firstOrNull(),
                    onClick = {
                        onSelectionChanged.invoke(allValues.filter { it.value == value.toList()[1] }.keys.first())
                    }
                )
                Text(value.toList()[1], style = text16Sp(AppColors.textLightBlack))
            }
        }
    }
}

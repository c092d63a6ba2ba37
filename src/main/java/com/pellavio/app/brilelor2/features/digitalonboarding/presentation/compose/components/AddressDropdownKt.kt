/*
 * Shows an address field that opens a list of AddressViewData entries and reports the chosen entry
 * to the caller. The shown text lives in local state seeded from selectedPlace. A separate
 * expanded flag drives both the arrow icon and whether the menu is visible. Tapping the field
 * toggles the menu only when places has entries. Picking an item closes the menu, updates the
 * shown name and calls onSelectionChanged.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AddressViewData

@Composable
fun AddressDropdown(
    places: List<AddressViewData>,
    label: String,
    selectedPlace: AddressViewData?,
    onSelectionChanged: (selectionValue: AddressViewData?) -> Unit
) {
    // Kept across recompositions but starts closed each time the composable enters the
    // composition.
    var expanded by remember { mutableStateOf(false) }

    // Keyed on selectedPlace, so a different selection from the caller re-seeds the text; a null
    // place yields an empty string.
    var selectedText by remember(selectedPlace) {
        mutableStateOf(selectedPlace?.name ?: "")
    }

    // Derived from expanded on every recomposition: up arrow while the menu is open, down while
    // closed.
    val icon = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextUserInput(
            label = label,
            emptyLabel = stringResource(R.string.select_data, label),
            value = selectedText,
            trailingIcon = {
                Icon(icon, "", tint = neutral70Color)
            },
            onClick = {
                if (places.isNotEmpty()) {
                    // With an empty places list the tap does nothing, so an empty menu is never
                    // opened.
                    expanded = !expanded
                }
            }
        )

        // A dismiss only closes the menu and leaves the selection unchanged; the 350.dp minimum
        // height applies even when there are only a few items.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = 0.dp, minHeight = 350.dp),
        ) {
            // Each item sets selectedText before notifying, so the name shows at once even if the
            // caller never passes a new selectedPlace; here onSelectionChanged only receives
            // non-null values.
            places.forEach { data ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        selectedText = data.name
                        onSelectionChanged(data)
                    }, content = {
                        Text(
                            data.name,
                            style = text16Sp()
                        )
                    }
                )
            }
        }
    }
}

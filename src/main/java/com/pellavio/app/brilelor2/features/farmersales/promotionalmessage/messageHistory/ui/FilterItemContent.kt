/*
 * Draws one filter as an outlined button in a lazy list and highlights it when its status equals
 * selectedFilter. The caller passes the list, the current selection and a callback, then calls
 * drawFilterItem with each index; a click sends that item's status to onFilterSelected.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral20Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.FilterData

internal class FilterItemContent(
    private val items: List<FilterData>,
    private val selectedFilter: String,
    private val onFilterSelected: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.drawFilterItem(
        index: Int
    ) {
        // Throws IndexOutOfBoundsException if index lies outside items, so indices must come from
        // this same list.
        val data = items[index]

        // Selection is an exact string match on status, so items that share a status are
        // highlighted together.
        val containerColor = run {
            if (data.status == selectedFilter) primary100Color
            else neutral20Color
        }
        val contentColor = run {
            if (data.status == selectedFilter) primary10
            else colorWhite
        }
        // The border uses containerColor and the fill uses contentColor, so a selected item gets a
        // primary100Color border over a primary10 fill.
        val border = BorderStroke(dimensions.borderWidth, containerColor)
        val shape = RoundedCornerShape(dimensions.buttonPadding)
        val colors = ButtonDefaults.outlinedButtonColors(backgroundColor = contentColor)
        OutlinedButton(
            onClick = { onFilterSelected(data.status) },
            shape = shape,
            border = border,
            colors = colors
        ) {
            // The label colour stays neutral90Color either way; only the border and fill show the
            // selection.
            Text(data.statusLabel, style = text14Sp(neutral90Color))
        }
    }
}

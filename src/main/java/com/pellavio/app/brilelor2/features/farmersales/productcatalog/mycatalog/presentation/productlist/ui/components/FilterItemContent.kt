/*
 * Draws one filter, sort or category chip as an outlined button. Its colours follow the state's
 * isSelected flag, and its label comes from either a string resource id or a literal string. The
 * click handler is chosen from the state's type string, so one composable serves all three kinds
 * of chip, with the caller supplying a callback for each. A dropdown arrow is appended only when
 * the state asks for one.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.neutral20Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10
import com.pellavio.app.brilelor2.compose.ui.theme.primary20
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.FilterAndSortState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.NameValue

@Composable
internal fun FilterAndSortItem(
    index: Int,
    filter: FilterAndSortState,
    openSortDialog: () -> Unit,
    openFilters: () -> Unit,
    onCategorySelected: (Int, FilterAndSortState) -> Unit
) {
    val state = filter
    val borderColor: Color
    val contentColor: Color
    val textColor: Color
    // Reading isSelected.value here makes the chip recompose with the other palette when selection
    // flips. Selected chips use the primary colours; the rest use neutral ones with a white fill.
    if (state.isSelected.value) {
        borderColor = primary20
        contentColor = primary10
        textColor = primary100Color
    } else {
        borderColor = neutral20Color
        contentColor = colorWhite
        textColor = neutral90Color
    }
    val border = BorderStroke(appDimensions().borderWidth, borderColor)
    val shape = RoundedCornerShape(appDimensions().smallSpace)
    val buttonColors = ButtonDefaults.buttonColors(backgroundColor = contentColor)
    // Type matching is exact and case-sensitive, so a type other than "Sort", "Filter" or
    // "Category" makes the click do nothing. Only category chips pass their index and state
    // onward.
    val onClick: () -> Unit = {
        when (state.type) {
            "Sort" -> openSortDialog.invoke()
            "Filter" -> openFilters.invoke()
            "Category" -> onCategorySelected.invoke(index, state)
        }
    }
    OutlinedButton(onClick = onClick, shape = shape, border = border, colors = buttonColors) {
        val nameValue = state.name.value
        // An IntValue holds a string resource id, resolved for the current locale; any other name
        // is read as a StringValue literal.
        val text = if (nameValue is NameValue.IntValue) {
            stringResource(nameValue.value)
        } else {
            (nameValue as NameValue.StringValue).value
        }
        Text(text, style = text14Sp(textColor))
        if (state.showDropdown) {
            Spacer(Modifier.width(appDimensions().smallSpace))
            Icon(painterResource(R.drawable.arrow_down), "", tint = primary100Color)
        }
    }
}

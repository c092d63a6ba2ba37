/*
 * Renders the body of a sort-by bottom sheet: a close icon, a bold title, and one selectable row
 * for each sort option. The caller owns the state. It passes in the current option and gets
 * choices back through a callback, and nothing here changes the selection itself. The radio marks
 * only move once the caller passes a new selectedSortType back in. The private row composable is
 * the only place a choice is raised, and it fires from either the row tap or its radio button.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import app.farmer.ui.SortOption

@Composable
fun FarmerSortByBottomSheetContent(
    selectedSortType: SortOption,
    onSortTypeSelected: (SortOption) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.screenPadding)
    ) {
        // Align(End) pins the close icon to the right edge of the full-width column. Tapping it
        // only calls onClose and leaves the selected option unchanged.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .clickable(onClick = onClose)
        )
        Text(
            text = stringResource(R.string.sort_by),
            style = TextStyle(
                color = textBlack,
                fontSize = AppTheme.typography.title,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(dimens.spacingMedium))
        // Options appear in this fixed order. Each row's selected flag is an equality check
        // against the current option, so if selectedSortType matches none of the three, no radio
        // is marked.
        SortItem(
            sortType = SortOption.MostRecentSort,
            isSelected = selectedSortType == SortOption.MostRecentSort,
            onSortTypeSelected = onSortTypeSelected
        )
        SortItem(
            sortType = SortOption.AlphabeticalSort,
            isSelected = selectedSortType == SortOption.AlphabeticalSort,
            onSortTypeSelected = onSortTypeSelected
        )
        SortItem(
            sortType = SortOption.CreditHighToLowSort,
            isSelected = selectedSortType == SortOption.CreditHighToLowSort,
            onSortTypeSelected = onSortTypeSelected
        )
    }
}

@Composable
private fun SortItem(
    sortType: SortOption,
    isSelected: Boolean,
    onSortTypeSelected: (SortOption) -> Unit
) {
    // The whole row and its radio button fire the same callback with this option, so tapping
    // anywhere on the row selects it. Tapping the option that is already selected still calls the
    // callback.
    Row(
        modifier = Modifier
            .clickable { onSortTypeSelected(sortType) }
            .padding(vertical = dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The option's title is a string resource id resolved here. Weight(1f) gives the label all
        // leftover width, which pushes the radio button to the row's end.
        Text(
            text = stringResource(sortType.title),
            modifier = Modifier.weight(1f)
        )
        RadioButton(
            selected = isSelected,
            onClick = { onSortTypeSelected(sortType) }
        )
    }
}

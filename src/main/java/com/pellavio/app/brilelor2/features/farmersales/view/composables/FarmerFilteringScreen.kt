/*
 * Draws a filter panel with a close icon, a bold title and four radio rows for the FarmerFilter
 * choices All, Financed, NonFinanced and Excluded. renderFilteringScreen reads the current filter
 * from the view model's state flow and passes it to renderFiltering, which marks the matching row
 * and builds each row through renderFilterOption. Closing and picking a filter are not handled
 * here but are reported to the caller through the two callbacks. The marked row therefore changes
 * only when the flow emits a new value.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.farmersales.FarmerFilter
import com.pellavio.app.brilelor2.features.farmersales.farmerFilterLabel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel

@Composable
private fun renderFilterOption(
    filterName: String,
    isSelected: Boolean,
    onFilterSelection: () -> Unit
) {
    // The whole row is clickable, so a tap on the label or on the blank space between it and the
    // radio button selects the option. The top padding sits inside the clickable area, so it also
    // spaces the rows apart.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onFilterSelection() }
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = filterName)
        // onClick is null so the radio button does not take taps of its own. Taps fall through to
        // the row's clickable, which gives one touch target and one callback per option.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.colorPrimary,
                unselectedColor = AppColors.secondaryTextColor
            )
        )
    }
}

@Composable
private fun renderFiltering(
    selectedFilter: FarmerFilter,
    onFilterClose: () -> Unit,
    onFilterSelection: (FarmerFilter) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The context is read once here and passed to each farmerFilterLabel call, which takes a
        // Context rather than using stringResource.
        val context = LocalContext.current
        Icon(
            painterResource(R.drawable.ic_close),
            "Close Button",
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.End)
                .clickable { onFilterClose() },
            tint = AppColors.secondaryTextColor
        )

        Text(
            text = stringResource(R.string.filter_by),
            style = TextStyle(
                color = AppColors.primaryTextColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // Each option's lambda is remembered under onFilterSelection, so the same instance is
        // reused across recompositions until the callback changes. The selection check uses "is",
        // so it matches the subtype whether FarmerFilter values are objects or classes.
        renderFilterOption(
            filterName = FarmerFilter.All.farmerFilterLabel(context),
            isSelected = selectedFilter is FarmerFilter.All,
            onFilterSelection = remember(onFilterSelection) { { onFilterSelection(FarmerFilter.All) } }
        )
        renderFilterOption(
            filterName = FarmerFilter.Financed.farmerFilterLabel(context),
            isSelected = selectedFilter is FarmerFilter.Financed,
            onFilterSelection = remember(onFilterSelection) { { onFilterSelection(FarmerFilter.Financed) } }
        )
        renderFilterOption(
            filterName = FarmerFilter.NonFinanced.farmerFilterLabel(context),
            isSelected = selectedFilter is FarmerFilter.NonFinanced,
            onFilterSelection = remember(onFilterSelection) { { onFilterSelection(FarmerFilter.NonFinanced) } }
        )
        renderFilterOption(
            filterName = FarmerFilter.Excluded.farmerFilterLabel(context),
            isSelected = selectedFilter is FarmerFilter.Excluded,
            onFilterSelection = remember(onFilterSelection) { { onFilterSelection(FarmerFilter.Excluded) } }
        )
    }
}

@Composable
fun renderFilteringScreen(
    viewModel: FarmerOnBoardingViewModel,
    onFilterClose: () -> Unit,
    onFilterSelection: (FarmerFilter) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // collectAsState subscribes to the flow and recomposes this column on each emission. That
        // is how a new selection reaches the radio buttons.
        val selectedFilter by viewModel.farmerFilterTypeStateFlow.collectAsState()
        renderFiltering(
            selectedFilter = selectedFilter,
            onFilterClose = onFilterClose,
            onFilterSelection = onFilterSelection
        )
    }
}

/*
 * Shows three single-choice options (all, paid, free) as full-width rows, each with a checkbox and
 * a label. Tapping a row or its checkbox stores that option in local state and at once passes it
 * to the filter callback, so the caller hears of every tap, including a repeat tap on the current
 * option. The local selection is remembered per sheetState value, so when the caller flips that
 * flag the choice starts again from preSelectedFilter.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType

@Composable
internal fun PremiumFilters(
    sheetState: Boolean,
    preSelectedFilter: PremiumFilterType,
    filter: (PremiumFilterType) -> Unit
) {
    // Selection is reset to the preselected filter whenever the sheet state changes
    var selectedFilter by remember(sheetState) { mutableStateOf(preSelectedFilter) }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The state is written before the callback runs, so filter receives the newly
                // chosen option; every row and checkbox below keeps the same order.
                selectedFilter = PremiumFilterType.All
                filter(selectedFilter)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Checked is derived from the single selectedFilter value, so at most one box shows as
            // checked. The boolean passed to onCheckedChange is ignored: tapping the box that is
            // already checked, say Paid, leaves Paid selected and calls filter(Paid) again instead
            // of clearing it.
            Checkbox(checked = selectedFilter is PremiumFilterType.All, onCheckedChange = {
                selectedFilter = PremiumFilterType.All
                filter(selectedFilter)
            })
            HorizontalSpacer(width = dimens.small)
            Text(text = stringResource(AppStringResources.all))
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter = PremiumFilterType.Paid
                filter(selectedFilter)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = selectedFilter is PremiumFilterType.Paid, onCheckedChange = {
                selectedFilter = PremiumFilterType.Paid
                filter(selectedFilter)
            })
            HorizontalSpacer(width = dimens.small)
            Text(text = stringResource(AppStringResources.paid_))
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter = PremiumFilterType.Free
                filter(selectedFilter)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // A checkbox with an onCheckedChange handler takes its own taps, so this handler, not
            // the row's clickable, runs when the box itself is tapped; both paths set the same
            // option.
            Checkbox(checked = selectedFilter is PremiumFilterType.Free, onCheckedChange = {
                selectedFilter = PremiumFilterType.Free
                filter(selectedFilter)
            })
            HorizontalSpacer(width = dimens.small)
            Text(text = stringResource(AppStringResources.free_))
        }
    }
}

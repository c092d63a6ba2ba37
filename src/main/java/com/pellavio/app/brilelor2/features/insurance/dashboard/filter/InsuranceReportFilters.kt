/*
 * Draws a two-pane filter sheet for an insurance report. The left column holds two tabs, premium
 * and date range, and the right column shows the options for whichever tab is active. The active
 * tab and the pending SelectedFilters both sit in remembered state keyed on sheetState, so
 * changing that flag drops any edits and starts again from the parameters. Option callbacks write
 * into the pending SelectedFilters, and only the apply button hands it to applyFilters. The header
 * passes closing and clearing on to closeSheet and clearFilters.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.bgColor
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.l1Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutralColor
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.model.SelectedFilters
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterHeader

/**
 * defaultFilter picks the tab that opens first, and selectedPremiumFilter and selectedDateFilter
 * seed the pending choices. All three are read only when the remembered state is created or
 * rebuilt.
 */
@Composable
fun InsuranceReportFilters(
    sheetState: Boolean,
    closeSheet: () -> Unit,
    applyFilters: (SelectedFilters) -> Unit,
    clearFilters: () -> Unit,
    defaultFilter: ProductFilter,
    selectedPremiumFilter: PremiumFilterType,
    selectedDateFilter: DateFilterType
) {
    // Keyed on sheetState, so each change of that flag builds a new SelectedFilters from the
    // current parameters. While the flag stays the same, new parameter values are ignored.
    val selectedFilter = remember(sheetState) {
        mutableStateOf(SelectedFilters(selectedPremiumFilter, selectedDateFilter))
    }
    // Read but never used
    val backgroundColor = neutralColor
    // Uses the same key as selectedFilter, so the active tab goes back to defaultFilter at the
    // same moment the pending choices reset.
    val selectedProductFilter = remember(sheetState) {
        mutableStateOf<ProductFilter>(defaultFilter)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        FilterHeader(closeSheet, clearFilters)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens().filterTabsHeight),
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(bgColor),
            ) {
                // Both branches draw the tabs in the same order, premium first, and show the
                // active one as SelectedFilter. Tapping the other tab stores a fresh instance of
                // its type, and only that type matters here because the when tests it with is.
                when (selectedProductFilter.value) {
                    is ProductFilter.DateRangeFilter -> {
                        UnSelectedFilter(stringResource(AppStringResources.premium_filter)) {
                            selectedProductFilter.value = ProductFilter.PremiumTypeFilter()
                        }
                        SelectedFilter(stringResource(AppStringResources.date_range))
                    }

                    is ProductFilter.PremiumTypeFilter -> {
                        SelectedFilter(stringResource(AppStringResources.premium_filter))
                        UnSelectedFilter(stringResource(AppStringResources.date_range)) {
                            selectedProductFilter.value = ProductFilter.DateRangeFilter()
                        }
                        Divider()
                    }
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                // The right pane follows the same tab state. Its lambdas set a field on the
                // SelectedFilters object held in selectedFilter instead of assigning a new value,
                // so a choice made on one tab stays there after switching to the other.
                when (selectedProductFilter.value) {
                    is ProductFilter.DateRangeFilter -> {
                        DateRangeFilters(
                            sheetState,
                            selectedFilter.value.dateFilterType
                        ) { dateFilterType ->
                            selectedFilter.value.dateFilterType = dateFilterType
                        }
                    }

                    is ProductFilter.PremiumTypeFilter -> {
                        PremiumFilters(
                            sheetState,
                            selectedFilter.value.premiumFilterType
                        ) { premiumFilterType ->
                            selectedFilter.value.premiumFilterType = premiumFilterType
                        }
                    }
                }
            }
        }

        Text(
            text = stringResource(AppStringResources.apply_filter),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens().buttonMargin)
                .background(l1Color, buttonShape())
                .clickable {
                    // Passes the current SelectedFilters object itself, holding whatever both
                    // option panes wrote into it. This click does not call closeSheet.
                    applyFilters(selectedFilter.value)
                }
                .padding(vertical = dimens().buttonVerticalPadding),
            style = textSubHeadingS1(Color.White),
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Builds a filter sheet for a farmer KYC list, with a category column on the left (gender or KYC
 * status) and that category's options on the right. FarmerKycFilters owns two pieces of state: the
 * category tab that is showing, and one pending Filter value. GenderFilters and KYCStatusFilters
 * report each tap back through their callbacks, and that callback overwrites the pending value.
 * Nothing is applied until the bottom button passes the pending value to applyFilters. The
 * header's clear action resets both states and then calls clearFilters.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.SelectedFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.UnSelectedFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.Filter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.GenderFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterHeader

/**
 * Hosts the sheet and routes the single chosen Filter out through applyFilters. closeSheet is only
 * handed to FilterHeader.
 */
@Composable
fun FarmerKycFilters(
    closeSheet: () -> Unit,
    clearFilters: () -> Unit,
    applyFilters: (filter: Filter) -> Unit
) {
    Column (modifier = Modifier.fillMaxWidth().background(Color.White)) {
        // Only one Filter is held at a time. For example, choosing Female and then switching to
        // the KYC tab and choosing Verified leaves Verified as the only value applied. If the user
        // applies without tapping anything, GenderFilter.All is sent.
        var selectedFilter: Filter by remember { mutableStateOf<Filter>(GenderFilter.All) }
        // Selects which category's options appear on the right. It starts on the gender tab, and
        // only its type is checked by the when blocks below.
        val selectedProductFilter = remember { mutableStateOf<KycFilter>(KycFilter.GenderFilter()) }
        // The reset lambda puts both states back to their starting values before it calls
        // clearFilters. It does not call applyFilters, so the caller's clearFilters has to handle
        // whatever clearing means for the list.
        FilterHeader(closeSheet, {
            selectedFilter = GenderFilter.All
            selectedProductFilter.value = KycFilter.GenderFilter()
            clearFilters()
        })
        // The height comes from a theme dimension, so both columns are limited to filterListHeight
        // however many options they hold.
        Row (modifier = Modifier
            .fillMaxWidth()
            .height(dimens().filterListHeight))
        {
            // Each weight(1f) column takes half of the row. The current tab is drawn with
            // SelectedFilter, and the other tab is drawn as an UnSelectedFilter whose tap switches
            // selectedProductFilter.
            Column (modifier = Modifier.weight(1f).fillMaxHeight().background(Color(0xFFE0E0E0))) {
                when (selectedProductFilter.value) {
                    is KycFilter.GenderFilter -> {
                        SelectedFilter(stringResource(AppStringResources.gender))
                        UnSelectedFilter(stringResource(AppStringResources.kyc_status)) {
                            selectedProductFilter.value = KycFilter.KycStatus()
                        }
                        Divider()
                    }

                    is KycFilter.KycStatus -> {
                        UnSelectedFilter(stringResource(AppStringResources.gender)) {
                            selectedProductFilter.value =
                                KycFilter.GenderFilter()
                        }
                        SelectedFilter(stringResource(AppStringResources.kyc_status))
                    }
                }
            }
            // Switching tabs removes one option composable and adds the other. Any state the
            // removed one remembered is discarded, so it starts again from the preSelectedFilter
            // passed here.
            Column (modifier = Modifier.weight(1f)) {
                when (selectedProductFilter.value) {
                    is KycFilter.GenderFilter -> {
                        // The preselection is always GenderFilter.All, not the current
                        // selectedFilter. A reopened gender tab therefore shows All checked even
                        // when the pending value is still a gender picked earlier.
                        GenderFilters(
                            GenderFilter.All
                        ){
                            // Each tap replaces the pending value straight away, without waiting
                            // for Apply.
                            selectedFilter = it
                        }
                    }
                    is KycFilter.KycStatus -> {
                        KYCStatusFilters(
                            KycStatus.All
                        ){
                            // The KycStatus lambda argument is assigned to a Filter variable, so
                            // every KycStatus passed here is stored as the pending Filter.
                            selectedFilter = it
                        }
                    }
                }
            }
        }
        // The padding before background acts as an outer margin. The padding after clickable sits
        // inside the green shape, so the tap area matches the drawn button and not the margin.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens().applyButtonMargin)
                .background(Color(0xFF0F8040), RoundedCornerShape(dimens().applyButtonCornerRadius))
                .clickable {
                    // Reads selectedFilter when the tap happens, so it sends whatever the option
                    // callbacks last wrote.
                    applyFilters(selectedFilter)
                }
                .padding(vertical = dimens().applyButtonVerticalPadding),
            text = stringResource(AppStringResources.apply_filter),
            textAlign = TextAlign.Center,
            style = textSubHeadingS1(Color.White)
        )
    }
}

/**
 * Shows three single-choice gender rows, and each tap reports the chosen value through filter.
 */
@Composable
fun GenderFilters(
    preSelectedFilter: GenderFilter,
    filter: (filter: GenderFilter) -> Unit
){
    Column (
        modifier = Modifier.fillMaxSize()
    ){
        // preSelectedFilter is read only on first composition, because remember has no key. A
        // later change to that argument does not move the selection.
        val selectedFilter = remember { mutableStateOf<GenderFilter>(preSelectedFilter) }
        // Both the whole row and its RadioButton set the same value and call filter, so tapping
        // the label or the button gives the same result. Tapping the option that is already
        // selected calls filter again with that same value.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter.value = GenderFilter.All
                    filter(selectedFilter.value)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected check uses type tests, so selected is true for just the option whose
            // value is stored in selectedFilter.
            RadioButton(
                selected = selectedFilter.value is GenderFilter.All,
                onClick = {
                    selectedFilter.value = GenderFilter.All
                    filter(selectedFilter.value)
                }
            )
            HorizontalSpacer(dimens().optionLabelSpacing)
            Text(
                text = stringResource(AppStringResources.all)
            )
        }
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter.value = GenderFilter.Male
                    filter(selectedFilter.value)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedFilter.value is GenderFilter.Male,
                onClick = {
                    selectedFilter.value = GenderFilter.Male
                    filter(selectedFilter.value)
                }
            )
            HorizontalSpacer(dimens().optionLabelSpacing)
            Text(
                text = stringResource(AppStringResources.male_farmer)
            )
        }
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter.value = GenderFilter.Female
                    filter(selectedFilter.value)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedFilter.value is GenderFilter.Female,
                onClick = {
                    selectedFilter.value = GenderFilter.Female
                    filter(selectedFilter.value)
                }
            )
            HorizontalSpacer(dimens().optionLabelSpacing)
            Text(
                text = stringResource(AppStringResources.female_farmer)
            )
        }
    }
}

/**
 * Emits five KYC status rows straight into the caller's layout, with no wrapping Column of its
 * own. It relies on the caller's Column to stack them vertically.
 */
@Composable
fun KYCStatusFilters(
    preSelectedFilter: KycStatus,
    filter: (filter: KycStatus) -> Unit
){
    // The type is inferred from preSelectedFilter, so selectedFilter holds KycStatus values. Like
    // the gender state, it is discarded whenever this composable leaves composition.
    val selectedFilter = remember { mutableStateOf(preSelectedFilter) }
    // Each row, and its checkbox, replaces the single stored status. Even with checkboxes, this
    // list behaves as one-of-many selection rather than many-of-many.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter.value = KycStatus.All
                filter(selectedFilter.value)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange ignores the Boolean it receives. Tapping a checked box therefore keeps
        // it checked and calls filter again, instead of unchecking it.
        Checkbox(
            checked = selectedFilter.value is KycStatus.All,
            onCheckedChange = {
                selectedFilter.value = KycStatus.All
                filter(selectedFilter.value)
            }
        )
        HorizontalSpacer(dimens().optionLabelSpacing)
        Text(
            text = stringResource(AppStringResources.all)
        )
    }
    // This row stores and reports KycStatus.CompleteKyc, and its label comes from
    // AppStringResources.rejected. The value sent is decided by the click handlers, not by the
    // label.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter.value = KycStatus.CompleteKyc
                filter(selectedFilter.value)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = selectedFilter.value is KycStatus.CompleteKyc,
            onCheckedChange = {
                selectedFilter.value = KycStatus.CompleteKyc
                filter(selectedFilter.value)
            }
        )
        HorizontalSpacer(dimens().optionLabelSpacing)
        Text(
            text = stringResource(AppStringResources.rejected)
        )
    }
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter.value = KycStatus.Submitted
                filter(selectedFilter.value)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = selectedFilter.value is KycStatus.Submitted,
            onCheckedChange = {
                selectedFilter.value = KycStatus.Submitted
                filter(selectedFilter.value)
            }
        )
        HorizontalSpacer(dimens().optionLabelSpacing)
        Text(
            text = stringResource(AppStringResources.submitted_)
        )
    }
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter.value = KycStatus.Verified
                filter(selectedFilter.value)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = selectedFilter.value is KycStatus.Verified,
            onCheckedChange = {
                selectedFilter.value = KycStatus.Verified
                filter(selectedFilter.value)
            }
        )
        HorizontalSpacer(dimens().optionLabelSpacing)
        Text(
            text = stringResource(AppStringResources.verified)
        )
    }
    // This row sends KycStatus.UpdateKyc, and its text comes from AppStringResources.pending.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedFilter.value = KycStatus.UpdateKyc
                filter(selectedFilter.value)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = selectedFilter.value is KycStatus.UpdateKyc,
            onCheckedChange = {
                selectedFilter.value = KycStatus.UpdateKyc
                filter(selectedFilter.value)
            }
        )
        HorizontalSpacer(dimens().optionLabelSpacing)
        Text(
            text = stringResource(AppStringResources.pending)
        )
    }
}

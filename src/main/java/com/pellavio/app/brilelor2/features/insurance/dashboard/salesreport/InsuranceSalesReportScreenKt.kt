/*
 * Builds the insurance sales report screen: a modal bottom sheet of report filters wraps a
 * scaffold with a searchable app bar and a paged list of enrollments. State comes from
 * InsuranceSalesReportViewModel, which is read through uiState and farmersList and changed through
 * setSearchTerm, setTypeFilter, applyFilters and clearFilters. Tapping a filter chip in the list's
 * sticky header first records the chosen filter type in the view model, then opens the sheet.
 * Applying or clearing filters in the sheet updates the view model and closes the sheet again.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.bgLight1
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.subLabelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.valueTextStyle
import com.pellavio.app.brilelor2.compose.utils.isAppendLoading
import com.pellavio.app.brilelor2.compose.utils.isEmpty
import com.pellavio.app.brilelor2.compose.utils.isPrependLoading
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.InsuranceReportFilters
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.Enrollments
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model.EnrollmentType
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model.InsuranceSalesReportUiState
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.SearchBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Filters
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.hideSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.InsuranceDashboardModalSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.showSheet

/**
 * Entry composable for the screen. The view model comes from Hilt unless a caller passes one in,
 * and onBackPress is forwarded to the app bar's back action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsuranceSalesReportScreen(
    onBackPress: () -> Unit,
    viewModel: InsuranceSalesReportViewModel = hiltViewModel(),
) {
    // This scope is remembered across recompositions and is handed to every showSheet and
    // hideSheet call below.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and is opened only from the filter chip callbacks passed to
    // EnrollmentList.
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Each new uiState emission recomposes the screen. The sheet's default and selected filters
    // and the list header both read this same snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // All three sheet callbacks end by hiding the sheet. Apply and clear update the view model
    // first, so the new filter state is set before the sheet closes. InsuranceReportFilters also
    // receives the sheet's visibility.
    InsuranceDashboardModalSheet(
        sheetState = bottomSheetState,
        filters = {
            InsuranceReportFilters(
                bottomSheetState.isVisible,
                closeSheet = {
                    bottomSheetState.hideSheet(scope)
                },
                applyFilters = {
                    viewModel.applyFilters(it)
                    bottomSheetState.hideSheet(scope)
                },
                clearFilters = {
                    viewModel.clearFilters()
                    bottomSheetState.hideSheet(scope)
                },
                defaultFilter = uiState.filter,
                selectedPremiumFilter = uiState.selectedPremiumTypeFilter,
                selectedDateFilter = uiState.selectedDateFilterType
            )
        }
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                PrimaryAppBar(
                    title = stringResource(R.string.insurance_sales_report_header),
                    onBackPress = onBackPress,
                    content = {},
                    extendedContent = {
                        SearchBar(
                            hint = stringResource(R.string.search_with_farmer_number),
                            keyboardType = KeyboardType.Phone,
                            onSearchQuerySubmit = { viewModel.setSearchTerm(it) }
                        )
                    }
                )
            }
        ) { paddingValues ->
            EnrollmentList(
                paddingValues = paddingValues,
                enrollments = viewModel.farmersList.collectAsLazyPagingItems() as LazyPagingItems<EnrollmentType>,
                uiState,
                onPremiumFilterClick = {
                    viewModel.setTypeFilter(ProductFilter.PremiumTypeFilter())
                    bottomSheetState.showSheet(scope)
                },
                onDateRangeFilterClick = {
                    viewModel.setTypeFilter(ProductFilter.DateRangeFilter())
                    bottomSheetState.showSheet(scope)
                }
            )
        }
    }
}

/**
 * Lays out the scrolling content in a fixed order: a pinned filter bar, an optional report
 * summary, a list title, one row per loaded enrollment and a loading footer. The scaffold's
 * padding is applied to the whole column, so nothing draws under the app bar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EnrollmentList(
    paddingValues: PaddingValues,
    enrollments: LazyPagingItems<EnrollmentType>,
    uiState: InsuranceSalesReportUiState,
    onPremiumFilterClick: () -> Unit,
    onDateRangeFilterClick: () -> Unit
) {
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
        // The sticky header stays pinned while rows scroll beneath it. Its opaque bgLight1
        // background hides the rows that pass under it.
        stickyHeader {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bgLight1)
            ) {
                VerticalSpacer(dimens.spacing8)
                Filters(
                    modifier = Modifier.padding(horizontal = dimens.spacing16),
                    filters = uiState.filters,
                    onFilterClick = {
                        when (it.filterType) {
                            is ProductFilter.PremiumTypeFilter -> onPremiumFilterClick.invoke()
                            is ProductFilter.DateRangeFilter -> onDateRangeFilterClick.invoke()
                            else -> onPremiumFilterClick.invoke()
                        }
                    }
                )
                VerticalSpacer(dimens.spacing16)
            }
        }
        item {
            // The item slot is always emitted. It stays empty until insuranceReportData is
            // non-null.
            uiState.insuranceReportData?.let {
                InsuranceReportHeader(it)
            }
        }
        item {
            // The "enrollment list" title is left out when the paging data reports itself empty,
            // so an empty result shows no title.
            if (!enrollments.isEmpty) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(bgLight1)
                        .padding(horizontal = dimens.listHorizontalPadding)
                        .padding(top = dimens.spacing12, bottom = dimens.spacing4)
                ) {
                    Text(
                        text = stringResource(R.string.enrollment_list),
                        style = textSemiBold18Sp(neutral100Color)
                    )
                }
            }
        }
        // Reading enrollments[index] is what lets Paging load further pages as rows come into
        // view. Null entries, such as placeholders, render nothing.
        items(enrollments.itemCount) { index ->
            enrollments[index]?.let { farmer -> Enrollments(farmer) }
        }
        // Footer item depending on the current paging load state
        when {
            // A when takes only the first matching branch, so at most one spinner is added.
            // Refresh wins over prepend, and prepend wins over append, when several loads are
            // running at once.
            enrollments.isRefreshLoading -> item { CircularProgressIndicator() }
            enrollments.isPrependLoading -> item { CircularProgressIndicator() }
            enrollments.isAppendLoading -> item { CircularProgressIndicator() }
        }
    }
}

/**
 * Shows the report summary. Every value is a string from InsuranceReportData and is displayed
 * exactly as given, with no formatting here. Total sold, insured farmers and total premium are on
 * grey rows, and the free/paid breakdown sits in an inset card.
 */
@Composable
private fun InsuranceReportHeader(data: InsuranceReportData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.LightGray)
    ) {
        VerticalSpacer(dimens.spacing16)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing8),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.total_insurance_prod_sold),
                style = textSemiBold18Sp(neutral100Color)
            )
            Text(text = data.totalInsuranceSold, style = valueTextStyle(neutral100Color))
        }
        // Modifier order shapes the card. The first padding insets the card from the screen edges,
        // the background is drawn inside that inset, and the second padding spaces the text inside
        // the card. RoundedCornerShape(8) takes a percent, so the corners are 8% of the card's
        // shorter side, not 8 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.cardHorizontalMargin)
                .background(bgLight1, RoundedCornerShape(8))
                .padding(horizontal = dimens.spacing16, vertical = dimens.spacing4)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.free_insurance_sold),
                    style = subLabelTextStyle(neutral100Color)
                )
                Text(text = data.freeInsuranceSold, style = valueTextStyle(neutral100Color))
            }
            // This small spacer separates the free and paid rows inside the card.
            VerticalSpacer(dimens.spacing4)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.paid_insurance_sold),
                    style = subLabelTextStyle(neutral100Color)
                )
                Text(text = data.paidInsuranceSold, style = valueTextStyle(neutral100Color))
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing8),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.insured_farmers),
                style = textSemiBold18Sp(neutral100Color)
            )
            Text(text = data.insuredFarmers, style = valueTextStyle(neutral100Color))
        }
        // The larger spacer sets the premium row apart from the insured farmers row above it.
        VerticalSpacer(dimens.spacing12)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing8),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.total_premium_collected),
                style = textSemiBold18Sp(neutral100Color)
            )
            Text(text = data.totalPremium, style = valueTextStyle(neutral100Color))
        }
    }
}

/*
 * Shows an insurance report screen whose cards, filters and tooltip flag come from the view
 * model's UI state, wrapped in a modal bottom sheet that holds the filter panel. The state is
 * collected as Compose state, so each new value recomposes the sheet, app bar and report. User
 * actions go back into the view model. Applying or clearing filters calls it and then hides the
 * sheet, while a filter click sets the product filter and then shows the sheet. Each card click
 * records tracking and resets view-model state before the caller's navigation lambda runs.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH6
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.secondary100Color
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.InsuranceReportFilters
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.InsuranceReport
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.model.InsuranceSalesReportArgs
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.ArrowBubbleShape
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.ArrowPosition
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.InsuranceDashboardModalSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.hideSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.showSheet

/**
 * Navigation comes in as caller-supplied lambdas, so this function only decides when to navigate
 * and with which argument; Hilt provides the view model unless a caller passes one.
 */
@Composable
fun InsuranceReportScreen(
    onBackPress: () -> Unit,
    viewModel: InsuranceReportViewModel = hiltViewModel(),
    navigateToInsuranceProduct: () -> Unit,
    navigateToInsuranceSalesReport: (InsuranceSalesReportArgs) -> Unit,
    navigateToFarmerList: (String) -> Unit,
    navigateToCompleteFarmerKyc: (String) -> Unit,
) {
    // Remembered across recompositions and passed to showSheet and hideSheet whenever the sheet
    // must open or close.
    val scope = rememberCoroutineScope()
    // Starts hidden, so the filter panel appears once a filter click calls showSheet.
    val modalSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Reading through `by` means every new state from the view model recomposes the parts below
    // that read uiState.
    val uiState by viewModel.uiState.collectAsState()
    // The filter panel receives the current default filter and the selected premium and date
    // filters from uiState, so reopening it shows the last applied choices.
    InsuranceDashboardModalSheet(
        sheetState = modalSheetState,
        filters = {
            InsuranceReportFilters(
                sheetState = modalSheetState.isVisible,
                closeSheet = {
                    modalSheetState.hideSheet(scope)
                },
                applyFilters = { filters ->
                    viewModel.applyFilters(filters)
                    modalSheetState.hideSheet(scope)
                },
                clearFilters = {
                    viewModel.clearFilters()
                    modalSheetState.hideSheet(scope)
                },
                defaultFilter = uiState.filter,
                selectedPremiumFilter = uiState.selectedPremiumTypeFilter,
                selectedDateFilter = uiState.selectedDateFilterType,
            )
        }) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                PrimaryAppBar(
                    title = stringResource(AppStringResources.insurance_report),
                    onBackPress = onBackPress,
                    content = {
                        Icon(
                            painter = painterResource(id = DrawableIds.ic_info_icon),
                            contentDescription = "Info Icon",
                            modifier = Modifier
                                .size(dimensions().infoIconSize)
                                .clip(RoundedCornerShape(dimensions().infoIconSize))
                                .clickable {
                                    // Both calls run on every tap of the info icon, tracking
                                    // first.
                                    viewModel.trackTooltipClicked()
                                    viewModel.toggleTooltip()
                                },
                            tint = Color.White
                        )
                    }
                )
            }) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
            ) {
                // The tooltip sits above the report in the same column and pushes the report down
                // while showToolTip is true.
                if (uiState.showToolTip) {
                    Tooltip()
                }
                val selectedDateFilterType = uiState.selectedDateFilterType
                // A start date is passed only for a custom date range. For any other
                // DateFilterType the as? cast gives null, so a preset filter yields startDate =
                // null, while Custom with start date X passes X.
                val startDate =
                    (selectedDateFilterType as? DateFilterType.Custom)?.startDate
                // Each card callback records a card click and resets view-model state before
                // handing off; the product card resets first and the others track first. The
                // sales-report args copy the premium and date filters from the uiState of the
                // latest composition. A filter click stores its filterType as the product filter
                // before the sheet opens.
                InsuranceReport(
                    modifier = Modifier,
                    cards = uiState.cardData,
                    filters = uiState.filters,
                    startDate = startDate,
                    navigateToInsuranceProduct = {
                        viewModel.resetViewModelState()
                        viewModel.trackCardClicked()
                        navigateToInsuranceProduct()
                    },
                    navigateToInsuranceSalesReport = { reportData ->
                        viewModel.trackCardClicked()
                        viewModel.resetViewModelState()
                        navigateToInsuranceSalesReport(
                            InsuranceSalesReportArgs(
                                uiState.selectedPremiumTypeFilter,
                                uiState.selectedDateFilterType
                            )
                        )
                    },
                    navigateToFarmerList = { cardData ->
                        viewModel.trackCardClicked()
                        viewModel.resetViewModelState()
                        navigateToFarmerList(cardData.screenName)
                    },
                    navigateToCompleteFarmerKyc = { cardData ->
                        viewModel.trackCardClicked()
                        viewModel.resetViewModelState()
                        navigateToCompleteFarmerKyc(cardData.screenName)
                    },
                    onFilterClick = { filter: FilterProperties ->
                        viewModel.setProductFilter(filter.filterType)
                        modalSheetState.showSheet(scope)
                    }
                )
            }
        }
    }
}


/**
 * Draws a bubble with a top-right arrow that holds the insurance icon and a message string;
 * density defaults to the composition's current value.
 */
@Composable
private fun Tooltip(density: Density = LocalDensity.current) {
    // Modifier order matters here: the outer padding insets the bubble, the shaped background
    // draws it, and the inner padding keeps the icon and text off its edge.
    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .padding(dimensions().tooltipPadding)
            .background(
                color = secondary100Color, shape = ArrowBubbleShape(
                    with(density) {
                        // ArrowBubbleShape takes pixel values, so each dp dimension is converted
                        // with the current density; the tooltip padding serves both as this first
                        // argument and as the arrow height.
                        dimensions().tooltipPadding.toPx()
                    },
                    arrowPosition = ArrowPosition.TopRight(
                        radius = with(density) {
                            dimensions().tooltipCornerRadius.toPx()
                        },
                        arrowHeight = with(density) {
                            dimensions().tooltipPadding.toPx()
                        },
                        arrowWidth = with(density) {
                            dimensions().tooltipArrowWidth.toPx()
                        }
                    )
                )
            )
            .padding(dimensions().tooltipPadding)
    ) {
        Image(
            painter = painterResource(id = DrawableIds.insurance_icon),
            contentDescription = "",
            modifier = Modifier.size(dimensions().tooltipIconSize)
        )
        // The gap between icon and text comes from the same dimension set as the icon size.
        HorizontalSpacer(dimensions().tooltipIconSpacing)
        Text(
            text = stringResource(AppStringResources.insurance_report_sold_by_you),
            style = textHeadingH6(primaryTextColor)
        )
    }
}

/*
 * Renders the farmer footfall dashboard in Compose. FarmerCountScreen collects the view model's UI
 * state and hands it to FarmerCountContent, which wraps everything in a modal bottom sheet and
 * shows a loading spinner, a retry view or the graph content. The graph content stacks a filter
 * button, a heading with the summed farmer count, a line chart drawn on a remembered
 * MPAndroidChart LineChart, and a tappable card that opens the sheet; the time filter modal is
 * placed beside that list. User actions go back as calls on FarmerCountViewModel, and chart taps
 * drive a popup through two remembered state holders.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.buttonText
import com.pellavio.app.brilelor2.compose.ui.theme.captionText
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.extendedColors
import com.pellavio.app.brilelor2.compose.ui.theme.footnoteText
import com.pellavio.app.brilelor2.compose.ui.theme.subheadText
import com.pellavio.app.brilelor2.compose.ui.theme.titleText
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.PromotionImpactBottomSheetScreen
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountStateData
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountUiState
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel.FarmerCountViewModel
import com.pellavio.app.brilelor2.features.totalsale.presentation.view.FilterListModal

import kotlinx.coroutines.launch

import uitext.asString

/**
 * Owns the bottom sheet and its open/close lambdas, then picks one of three bodies from viewState.
 * The view model itself is passed down so nested pieces can call its filter and tracking methods
 * directly.
 */
@Composable
private fun FarmerCountContent(
    viewModel: FarmerCountViewModel,
    viewState: FarmerCountUiState,
    onRetry: () -> Unit,
    onBottomActionClick: () -> Unit
) {
    // Rejecting HalfExpanded in confirmValueChange means the sheet only settles at Hidden or fully
    // expanded, so a drag can never leave it half open.
    val farmerCountSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            }
        )
    // The scope is tied to this composition, so the sheet animations launched below are cancelled
    // if the content leaves the screen.
    val scope = rememberCoroutineScope()
    // hide() is a suspend call, so it runs in a coroutine; the lambda returns at once without
    // waiting for the animation.
    val closeSheet: () -> Unit = { scope.launch { farmerCountSheetState.hide() } }
    // Calls trackDismiss on the view model first, then launches show(), so the tracking call
    // happens even if the show animation is cancelled.
    val openSheet:()-> Unit = {
        viewModel.trackDismiss()
        scope.launch {
            farmerCountSheetState.show()
        }
    }
    // The sheet body reuses PromotionImpactBottomSheetScreen: its dismiss goes to closeSheet,
    // while its action button goes straight to the caller's onBottomActionClick.
    baseBottomSheet(
        sheetState = farmerCountSheetState,
        sheetContent = {
            PromotionImpactBottomSheetScreen(
                message = stringResource(AppStringResources.farmer_footfall_bottom_sheet_subheading_text),
                dismiss = closeSheet,
                actionButtonText = AppStringResources.go_to_record_sale,
                onAction = onBottomActionClick
            )
        },
        content = {
            Box(
                Modifier
                    .background(AppColors.white)
                    .fillMaxSize()
            ) {
                // The branches are tested in order, so loading wins over an error: a state with
                // isLoading true and a message shows only the spinner.
                when {
                    viewState.isLoading -> CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                    )

                    // The error test uses the resolved text, so an error whose string resolves to
                    // empty falls through to the graph branch instead of showing RetryButton.
                    viewState.errorMessage.asString().isNotEmpty() -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        RetryButton(
                            message = viewState.errorMessage,
                            onRetry = {
                                onRetry()
                            })
                    }

                    else -> {
                        // Reached only when not loading and with no error text; openSheet is
                        // passed down so the record-sale card can raise the sheet.
                        ScreenGraphContent(
                            viewState,
                            viewModel,
                            openSheet
                        )
                    }

                }

            }
        }
    )
}

/**
 * Public entry point. collectAsState re-reads uiState on every emission and recomposes the content
 * with the new snapshot; retry is routed to viewModel.onRetry.
 */
@Composable
fun FarmerCountScreen(
    viewModel: FarmerCountViewModel,
    onBottomActionClick: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    FarmerCountContent(
        viewModel,
        viewState,
        { viewModel.onRetry() },
        onBottomActionClick
    )
}


/**
 * Builds the white card top with rounded upper corners only, so it joins the chart box below,
 * whose rounding is on the bottom corners.
 */
@Composable
private fun FarmerFootFallHeadingContent(
    state: FarmerCountUiState,
    totalCount : Int
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = dimens().contentPadding, topEnd = dimens().contentPadding)
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens().horizontalPadding,
                    top = dimens().contentPadding,
                    end = dimens().horizontalPadding,
                    bottom = dimens().itemGap
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_people_count),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = dimens().horizontalPadding)
                    .height(dimens().headingIconHeight)
                    .align(Alignment.CenterVertically)
            )
            HorizontalSpacer(width = dimens().itemGap)
            // Shows the label and total joined by " - "; with farmer counts 3, 5 and 2 the heading
            // ends in "- 10".
            Text(
                text = "${stringResource(AppStringResources.farmers_visiting_your_shop)} - $totalCount",
                style = titleText(AppColors.primary),
            )
        }
        // The subtitle is either the selected filter's label or a from/to date line, as decided by
        // getTimeFilterSubText.
        Text(
            text = getTimeFilterSubText(state = state),
            modifier = Modifier.padding(horizontal = dimens().subtextPadding),
            style = captionText(AppColors.subtitle),
        )
    }
}

/**
 * The button only toggles filterModalVisible through the view model; the modal itself is drawn by
 * TimeFilterContent.
 */
@Composable
private fun FilterContent(viewModel: FarmerCountViewModel, viewState: FarmerCountUiState) {
    TextButton(
        onClick = {
            viewModel.toggleTimeFilterModal()
        },
        modifier = Modifier
            .border(AppTheme.dimens.borderWidth, AppColors.filterBorderColor, buttonShape())
            .background(AppColors.filterBackgroundColor, buttonShape())
            .padding(horizontal = AppTheme.dimens.horizontalPadding),
        content = {
            Text(
                text = viewState.filterSelectedText,
                modifier = Modifier.padding(end = dimens().horizontalPadding),
                color = AppColors.selectedColor,
                style = buttonText()
            )
            Icon(
                painter = painterResource(DrawableIds.ic_down_arrow),
                contentDescription = "",
                modifier = Modifier.size(dimens().filterIconSize),
                tint = AppColors.selectedColor
            )
        }
    )
    // Adds the section gap under the button, inside the same LazyColumn item.
    Spacer(modifier = Modifier.height(dimens().sectionGap))

}

/**
 * Draws the farmer counts as a line chart inside an AndroidView, with a popup for the tapped
 * point.
 */
@Composable
private fun LineGraph(data: List<FarmerCountStateData>, height: Dp) {
    val lineLabel = stringResource(AppStringResources.farmer_count)
    // The chart instance comes from remember, so the same LineChart view is reused across
    // recompositions of this composable.
    val chart = rememberLineChart()

    // These two state holders are shared with ChartSelectionListener; the popup below appears only
    // when popupState is true and selectedData is non-null.
    val selectedData = remember { mutableStateOf<FarmerCountStateData?>(null) }
    val popupState = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(height)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    bottomEnd = dimens().contentPadding,
                    bottomStart = dimens().contentPadding
                )
            )
            .padding(
                start = dimens().horizontalPadding,
                end = dimens().horizontalPadding,
                bottom = dimens().graphPadding
            )
    ) {
        // All data binding happens inside factory, which builds the entries, the dataset and the
        // listener on the remembered chart.
        AndroidView(
            factory = {
                chart.apply {
                    setTouchEnabled(true)
                    xAxis.setAvoidFirstLastClipping(true)
                    // A granularity of 1 keeps x labels on whole steps, which fits entries placed
                    // at integer indices.
                    xAxis.setGranularity(1f)
                    xAxis.setValueFormatter(DateAxisFormatter(data))
                    axisLeft.setValueFormatter(WholeNumberFormatter())
                    // Each point's x is its position in the list, not a date: three items give x =
                    // 0, 1 and 2. DateAxisFormatter gets the same list to label those positions.
                    val entries = data.mapIndexed { index, item ->
                        Entry(index.toFloat(), item.farmerCount.toFloat())
                    }
                    val dataSet = LineDataSet(entries, lineLabel).apply {
                        setColor(AppColors.graphColor.toArgb())
                        setDrawCircles(true)
                        setDrawIcons(false)
                        setValueTextColor(AppColors.txtFarmerGraphLabel.toArgb())
                        setValueTextSize(12f)
                        setDrawCircleHole(true)
                        setCircleColor(AppColors.graphColor.toArgb())
                        setCircleRadius(4f)
                        // A transparent hole with a radius of 2 inside the radius-4 circle leaves
                        // a ring-shaped marker at each point.
                        setCircleHoleColor(Color.Transparent.toArgb())
                        setDrawFilled(true)
                        setLineWidth(1f)
                        setFillColor(AppColors.lineGraphColor.toArgb())
                        setCircleHoleRadius(2f)
                    }
                    // The listener receives the data list together with both state holders, which
                    // is how a chart tap reaches the Compose popup below.
                    setOnChartValueSelectedListener(
                        ChartSelectionListener(
                            selectedData,
                            data,
                            popupState
                        )
                    )
                    // Setting data last means the dataset already carries all its styling when the
                    // chart takes it.
                    this.data = LineData(dataSet)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(top = dimens().graphPadding)
        )
        // Dismissing the popup only clears popupState; selectedData keeps its last value.
        if (popupState.value && selectedData.value != null) {
            Popup(
                alignment = Alignment.TopEnd,
                onDismissRequest = {
                    popupState.value = false
                }
            ) {
                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(dimens().contentPadding),
                    color = AppColors.lightBlue,
                    content = {
                        selectedData.value?.let { item ->
                            Text(
                                text = getFarmerCountText(item.farmerCount).orEmpty(),
                                style = captionText(AppColors.subtitle)
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * A full-width tappable card; a tap anywhere on the row calls openSheet, which raises the bottom
 * sheet.
 */
@Composable
private fun RecordSaleBottomItemContent(openSheet: () -> Unit) {
    Spacer(modifier = Modifier.height(dimens().contentPadding))
    Row(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                onClick = {
                   openSheet()
                }
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimens().contentPadding)
            )
            .padding(dimens().contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the row 90/10 between the two text lines and the arrow icon.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .weight(0.9f),
        ) {
            Text(
                text = stringResource(AppStringResources.record_sale_to_complete_this_data),
                textAlign = TextAlign.Start,
                style = subheadText(AppColors.primary),
            )
            VerticalSpacer(height = dimens().itemGap)
            Text(
                text = stringResource(AppStringResources.record_sale_bottom_secondary_text),
                style = footnoteText(color = extendedColors().secondaryText),
            )
        }
        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow_right_green),
            "",
            modifier = Modifier
                .padding(dimens().horizontalPadding)
                .fillMaxSize()
                .weight(0.1f)
                .align(Alignment.CenterVertically),
            tint = AppColors.green
        )
    }
}

/**
 * Lays out the loaded screen as a lazy list of four fixed items and places the time filter modal
 * after it.
 */
@Composable
private fun ScreenGraphContent(
    state: FarmerCountUiState,
    viewModel: FarmerCountViewModel,
    openSheet: () -> Unit
) {
    // Sums farmerCount over all entries; a null list gives 0, and so does an empty one, since
    // sumOf over nothing is 0.
    val totalCount = state.farmerCountStateData?.sumOf { it.farmerCount } ?: 0
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        contentPadding = PaddingValues(horizontal = dimens().contentPadding, vertical = dimens().contentPadding)
    ) {
        item {
            FilterContent(viewModel, state)
        }

        item {
            FarmerFootFallHeadingContent(state, totalCount)
        }

        item {
            // A null list becomes empty, so the chart is still created, just with no points.
            LineGraph(state.farmerCountStateData.orEmpty(), 300.dp)
        }

        item {
            RecordSaleBottomItemContent(openSheet)

        }
    }
    // Composed outside the LazyColumn, so the modal does not depend on which list items are on
    // screen.
    TimeFilterContent(state, viewModel)
}

/**
 * Bridges FilterListModal's callbacks to view model calls and feeds it the current filter state.
 */
@Composable
private fun TimeFilterContent(state: FarmerCountUiState, viewModel: FarmerCountViewModel) {
    // The sheet hands the selected key on as text; the view model takes it back as a number.
    FilterListModal(
        fromToDate = getFromToDate(state),
        isVisible = state.filterModalVisible,
        errorFlow = viewModel.errorFlow,
        title = stringResource(AppStringResources.filter_date),
        subHeading = stringResource(AppStringResources.select_a_date),
        selectedFilter = state.filterSelected,
        filtersMap = state.timeFilterMap,
        onSelect = {
            viewModel.trackScreenView()
        },
        onApply = { index, selectedString ->
            viewModel.selectFilter(index.toInt(), selectedString)
        },
        onFromDateSelected = { fromDate ->
            viewModel.setFromDate(fromDate)
        },
        onToDateSelected = { toDate -> viewModel.setToDate(toDate) },
        checkValidation = { dateRange, fromDate, toDate, onValid, onInvalid ->
            viewModel.validateAndFetch(
                Pair(dateRange.first, dateRange.second.orEmpty()),
                fromDate,
                toDate,
                { key, label -> onValid(key.toString(), label) },
                onInvalid
            )
        },
        onDismiss = {
            viewModel.toggleTimeFilterModal()
        }
    )
}

/**
 * Returns null for a null count. Only counts above 1 take the plural string, so 2 gives "2" plus
 * the plural word, while 1 and 0 both take the singular.
 */
@Composable
private fun getFarmerCountText(count: Int?): String? = count?.let {
    if (count > 1) {
        "$count ${stringResource(AppStringResources.farmers)}"
    } else {
        "$count ${stringResource(AppStringResources.farmer)}"
    }
}

/**
 * A missing date is replaced by the literal text "yyyy-MM-dd", so the modal always gets two
 * non-null strings, with the pattern shown where no date is set yet.
 */
@Composable
private fun getFromToDate(state: FarmerCountUiState): Pair<String, String> {
    val fromDate = state.fromDate ?: "yyyy-MM-dd"
    val toDate = state.toDate ?: "yyyy-MM-dd"
    return Pair(fromDate, toDate)
}

// A selection of -2 shows the chosen from/to dates instead of the filter label.
@Composable
private fun getTimeFilterSubText(
    state: FarmerCountUiState
) = if (state.filterSelected != -2) {
    state.filterSelectedText
} else {
    // Missing dates become empty strings in the date range text, so with only fromDate set the
    // "to" part is left blank.
    val fromDate = state.fromDate ?: ""
    val toDate = state.toDate ?: ""
    stringResource(AppStringResources.date_range_p, fromDate, toDate)
}

/**
 * Creates and styles the chart once per composition from the current Context; LineGraph then adds
 * formatters, data and the listener.
 */
@Composable
private fun rememberLineChart(): LineChart {
    val context = LocalContext.current
    return remember {
        LineChart(context).apply {
            setBackgroundColor(Color.White.toArgb())
            xAxis.apply {
                // Puts x labels under the plot; both axes draw their line and grid in the same
                // color.
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setTextSize(12f)
                setTextColor(AppColors.axisLabelColor.toArgb())
                setAxisLineColor(AppColors.axisLineColor.toArgb())
                setDrawAxisLine(true)
                setDrawGridLines(true)
                setGridColor(AppColors.axisLineColor.toArgb())
            }
            axisLeft.apply {
                setTextSize(12f)
                setTextColor(AppColors.axisLabelColor.toArgb())
                setAxisLineColor(AppColors.axisLineColor.toArgb())
                setDrawAxisLine(true)
                setDrawGridLines(true)
                setGridColor(AppColors.axisLineColor.toArgb())
            }
            // Disabling the right axis, description and legend leaves only the bottom and left
            // axes around the line.
            axisRight.setEnabled(false)
            description.setEnabled(false)
            legend.setEnabled(false)
        }
    }
}

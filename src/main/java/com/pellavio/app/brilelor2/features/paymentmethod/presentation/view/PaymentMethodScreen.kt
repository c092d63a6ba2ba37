/*
 * Renders the payment-method breakdown screen in Jetpack Compose from the view model's UI state
 * flow. PaymentMethodScreen collects that state and passes it down. PaymentMethodContent then
 * shows a spinner while loading, a retry button when the error text is non-empty, or otherwise a
 * scrolling list: filter button, header, pie chart or a no-data card, then one legend row per
 * payment method. assignColors writes a color onto each item in place, so the pie slices and the
 * legend dots match. Filter clicks, date picks and dismissals go back to the view model, whose
 * next state recomposes the screen.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.Dimens
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle2
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.themeDimens
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.state.PaymentMethodStateData
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.state.PaymentMethodUiState
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel.PaymentMethodViewModel
import com.pellavio.app.brilelor2.features.totalsale.presentation.view.FilterListModal
import com.pellavio.app.brilelor2.utilities.AppUtils

import uitext.asString

@Composable
fun PaymentMethodScreen(
    viewModel: PaymentMethodViewModel
) {
    // collectAsState subscribes to the state flow, and every new value recomposes everything below
    // with the latest snapshot.
    val viewState by viewModel.uiState.collectAsState()

    // The view model is passed as well as the retry callback, because the filter button and the
    // date sheet call its other methods directly.
    PaymentMethodContent(viewModel, viewState, viewModel::onRetry)
}

@Composable
fun PaymentMethodContent(
    viewModel: PaymentMethodViewModel,
    viewState: PaymentMethodUiState,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(AppColors.bgColor)
            .fillMaxSize()
    ) {
        // The branches are checked in order, so loading wins over an error. An error shows only
        // when asString resolves to non-empty text.
        when {
            viewState.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                )
            }

            viewState.errorMessage.asString().isNotEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    RetryButton(viewState.errorMessage) { onRetry() }
                }
            }

            else -> {
                // The header, the chart and the rows are separate lazy items on one light gray
                // background. The rounded top of the header and the rounded bottom of the last row
                // make them read as a single card.
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    contentPadding = PaddingValues(
                        horizontal = themeDimens().cardSpacing,
                        vertical = themeDimens().cardSpacing
                    )
                ) {
                    item { FilterContent(viewModel, viewState, themeDimens()) }
                    item { HeaderContent(themeDimens(), viewState) }

                    // takeIf turns an empty list into null, so both a null and an empty list fall
                    // through to NoDataContent. also returns the non-null list, so the elvis
                    // branch runs only in those two cases.
                    item {
                        viewState.paymentMethodData
                            ?.takeIf { it.isNotEmpty() }
                            ?.also { paymentData -> PieChartContent(paymentData, themeDimens()) }
                            ?: NoDataContent(themeDimens())
                    }

                    // Legend rows are added only when the list is non-null, and an empty list
                    // yields zero rows. assignColors returns the same list it was given, with
                    // colors already set, so each row can read rowItems.color.
                    viewState.paymentMethodData?.let { paymentData ->
                        val coloredData = assignColors(paymentData)
                        itemsIndexed(coloredData) { index, rowItems ->
                            ChartDetailContent(coloredData, index, paymentData, rowItems)
                        }
                    }
                }

                // The sheet is a later child of the Box, so it is drawn over the list. Whether it
                // is showing is driven by filterModalVisible in the state.
                TimeFilterContent(viewState, viewModel)
            }
        }
    }
}

@Composable
private fun FilterContent(
    viewModel: PaymentMethodViewModel,
    viewState: PaymentMethodUiState,
    dimens: Dimens
) {
    // Clicking flips the sheet's visibility in the view model. The label shows the currently
    // selected filter text.
    TextButton(
        onClick = viewModel::toggleTimeFilterModal,
        modifier = Modifier
            .border(dimens.borderWidth, AppColors.primary20, ThemeShapes.buttonShape())
            .background(AppColors.primary10, ThemeShapes.buttonShape())
            .padding(horizontal = dimens.contentSpacing)
    ) {
        Text(
            text = viewState.filterSelectedText,
            modifier = Modifier.padding(end = dimens.contentSpacing),
            color = AppColors.primary100,
            style = subTitleTextStyle2()
        )
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow),
            contentDescription = "",
            modifier = Modifier.size(dimens.iconSize),
            tint = AppColors.primary100
        )
    }

    // The spacer sits inside the same lazy item, which keeps the filter button apart from the
    // header card.
    Spacer(modifier = Modifier.height(dimens.filterBottomSpacing))
}

@Composable
private fun HeaderContent(dimens: Dimens, viewState: PaymentMethodUiState) {
    // Only the top corners are rounded here, because the chart or no-data card and the legend rows
    // continue the same card below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.LightGray,
                shape = RoundedCornerShape(
                    topStart = dimens.cardSpacing,
                    topEnd = dimens.cardSpacing
                )
            )
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimens.cardSpacing,
                    bottom = dimens.headerItemSpacing,
                    start = dimens.contentSpacing,
                    end = dimens.contentSpacing
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_payment_method_count),
                contentDescription = "",
                modifier = Modifier.padding(dimens.contentSpacing)
            )
            HorizontalSpacer(dimens.headerItemSpacing)

            Text(
                stringResource(R.string.payment_methods_used_at_your_store),
                style = textMedium18Sp(AppColors.neutral90Color)
            )
        }
        // The subtitle is either the preset filter label or a formatted custom date range, as
        // chosen by getTimeFilterSubText.
        Text(
            text = getTimeFilterSubText(viewState),
            modifier = Modifier.padding(horizontal = dimens.horizontalTextPadding),
            color = AppColors.neutral50Color
        )
    }
}

@Composable
private fun PieChartContent(paymentData: List<PaymentMethodStateData>, dimens: Dimens) {
    // The colors are assigned again here, so the chart gets the same index-based colors that the
    // legend rows use.
    val colors = assignColors(paymentData)
    // The sum of all counts is the denominator for every slice's share of the circle.
    val total = colors.sumOf { it.count }

    Box(
        modifier = Modifier
            .background(Color.LightGray)
            .fillMaxWidth(1f)
            .height(dimens.pieChartHeight)
            .padding(top = dimens.contentSpacing)
    ) {
        Canvas(
            modifier = Modifier
                .height(dimens.pieChartHeight)
                .padding(dimens.contentSpacing)
                .aspectRatio(1f)
                .align(Alignment.Center)
        ) {
            // Each slice's sweep is its share of the total count
            var startAngle = 0f
            for (item in colors) {
                // Converting to Float avoids integer division, which would give 3/4 = 0. For
                // example, counts 3 and 1 give a total of 4, so the sweeps are 270° and 90°.
                val sweep = (item.count.toFloat() / total) * 360f
                // useCenter = true draws wedges that meet at the center. Drawing at the canvas's
                // full size, which is square because of aspectRatio(1f), keeps the pie circular.
                drawArc(
                    color = item.color,
                    startAngle = startAngle,
                    sweepAngle = sweep,
                    useCenter = true,
                    topLeft = Offset.Zero,
                    size = size
                )
                // Each slice starts where the previous one ended. In the example, the second slice
                // starts at 270°.
                startAngle += sweep
            }
        }
    }
}

@Composable
private fun ChartDetailContent(
    data: List<PaymentMethodStateData>,
    index: Int,
    paymentData: List<PaymentMethodStateData>,
    rowItems: PaymentMethodStateData
) {
    // The last row takes the card's outer radius to close the card's bottom, while the other rows
    // use innerCornerRadius.
    val roundedCornerRadius = getRoundedCornerRadius(index, paymentData)
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.LightGray,
                shape = RoundedCornerShape(
                    bottomStart = roundedCornerRadius,
                    bottomEnd = roundedCornerRadius
                )
            )
            .padding(
                vertical = themeDimens().iconSize,
                horizontal = themeDimens().cardSpacing
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(themeDimens().cardSpacing)
                .background(rowItems.color, ThemeShapes.dotShape())
                .padding(top = themeDimens().dotTopPadding)
                .align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier.width(themeDimens().cardSpacing))

        Text(
            rowItems.nameWithPercentage,
            style = textSemiBold16Sp(AppColors.neutral70Color),
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // The amount is formatted through AppUtils with the composition's Context. Filling the
        // remaining width lets TextAlign.End push it to the right edge.
        val formattedValue = AppUtils.formatAmount(LocalContext.current, rowItems.totalPayment)
        Text(
            text = formattedValue,
            style = textSemiBold16Sp(AppColors.neutral90Color),
            textAlign = TextAlign.End,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
        )
    }

    // Rows are separated by dividers, and the last row gets a spacer instead. data and paymentData
    // are the same list object, because assignColors returns its input.
    if (index != data.lastIndex)
        Divider(
            Modifier
                .background(Color.LightGray)
                .padding(horizontal = themeDimens().cardSpacing),
            color = AppColors.neutral10
        )
    else
        Spacer(Modifier.height(themeDimens().cardSpacing))
}

@Composable
private fun NoDataContent(dimens: Dimens) {
    // This card takes the chart's place and rounds its own bottom corners, closing the card that
    // the header opened.
    Box(
        modifier = Modifier
            .background(
                Color.LightGray,
                shape = RoundedCornerShape(
                    bottomStart = dimens.cardSpacing,
                    bottomEnd = dimens.cardSpacing
                )
            )
            .fillMaxWidth(1f)
            .padding(top = dimens.contentSpacing)
    ) {
        Text(
            text = stringResource(R.string.data_is_not_available),
            style = bodyTextStyle(AppColors.neutral70Color),
            modifier = Modifier
                .padding(horizontal = dimens.horizontalTextPadding, vertical = dimens.verticalTextPadding)
                .align(Alignment.Center)
        )
    }
}

/**
 * The sheet passes filter keys as text and may pass a null label. These lambdas convert the keys
 * to the Int the view model takes and replace a null label with an empty string, then convert the
 * key back to text when the view model applies a validated range.
 */
@Composable
private fun TimeFilterContent(
    viewState: PaymentMethodUiState,
    viewModel: PaymentMethodViewModel
) {
    // The shared date-filter sheet: a preset applies at once, the custom range (key -2) only once
    // validateAndApplyDates accepts both dates. The sheet hands keys on as text.
    FilterListModal(
        fromToDate = getFromToDate(viewState),
        isVisible = viewState.filterModalVisible,
        errorFlow = viewModel.errorFlow,
        title = stringResource(R.string.filter_date),
        subHeading = stringResource(R.string.select_a_date),
        selectedFilter = viewState.filterSelected,
        filtersMap = viewState.timeFilterMap,
        onSelect = viewModel::onDateFilterClicked,
        onApply = { key, label -> viewModel.applyFilter(key.toInt(), label) },
        onFromDateSelected = viewModel::setFromDate,
        onToDateSelected = viewModel::setToDate,
        checkValidation = { filter, from, to, onApply, onDone ->
            viewModel.validateAndApplyDates(
                Pair(filter.first, filter.second.orEmpty()),
                from,
                to,
                { key, label -> onApply(key.toString(), label) },
                onDone
            )
        },
        onDismiss = viewModel::toggleTimeFilterModal
    )
}

// Cycles through the palette so every payment method gets a color
fun assignColors(data: List<PaymentMethodStateData>): List<PaymentMethodStateData> {
    // There are six palette entries, so colors repeat once there are more than six payment
    // methods.
    val colors = listOf(
        AppColors.secondaryTwo110,
        AppColors.secondary100Color,
        AppColors.frenchBlue100,
        AppColors.verdigris100,
        AppColors.brandGreen,
        AppColors.orangeColor
    )
    // The color depends only on the index, so repeated calls give identical results. For example,
    // index 7 gives 7 % 6 = 1, which is secondary100Color.
    data.forEachIndexed { index, item ->
        item.color = colors[index % colors.size]
    }
    // The same list is returned, with each item's color changed in place rather than copied.
    return data
}

@Composable
private fun getFromToDate(state: PaymentMethodUiState): Pair<String, String> {
    // When no date has been chosen, the pattern text is passed on in place of the date,
    // independently for each end of the range.
    val fromDate = state.fromDate ?: "yyyy-MM-dd"
    val toDate = state.toDate ?: "yyyy-MM-dd"
    return Pair(fromDate, toDate)
}

// Only the last row gets rounded bottom corners
@Composable
fun getRoundedCornerRadius(
    index: Int,
    record: List<PaymentMethodStateData>
): Dp = if (index == record.lastIndex)
    /**
     * For example, with three rows only index 2 equals lastIndex and gets cardSpacing. Indexes 0
     * and 1 get innerCornerRadius.
     */
    themeDimens().cardSpacing
else
    themeDimens().innerCornerRadius

// A selected filter of -2 stands for a custom from/to date range
@Composable
fun getTimeFilterSubText(viewState: PaymentMethodUiState): String = if (viewState.filterSelected != -2) {
    // For a preset, the subtitle repeats the selected filter's label.
    viewState.filterSelectedText
} else {
    // For a custom range, both dates are filled into the date_range_p resource, and a null date
    // becomes an empty string.
    stringResource(
        R.string.date_range_p,
        viewState.fromDate.orEmpty(),
        viewState.toDate.orEmpty()
    )
}

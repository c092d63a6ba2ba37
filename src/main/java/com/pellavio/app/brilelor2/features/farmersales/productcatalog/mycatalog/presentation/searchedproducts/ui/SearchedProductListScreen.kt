/*
 * Shows a paged list of searched products under a date filter bar, with an explanation panel above
 * the rows and a date filter modal drawn alongside. SearchedProductListScreen reads two streams
 * from the view model: the paged products and a UI state holding the loading flag, the selected
 * filter, the date range and the modal's visibility. The filter bar and the modal send the user's
 * choices back to the view model, which publishes a new UI state that recomposes the screen.
 * Per-product actions are not handled here; they go to the two callbacks the caller passes in.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui

import com.solrotec.presentation.R as SchemesR
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.R
import androidx.compose.ui.unit.dp
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.BorderStroke
import androidx.appcompat.app.ActionBar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppDimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.colorBlack
import com.pellavio.app.brilelor2.compose.ui.theme.colorF7F7F9
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.neutral20Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary20
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.smallShape
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.utils.isAppendInProgress
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import com.pellavio.app.brilelor2.compose.utils.isEmpty
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.compose.utils.HandleAPIException
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.SearchedProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.SearchedProductListViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.state.SearchedProductListUiState
import com.pellavio.app.brilelor2.features.totalsale.presentation.view.FilterListModal
import com.pellavio.app.brilelor2.utilities.AppUtils

@Composable
fun SearchedProductListScreen(
    viewModel: SearchedProductListViewModel,
    actionBar: ActionBar?,
    onClickMarkInStock: (SearchedProductViewData) -> Unit,
    onClickOrderNow: (SearchedProductViewData) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {


    // The collected paging items are re-read on each recomposition, so the states and item count
    // checked below always reflect the latest load.
    val productList = viewModel.productList.collectAsLazyPagingItems()
    val uiState by viewModel.uiState.collectAsState()

    // The title is set during composition, so it changes whenever the loaded item count does.
    // itemCount counts only items loaded so far, not every match on the server, so the number
    // shown can grow as more pages arrive.
    actionBar?.title = "${stringResource(AppStringResources.farmer_searched_product)}(${productList.itemCount})"
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // While the view model reports loading, the spinner replaces the whole content,
                // including the filter bar.
                if (uiState.isLoading) {
                    ShowProgress(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(AppDimens.spacing16)
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .background(colorF7F7F9)
                            .fillMaxSize()
                            .padding(top = AppDimens.spacing12)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Tapping the filter bar only asks the view model to flip the modal's
                        // visibility; the modal reads that flag back from uiState.
                        DateFilter(uiState) { viewModel.toggleFilterModal() }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(vertical = AppDimens.spacing12),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The branches are checked in order and the first match wins. An empty
                            // list that is still refreshing shows a spinner. A failed load shows
                            // the retry button even when some items are already loaded. An empty
                            // list with no pending refresh shows the empty message. Only then are
                            // the products listed.
                            when {
                                productList.isEmpty && productList.isRefreshLoading -> {
                                    ShowProgress(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(AppDimens.spacing16)
                                    )
                                }

                                // retry() asks the paging source to repeat only the failed load,
                                // so items already loaded are kept.
                                productList.isAppendOrRefreshError -> {
                                    RetryButton(
                                        onRetry = {
                                            productList.retry()
                                        }
                                    )
                                }

                                // Reached only when nothing is loading and no error is reported,
                                // so the empty message means the result really has no items.
                                productList.isEmpty -> {
                                    Text(
                                        text = stringResource(AppStringResources.no_products_available),
                                        color = primaryTextColor,
                                        fontSize = AppTextSizes.medium
                                    )
                                }

                                else -> ProductList(
                                    productList,
                                    onClickMarkInStock,
                                    onClickOrderNow
                                )
                            }
                        }
                    }
                }
            }
            TimeFilterContent(
                viewState = uiState, viewModel = viewModel
            )
            // Unified API exception handler
            HandleAPIException(viewModel.apiExceptionEvent, scaffoldState)
            val context = LocalContext.current.applicationContext
            LaunchedEffect(viewModel.errorFlow) {
                // collect suspends until the effect leaves composition. Keying on errorFlow
                // restarts collection if the view model exposes a new flow instance. Each value is
                // a string resource id and is shown as a toast using the application context.
                viewModel.errorFlow.collect { errorMessage ->
                    AppUtils.showToast(
                        context.getString(errorMessage)
                    )
                }
            }
        }
    )
}

/**
 * Lays out the loaded products as a lazy column with fixed leading rows. The action callbacks are
 * passed through unchanged to each row.
 */
@Composable
private fun ProductList(
    productList: LazyPagingItems<SearchedProductViewData>,
    onClickMarkInStock: (SearchedProductViewData) -> Unit,
    onClickOrderNow: (SearchedProductViewData) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing16)
    ) {
        // The leading spacer and the help panel are always the first two entries, so product rows
        // start at position two in the column.
        item { Spacer(modifier = Modifier.size(AppDimens.spacing8)) }
        // What the two row actions do, above the products.
        item { SearchedProductActionsHelp() }
        if (!productList.isEmpty) {
            // The get call with an index is what tells the paging library to fetch further pages
            // as the user scrolls near the end. A null value is a placeholder for an item that has
            // not loaded yet, and no row is drawn for it.
            items(productList.itemCount) { index ->
                productList[index]?.let {
                    SearchedProductItemView(
                        product = it,
                        onClickMarkInStock = onClickMarkInStock,
                        onClickOrderNow = onClickOrderNow
                    )
                }
            }
        }
        // The trailing spinner appears only while a further page is loading, so the first load
        // never shows it here.
        if (productList.isAppendInProgress) {
            item {
                ShowProgress(modifier = Modifier.fillMaxWidth().padding(spacing().contentPadding))
            }
        }
    }
}

/**
 * Connects the shared date filter modal to this screen's view model. It translates between the
 * modal's text keys and the view model's Int keys.
 */
@Composable
private fun TimeFilterContent(
    viewState: SearchedProductListUiState,
    viewModel: SearchedProductListViewModel
) {
    // The same format pattern is given to the modal and used as the placeholder in getDateRange,
    // so empty dates show the expected input shape.
    FilterListModal(
        dateFormat = "dd/MM/yyyy",
        fromToDate = getDateRange(viewState),
        isVisible = viewState.filterModalVisible,
        errorFlow = viewModel.errorFlow,
        title = stringResource(AppStringResources.filter_date),
        subHeading = stringResource(AppStringResources.select_a_date),
        selectedFilter = viewState.filterSelected,
        filtersMap = viewState.timeFilterMap,
        onSelect = {},
        // The modal hands the option key on as text; the view model takes it back as the Int key.
        onApply = { key, label -> viewModel.selectDateFilter(key.toInt(), label) },
        onFromDateSelected = viewModel::setFromDate,
        onToDateSelected = viewModel::setToDate,
        checkValidation = { preset, fromDate, toDate, onApply, onDismiss ->
            viewModel.applyDateRange(
                Pair(preset.first, preset.second.orEmpty()),
                fromDate,
                toDate,
                { key, label -> onApply(key.toString(), label) },
                onDismiss
            )
        },
        onDismiss = viewModel::toggleFilterModal
    )
}

/**
 * Draws the filter button. Its look reflects whether a filter is active, and the label shows
 * either the chosen option or the date range.
 */
@Composable
fun DateFilter(uiState: SearchedProductListUiState, toggleTimeFilter: () -> Unit) {
    // A selected value of -1 means no filter, and the button is then drawn in neutral colours; any
    // other value, including -2, draws it highlighted.
    val isEnabled = uiState.filterSelected != -1
    // A value of -2 shows the custom range as "from - to". Any other value is looked up in
    // timeFilterMap. A key that is not in the map, -1 included, gives null, and the generic date
    // filter label is shown instead.
    var filterText: String? =
        if (uiState.filterSelected == -2) {
            "${uiState.fromDate} - ${uiState.toDate}"
        } else
            uiState.timeFilterMap[uiState.filterSelected]
    Box(
        modifier = Modifier
            .padding(end = AppDimens.spacing16)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimens.spacing24)
                .heightIn(max = AppDimens.buttonHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // Opens the time filter modal
            TextButton(
                onClick = toggleTimeFilter,
                modifier = Modifier
                    .border(
                        width = AppTheme.dimens.borderWidth,
                        color = if (isEnabled) primary20 else neutral20Color,
                        shape = smallShape
                    )
                    .background(
                        color = if (isEnabled) primary10 else colorWhite,
                        shape = smallShape
                    )
                    .padding(horizontal = AppTheme.dimens.spacing12)
            ) {
                // The label and the arrow are tinted with the same enabled check, so they switch
                // colour together with the border and the background.
                Text(
                    text = filterText
                        ?: stringResource(id = AppStringResources.date_filter),
                    modifier = Modifier.padding(end = AppDimens.spacing12),
                    style = text12Sp(
                        color = if (isEnabled) primary100Color else neutral90Color
                    )
                )
                Icon(
                    painter = painterResource(DrawableIds.ic_down_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .size(AppDimens.iconSize)
                        .padding(start = AppDimens.spacing8),
                    tint = if (isEnabled) primary100 else colorBlack
                )
            }
        }
    }
}

/**
 * Missing dates are replaced by the format pattern text, so with no range chosen the modal
 * receives the pattern string for both ends.
 */
private fun getDateRange(viewState: SearchedProductListUiState): Pair<String, String> =
    Pair(viewState.fromDate ?: "dd/MM/yyyy", viewState.toDate ?: "dd/MM/yyyy")

/**
 * Two explanations side by side: marking a product in stock, and ordering it.
 */
@Composable
private fun SearchedProductActionsHelp() {
    // The two halves have equal weight, so each takes half the width whatever the length of its
    // text. The divider has a fixed height of 100dp and does not grow with the text.
    Box(modifier = Modifier.padding(horizontal = spacing().contentPadding)) {
        Row(
            modifier = Modifier
                .background(colorWhite)
                .border(BorderStroke(spacing().borderWidth, AppColors.lineColor), mediumShape())
        ) {
            Column(modifier = Modifier.weight(1.0f).padding(spacing().contentPadding)) {
                Text(
                    text = stringResource(R.string.mark_in_stock),
                    style = textMedium12Sp(neutral80Color)
                )
                Text(
                    text = stringResource(R.string.mark_in_stock_desc),
                    modifier = Modifier.padding(vertical = spacing().textGap),
                    style = captionTextStyle(neutral80Color)
                )
            }
            Divider(
                modifier = Modifier.width(1.dp).height(100.dp),
                color = dividerColor
            )
            // The title of this half comes from a different resource class than the other three
            // strings, so each text must be present in the resource set it is read from.
            Column(modifier = Modifier.weight(1.0f).padding(spacing().contentPadding)) {
                Text(
                    text = stringResource(SchemesR.string.order_now),
                    style = textMedium12Sp(neutral80Color)
                )
                Text(
                    text = stringResource(R.string.order_now_desc),
                    modifier = Modifier.padding(vertical = spacing().textGap),
                    style = captionTextStyle(neutral80Color)
                )
            }
        }
    }
}

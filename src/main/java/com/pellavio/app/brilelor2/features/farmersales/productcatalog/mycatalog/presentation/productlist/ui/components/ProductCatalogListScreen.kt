/*
 * Renders a seller's paged product catalog inside a Scaffold, with a search field, a row of filter
 * and sort chips, an out-of-stock nudge, the product list, and an add-product floating button.
 * ProductCatalogListScreen turns the view model's flows into Compose state and chooses between
 * full-screen progress, a retry button, an empty message and the list. Each user action goes
 * either to a view model method or to one of the caller's callbacks. The paged data is refreshed
 * once when the screen enters composition, and again on each shouldRefreshList emission while the
 * screen is resumed.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorF7F7F9
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.hintColor
import com.pellavio.app.brilelor2.compose.ui.theme.nudgeBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.nudgeSubtitleColor
import com.pellavio.app.brilelor2.compose.ui.theme.nudgeTitleColor
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.compose.utils.isAppendLoading
import com.pellavio.app.brilelor2.compose.utils.isEmpty
import com.pellavio.app.brilelor2.compose.utils.isRefreshError
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.FilterAndSortState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData

import uitext.UiText
import uitext.asString

/**
 * Screen entry point. The open and navigate lambdas let the caller show dialogs and other screens,
 * while search and category changes go straight to the view model. Passing
 * fromSearchedProductScreen as true hides the search field, chips, nudge and add button, leaving
 * only the list area.
 */
@Composable
fun ProductCatalogListScreen(
    viewModel: ProductCatalogViewModel,
    openSortDialog: () -> Unit,
    openModifyPriceDialog: (CatalogProductViewData) -> Unit,
    openFilters: () -> Unit,
    openProductStockDialog: (selectedProduct: CatalogProductViewData, isCategoryChanged: Boolean) -> Unit,
    addProduct: () -> Unit,
    openProductPromotion: (item: ProductData) -> Unit,
    navigateToSearchedProducts: () -> Unit,
    fromSearchedProductScreen: Boolean = false
) {
    // Ties the view model's paging flow to this composition. itemCount, the load states read
    // through isRefreshLoading, isRefreshError, isAppendLoading and isEmpty, and refresh() and
    // retry() all act on this one object.
    val productList = viewModel.productList.collectAsLazyPagingItems()
    // Kept as State and read through .value, so any change to the view model flag recomposes the
    // screen.
    val isLoading = viewModel.isLoading.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    // Holds a nullable Boolean. Only true shows the add button, and null keeps the list area on a
    // spinner at the check below.
    val showAddProductFAB = viewModel.showAddProductFAB.collectAsState()
    // A null value is passed to ProductList as false.
    val isHyperLocalUser = viewModel.isHyperLocalActiveUser.collectAsState()
    val searchedProductsCount = viewModel.searchedProductsCount.collectAsState()
    // Read as a plain property, not collected, so each recomposition takes whatever list the view
    // model holds at that moment. A null value hides the chip row.
    val filtersList = viewModel.filterList

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        floatingActionButton = {
            if (!productList.isRefreshLoading &&
                !productList.isRefreshError
            ) {
                // The button appears only when the refresh is neither loading nor failed, the flag
                // is exactly true, and this is not the searched-products screen. For example, a
                // flag of true with the refresh still loading shows no button.
                if (showAddProductFAB.value == true && !fromSearchedProductScreen) {
                    // Tapping the button calls the caller's addProduct directly. Height and corner
                    // shape come from the shared dimens.
                    FloatingActionButton(
                        onClick = addProduct,
                        modifier = Modifier
                            .height(dimens.componentHeight),
                        shape = RoundedCornerShape(CornerSize(dimens.smallPadding))
                    ) {
                        // Plus icon, gap, label; the same add_product string is both the icon
                        // description and the visible label.
                        Row(
                            modifier = Modifier.padding(horizontal = dimensions().screenPadding),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = stringResource(AppStringResources.add_product)
                            )
                            Spacer(modifier = Modifier.width(dimensions().spacer))
                            Text(text = stringResource(AppStringResources.add_product))
                        }
                    }
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            // While the view model reports loading, a centered spinner replaces the whole column,
            // including the search field and chips.
            if (isLoading.value) {
                ShowProgress(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(dimens.defaultPadding),
                )
            } else {
                Column(
                    modifier = Modifier
                        .background(colorF7F7F9)
                        .fillMaxSize()
                        .padding(top = dimens.topPadding)
                ) {
                    // The search field, chips and nudge are all skipped together on the
                    // searched-products screen.
                    if (!fromSearchedProductScreen) {
                        // Controlled input: the field shows the view model's searchQuery and sends
                        // every edit back. The clear icon calls clearSuggestion.
                        SearchBar(
                            searchQuery = searchQuery,
                            onSearchQueryChanged = viewModel::onSearchQueryChanged,
                            onClearQuery = viewModel::clearSuggestion
                        )

                        Filters(
                            filterList = filtersList,
                            openSortDialog = openSortDialog,
                            openFilters = openFilters,
                            onCategorySelected = viewModel::toggleCategory
                        )

                        // Copied to a local val so the nullable Int can be smart-cast. Null or 0
                        // hides the nudge, and a count of 3 shows it with 3 formatted into the
                        // title.
                        val count = searchedProductsCount.value
                        if (count != null && count > 0) {
                            OutOfStockProductNudge(
                                count,
                                navigateToSearchedProducts
                            )
                        }
                    }

                    // weight(1f) gives this box all the height left under the header, so the
                    // spinner, retry button and empty text are centered in the remaining space.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Results are shown only when the screen is not loading, no refresh is in
                        // flight, and the add-button flag has arrived (is not null). Otherwise a
                        // spinner fills the area.
                        if (!isLoading.value && !productList.isRefreshLoading && showAddProductFAB.value != null) {
                            // Order matters: the refresh error is checked first, so a failed
                            // refresh with no items shows the retry button rather than the "no
                            // products" text.
                            when {
                                productList.isRefreshError -> {
                                    // Asks the paging items to retry the load that failed.
                                    RetryButton { productList.retry() }
                                }

                                productList.isEmpty -> {
                                    Text(
                                        text = stringResource(AppStringResources.no_products_available),
                                        color = primaryTextColor,
                                        fontSize = textSizes.medium
                                    )
                                }

                                else -> {
                                    // Only the hyperlocal flag is reduced to a plain Boolean here.
                                    // The callbacks and view model pass through unchanged to each
                                    // CatalogProduct row.
                                    ProductList(
                                        productList,
                                        openModifyPriceDialog,
                                        viewModel,
                                        openProductStockDialog,
                                        isHyperLocalUser.value ?: false,
                                        openProductPromotion
                                    )
                                }
                            }
                        } else {
                            ShowProgress(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dimens.defaultPadding),
                            )
                        }
                    }
                }
            }
        }

        // Read during composition, because CompositionLocal values cannot be read inside the
        // LaunchedEffect coroutine below.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The Unit key runs this once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            productList.refresh()
        }
        LaunchedEffect(Unit) {
            // Starts collecting each time the lifecycle reaches RESUMED and cancels the collection
            // when it drops below. Emissions made while paused reach this collector only if the
            // flow replays them.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each emission reloads the paged list from the start. The emitted value itself is
                // ignored.
                viewModel.shouldRefreshList.collect { productList.refresh() }
            }
        }
    }
}

/**
 * Draws one chip per filter state in a horizontal lazy row. A null list draws nothing, and an
 * empty list draws an empty row.
 */
@Composable
fun Filters(
    filterList: List<FilterAndSortState>?,
    openSortDialog: () -> Unit,
    openFilters: () -> Unit,
    onCategorySelected: (Int, FilterAndSortState) -> Unit
) {
    if (filterList != null) {
        LazyRow(
            modifier = Modifier
                .padding(horizontal = dimens.defaultPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.filterSpacing)
        ) {
            // The index goes with each item so onCategorySelected, which is toggleCategory on the
            // main screen, receives both the position and the state.
            itemsIndexed(filterList) { index, item ->
                FilterAndSortItem(
                    index = index,
                    filter = item,
                    openSortDialog = openSortDialog,
                    openFilters = openFilters,
                    onCategorySelected = onCategorySelected
                )
            }
        }
    }
}

/**
 * One tappable banner: the whole row, not only the arrow, calls onClick, which the screen wires to
 * navigateToSearchedProducts.
 */
@Composable
fun OutOfStockProductNudge(count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(nudgeBackgroundColor)
            .fillMaxWidth()
            .padding(horizontal = dimens.defaultPadding, vertical = dimens.verticalPadding)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_stock_items),
            contentDescription = ""
        )
        // weight(1f) lets the two text lines take the free width, which pins the arrow icon to the
        // row's end.
        Column(
            modifier = Modifier
                .padding(horizontal = dimens.smallPadding)
                .weight(1f)
        ) {
            // The count is passed as the string's format argument.
            Text(
                text = stringResource(AppStringResources.farmers_cant_find_x_items, count),
                style = titleTextStyle(color = nudgeTitleColor).copy(fontSize = textSizes.medium)
            )
            Text(
                text = stringResource(AppStringResources.update_catalogue_n_increase_sales),
                style = captionTextStyle(color = nudgeSubtitleColor)
            )
        }
        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow_right_black),
            contentDescription = ""
        )
    }
}

/**
 * Lazy list of catalog rows followed by an optional trailing spinner while the next page loads.
 */
@Composable
private fun ProductList(
    productList: LazyPagingItems<CatalogProductViewData>,
    openModifyPriceDialog: (CatalogProductViewData) -> Unit,
    viewModel: ProductCatalogViewModel,
    openProductStockDialog: (selectedProduct: CatalogProductViewData, isCategoryChanged: Boolean) -> Unit,
    isHyperLocalUser: Boolean,
    openProductPromotion: (item: ProductData) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimens.defaultPadding)
    ) {
        // During a refresh load no item rows are emitted, so at most the append spinner below is
        // shown.
        if (!productList.isRefreshLoading) {
            // Rows are built by index over itemCount. Reading productList[index] also lets paging
            // load pages near that index. A null placeholder at that index renders nothing.
            items(
                count = productList.itemCount,
            ) { index ->
                productList[index]?.let { item ->
                    CatalogProduct(
                        item,
                        isHyperLocalUser,
                        openModifyPriceDialog,
                        viewModel,
                        openProductStockDialog,
                        openProductPromotion
                    )
                }
            }
        }
        // Adds one final progress row while a further page is loading.
        if (productList.isAppendLoading) {
            item {
                ShowProgress(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensions().bottomPadding)
                )
            }
        }
    }
}

/**
 * Single-line search field drawn with a custom decoration: a rounded white fill, a light gray
 * outline, a search icon, a placeholder and a clear icon.
 */
@Composable
private fun SearchBar(
    searchQuery: String,
    placeholderText: UiText = UiText.Resource(AppStringResources.search_via_name),
    onSearchQueryChanged: (String) -> Unit,
    onClearQuery: () -> Unit
) {
    // Canvas draw values are in pixels, so the corner radius and the outline width (2f below) are
    // pixels, not dp.
    val cornerRadius = 16f
    // The remember always holds the constant 2f used as the outline stroke width.
    val width = remember { 2f }
    BasicTextField(
        value = searchQuery,
        onValueChange = onSearchQueryChanged,
        modifier = Modifier
            .padding(horizontal = dimens.defaultPadding)
            .fillMaxWidth()
            .height(dimens.componentHeight),
        textStyle = bodyTextStyle(),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.fillMaxSize()) {
                // Rounded background and outline drawn behind the input row
                Canvas(modifier = Modifier.fillMaxSize()) {
                    // The fill is drawn first, and the second Canvas draws the outline on top of
                    // it.
                    drawRoundRect(
                        color = Color.White,
                        cornerRadius = CornerRadius(cornerRadius)
                    )
                }
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawRoundRect(
                        color = Color.LightGray,
                        cornerRadius = CornerRadius(cornerRadius),
                        style = Stroke(width = width)
                    )
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = dimens.defaultPadding),
                        tint = hintColor
                    )
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder shows only while the query is empty. innerTextField is
                        // drawn after it in the same Box, so the cursor sits over the hint.
                        if (searchQuery.isEmpty()) {
                            Text(
                                text = placeholderText.asString(),
                                style = bodyTextStyle(color = hintColor)
                            )
                        }
                        innerTextField()
                    }
                    // The clear icon appears only when there is text. Tapping it calls
                    // onClearQuery rather than setting the value here.
                    if (searchQuery.isNotEmpty()) {
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(horizontal = dimens.defaultPadding)
                                .clickable { onClearQuery() },
                            tint = hintColor
                        )
                    }
                }
            }
        }
    )
}

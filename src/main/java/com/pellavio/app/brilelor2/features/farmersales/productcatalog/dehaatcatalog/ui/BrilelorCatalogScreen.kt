/*
 * Renders a product catalog screen from a view model that exposes a paged product list and a UI
 * state flow holding the search keyword and selection. While the list refreshes it shows a
 * progress indicator, and on a refresh error a retry button that calls getProducts again.
 * Otherwise, with no keyword it shows a filter row and the full list; with a keyword it shows a
 * half-height list plus a manual entry named after the keyword. Every selection goes to
 * updateLastSelectedProduct, and the bottom proceed button stays disabled until the state reports
 * a selected product.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui

import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.AppStringResources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.IconTint
import com.pellavio.app.brilelor2.compose.ui.theme.Outline
import com.pellavio.app.brilelor2.compose.ui.theme.Primary
import com.pellavio.app.brilelor2.compose.ui.theme.TextBody
import com.pellavio.app.brilelor2.compose.ui.theme.TextLabel
import com.pellavio.app.brilelor2.compose.ui.theme.TextTitle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.roundedShape
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.compose.utils.isRefreshError
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel.BrilelorCatalogViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.Filter
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.RetryButton

@Composable
fun BrilelorCatalogScreen(
    viewModel: BrilelorCatalogViewModel,
    openProductSearch: () -> Unit,
    openFilters: () -> Unit,
) {
    // Collecting the paging flow here gives one LazyPagingItems object, which the loading checks
    // and both list branches all share.
    val products = viewModel.productList.collectAsLazyPagingItems()
    // Reading brilelorUiState.value below ties this composable to the state flow, so each new
    // keyword or selection recomposes the screen.
    val brilelorUiState = viewModel.brilelorCatalogUiState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.p12),
        contentAlignment = Alignment.Center
    ) {
        // The branches are tested in order and the first match wins, so the loading indicator is
        // shown before any error is considered.
        when {
            products.isRefreshLoading -> {
                ShowProgress(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens.p12)
                        .align(Alignment.Center),
                )
            }

            products.isRefreshError -> {
                // The retry only calls getProducts; the screen leaves this branch when the paged
                // items report a new refresh state.
                RetryButton {
                    viewModel.getProducts()
                }
            }

            else -> {
                // Box stacks its children, so the bottom Column is drawn over the content Column,
                // aligned to the bottom edge with a white background.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        Spacer(
                            modifier = Modifier.height(dimens.p12)
                        )
                        Text(
                            text = stringResource(id = R.string.brilelor_catalog),
                            color = TextTitle,
                            fontSize = textSizes.titleSize,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(
                            modifier = Modifier.height(height = dimens.p18)
                        )

                        // Tapping the bar never edits text here; it only calls openProductSearch,
                        // and the keyword shown is whatever the UI state holds.
                        SearchBar(
                            openProductSearch = openProductSearch,
                            suggestion = brilelorUiState.value.searchKeyword,
                            clearSuggestion = viewModel::clearSuggestion
                        )

                        // An empty keyword selects the browsing layout; any non-empty keyword,
                        // even a single character, switches to the split layout with the manual
                        // entry.
                        if (brilelorUiState.value.searchKeyword.isEmpty()) {
                            FilterRow(openFilters = openFilters)

                            // The bottom padding keeps the last row off the very edge, while the
                            // proceed button still overlays the lower part of the box.
                            BrilelorCatalogProductList(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = dimens.p16),
                                productList = products,
                                onProductSelected = viewModel::updateLastSelectedProduct
                            )
                        } else {
                            // This branch has no filter row, so filters cannot be opened while a
                            // keyword is set.
                            Column {
                                Text(
                                    text = stringResource(id = R.string.select_from_dehaats_catalog),
                                    style = bodyTextStyle(),
                                )
                                Spacer(
                                    modifier = Modifier.height(dimens.p8)
                                )
                                // fillMaxHeight(0.5f) takes half of the maximum height this column
                                // is offered, leaving room below for the divider and the manual
                                // entry.
                                Column(
                                    modifier = Modifier.fillMaxHeight(0.5f)
                                ) {
                                    // The same paged items as the browsing branch are shown here.
                                    BrilelorCatalogProductList(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        productList = products,
                                        onProductSelected = viewModel::updateLastSelectedProduct
                                    )
                                }

                                Spacer(
                                    modifier = Modifier.height(dimens.p5)
                                )

                                Divider()

                                Spacer(
                                    modifier = Modifier.height(dimens.p5)
                                )

                                Text(
                                    text = stringResource(id = R.string.add_product_manually),
                                    style = bodyTextStyle(),
                                )
                                Spacer(
                                    modifier = Modifier.height(dimens.p8)
                                )

                                // This entry is built from the keyword with
                                // emptyBrilelorCatalogProduct's id. Its selected state comes from
                                // isNewProductSelected, so it must keep that id for selection to
                                // show.
                                CatalogGridItem(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(start = dimens.p18),
                                    product = BrilelorCatalogProductView(
                                        brilelorCatalogProduct = BrilelorCatalogProduct.emptyBrilelorCatalogProduct.copy(
                                            name = brilelorUiState.value.searchKeyword
                                        ),
                                        isSelected = isNewProductSelected(brilelorUiState.value)
                                    ),
                                    onProductSelected = viewModel::updateLastSelectedProduct
                                )
                            }
                        }
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(color = Color.White)
                    ) {
                        // enabled comes straight from isProductSelected, so the click reaches
                        // onProceedClicked only after the state says a product is chosen.
                        Button(
                            onClick = viewModel::onProceedClicked,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimens.p54),
                            enabled = brilelorUiState.value.isProductSelected,
                            shape = RoundedCornerShape(size = dimens.p18),
                            colors = ButtonDefaults.buttonColors(
                                disabledBackgroundColor = Primary.copy(alpha = 0.3f)
                            )
                        ) {
                            // The label is always white, since the button background stays Primary
                            // in both states.
                            Text(
                                text = stringResource(AppStringResources.proceed_to_add_product),
                                color = Color.White,
                                fontSize = appTextSizes().buttonText
                            )
                        }

                        // The small spacer leaves a gap under the button inside the white bottom
                        // column.
                        Spacer(
                            modifier = Modifier.height(dimens.p5)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the list label on the left and the Filter control on the right; the Filter handles its own
 * taps and calls openFilters.
 */
@Composable
private fun FilterRow(
    openFilters: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.product_list),
            color = TextLabel,
            fontSize = textSizes.labelSize,
        )
        Filter(
            openFilters = openFilters
        )
    }
}

/**
 * Draws a read-only search field: a search icon, the keyword or a placeholder, and a clear icon
 * only when a keyword exists.
 */
@Composable
private fun SearchBar(
    openProductSearch: () -> Unit,
    suggestion: String,
    clearSuggestion: () -> Unit
) {
    // Modifier order matters here: the bottom padding sits outside the white background and
    // border, the second padding insets the content inside the border, and the click handler,
    // added after it, covers the area inside that inner padding.
    Row(
        modifier = Modifier
            .padding(bottom = dimens.p24)
            .fillMaxWidth()
            .background(color = Color.White, shape = roundedShape())
            .border(width = dimens.p1, color = Outline, shape = roundedShape())
            .padding(horizontal = dimens.p12, vertical = dimens.p10)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
            ) {
                openProductSearch()
            },
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "",
            tint = IconTint,
            modifier = Modifier
                .padding(end = dimens.p10)
        )

        // With an empty suggestion the placeholder string is shown in the Outline color; otherwise
        // the keyword is shown in TextBody.
        Text(
            text = suggestion.ifEmpty { stringResource(id = R.string.search_via_name) },
            color = if (suggestion.isEmpty()) Outline
            else TextBody,
            fontSize = textSizes.bodySize,
            modifier = Modifier.weight(1f),
        )

        // The clear icon is added only for a non-empty keyword, matching the placeholder rule
        // above.
        if (suggestion.isNotEmpty()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                tint = IconTint,
                modifier = Modifier
                    .padding(start = dimens.p10)
                    .size(dimens.p20)
                    .clickable {
                        clearSuggestion()
                    }
            )
        }
    }
}

// The manually added product is marked by the id -1.
fun isNewProductSelected(uiState: BrilelorCatalogUiState): Boolean {
    // Both conditions must hold: the id must be -1 and isSelected must be true. A null
    // selectedProduct gives null on the left, which is not equal to -1L, so the result is false.
    // For example, a product with id -1 but isSelected false yields false, and one with id 42 and
    // isSelected true also yields false.
    return uiState.selectedProduct?.brilelorCatalogProduct?.id == -1L &&
            uiState.selectedProduct?.isSelected == true
}

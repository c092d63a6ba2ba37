/*
 * Renders a full-screen product filter panel whose look comes entirely from the view model's
 * collected filter state. ProductFilterScreen shows a spinner, a retry button or the filter body,
 * checked in that order from the isLoading and isLoadingError flags. The body has two parts: a
 * left column of filter-type tabs and a right list of checkable options for the current type. Taps
 * only call view model methods, so a new selection appears on screen only once the view model
 * emits a new state. Submit calls submitFilters before dismiss, so the chosen filters are handed
 * over before the panel closes.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogFilterState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogFiltersState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductBrandState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductCategoryState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductHyperLocalState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.ProductFilerType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.ProductFilterViewModel

/**
 * Top-level entry point; the caller supplies dismiss, which the close icon and the Submit button
 * both invoke.
 */
@Composable
fun ProductFilterScreen(viewModel: ProductFilterViewModel, dismiss: () -> Unit) {
    // Every highlight, checkbox and visibility rule below reads from this one collected value, so
    // changing a flag in the view model's state is the only way to change what is shown.
    val uiState by viewModel.hyperLocalFiltersState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Header receives the same state so its Clear all link hides under exactly the conditions
        // that hide the filter body.
        Header(uiState, dismiss, viewModel::clearFilters)

        // weight(1f) gives this box all height left under the header. Box children stack rather
        // than line up, so the Submit button is drawn over the bottom of FiltersView, which fills
        // the height.
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.BottomCenter) {
            // Loading is tested before the error flag, so if both are true the spinner wins and no
            // retry is offered.
            if (uiState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.wrapContentSize())
                }
            } else if (uiState.isLoadingError) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The retry path only asks the view model to refresh; the screen leaves this
                    // branch when a later state clears isLoadingError.
                    RetryButton {
                        viewModel.refreshFilters()
                    }
                }
            } else {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.lineColor,
                    thickness = spacing.extraSmall,
                )
                // The view model is passed down only so tabs and rows can send callbacks; the data
                // itself comes from uiState fields.
                FiltersView(
                    viewModel,
                    uiState.filterType,
                    uiState.categories,
                    uiState.brands,
                    uiState.hyperLocal,
                    uiState.isDCCatalogFilter,
                    uiState.showCategoryFilter,
                )

                // submitFilters runs before dismiss in the same click, so the view model has the
                // submit call before the caller tears the panel down.
                Button(
                    onClick = {
                        viewModel.submitFilters()
                        dismiss()
                    },
                    modifier = Modifier.padding(16.dp).fillMaxWidth()
                        .background(
                            AppColors.primary100Color,
                            shape = ThemeShapes.button,
                        ),
                ) {
                    Text(
                        text = stringResource(AppStringResources.submit),
                        color = Color.White,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

@Composable
private fun Header(uiState: CatalogFiltersState, dismiss: () -> Unit, clearAllFilters: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = spacing.medium, vertical = spacing.large),
        verticalAlignment = Alignment.Bottom,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_close),
            contentDescription = "",
            modifier = Modifier.padding(end = spacing.small).clickable {
                dismiss.invoke()
            },
        )
        Text(
            text = stringResource(AppStringResources.filters),
            color = AppColors.primaryTextColor,
            fontSize = AppTheme.typography.title,
            fontWeight = FontWeight.Medium,
        )
        // Because of this spacer, when Clear all is hidden the title simply stays left-aligned
        // with empty space after it.
        Spacer(modifier = Modifier.weight(1f))
        // Mirrors the body's branches: Clear all only appears when the filter lists are shown, so
        // clearFilters is never offered during loading or after an error.
        if (!uiState.isLoading && !uiState.isLoadingError) {
            Text(
                text = stringResource(AppStringResources.clearAll),
                modifier = Modifier.clickable {
                    clearAllFilters.invoke()
                },
                color = AppColors.primary100Color,
                fontSize = AppTheme.typography.caption,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Lays out the tabs and the option list side by side; filterType alone decides which tab is
 * highlighted and which list is shown.
 */
@Composable
private fun FiltersView(
    viewModel: ProductFilterViewModel,
    filterType: ProductFilerType,
    categories: List<CatalogProductCategoryState>,
    brands: List<CatalogProductBrandState>,
    hyperLocalState: List<CatalogProductHyperLocalState>,
    isDCCatalogFilter: Boolean,
    showCategoryFilter: Boolean,
) {
    // Each flag compares against a single value, so at most one of the three is true.
    val isCategoriesSelected = filterType == ProductFilerType.Category
    val isBrandSelected = filterType == ProductFilerType.Brand
    val isHyperLocal = filterType == ProductFilerType.HyperLocal

    Row(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        // The 0.45 and 0.55 weights split the row's width between the tab column and the option
        // list.
        Column(
            modifier = Modifier.weight(0.45f).fillMaxHeight()
                .background(
                    color = AppColors.colorF7F7F9,
                ),
        ) {
            // Hiding the category tab does not change filterType; if the state still holds
            // Category, the right list keeps showing categories with no visible tab for them.
            if (showCategoryFilter) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(if (isCategoriesSelected) AppColors.primary100Color else Color.White)
                        .padding(spacing.medium)
                        .clickable {
                            viewModel.selectCategoryFilter()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(AppStringResources.category),
                        modifier = Modifier.weight(1f),
                        color = if (isCategoriesSelected) Color.White else AppColors.primary100Color,
                        fontSize = AppTheme.typography.body,
                        fontWeight = FontWeight.Medium,
                    )

                    if (isCategoriesSelected) RightIcon()
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(if (isBrandSelected) AppColors.primary100Color else Color.White)
                    .padding(spacing.medium)
                    .clickable {
                        viewModel.selectBrandFilter()
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(AppStringResources.brand),
                    modifier = Modifier.weight(1f),
                    color = if (isBrandSelected) Color.White else AppColors.primary100Color,
                    fontSize = AppTheme.typography.body,
                    fontWeight = FontWeight.Medium,
                )

                if (isBrandSelected) RightIcon()
            }

            // The Online tab exists only for the DC catalog filter; for other catalogs the column
            // has just Category and Brand.
            if (isDCCatalogFilter) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(if (isHyperLocal) AppColors.primary100Color else Color.White)
                        .padding(spacing.medium)
                        .clickable {
                            viewModel.selectHyperLocalFilter()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(AppStringResources.online),
                        modifier = Modifier.weight(1f),
                        color = if (isHyperLocal) Color.White else AppColors.primary100Color,
                        fontSize = AppTheme.typography.body,
                        fontWeight = FontWeight.Medium,
                    )

                    if (isHyperLocal) RightIcon()
                }
            }
        }

        // The bottom content padding leaves room at the end of the list so the last rows can
        // scroll clear of the Submit button drawn on top of this area.
        LazyColumn(
            modifier = Modifier.weight(0.55f).fillMaxHeight(),
            contentPadding = PaddingValues(bottom = spacing.listBottomPadding),
        ) {
            // Any filterType other than Category or Brand falls to the last branch and shows the
            // hyper-local list.
            if (isCategoriesSelected) {
                // index is the position in the list being shown, for example 2 for the third
                // brand, and is passed to the view model alongside the item.
                itemsIndexed(categories) { index, category ->
                    FilterItem(viewModel, index, category)
                }
            } else if (isBrandSelected) {
                itemsIndexed(brands) { index, brand ->
                    FilterItem(viewModel, index, brand)
                }
            } else {
                itemsIndexed(hyperLocalState) { index, hyperLocal ->
                    FilterItem(viewModel, index, hyperLocal)
                }
            }
        }
    }
}

@Composable
private fun FilterItem(viewModel: ProductFilterViewModel, index: Int, filter: CatalogFilterState) {
    Row(modifier = Modifier.fillMaxWidth().padding(
        horizontal = spacing.medium,
        vertical = spacing.small,
    ), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = filter.isSelected,
            onCheckedChange = {
                viewModel.toggleFilter(index, filter)
            },
            modifier = Modifier.padding(end = spacing.small).size(spacing.large),
        )

        Text(
            text = filter.name,
            modifier = Modifier.clickable {
                viewModel.toggleFilter(index, filter)
            },
            color = AppColors.primaryTextColor,
            fontSize = AppTheme.typography.body,
        )
    }
}

@Composable
private fun RightIcon() {
    Icon(
        painter = painterResource(DrawableIds.ic_right_arrow_white),
        contentDescription = "",
        modifier = Modifier,
        tint = Color.White,
    )
}

/*
 * Shows a searchable, paged list of insurance products in a scaffold whose app bar holds a search
 * field. Submitting a query goes to the view model through updateSearchTerm, and the screen
 * collects the view model's productList paging flow. Each loaded product is drawn by ProductCard,
 * below one header item and above at most one trailing error or no-data item. ProductCard stacks
 * the product's image and names, its available-insurance pill, its sold-packet count and a banner
 * picked by the product's insuranceType.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.PagingListError
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import com.pellavio.app.brilelor2.compose.utils.isRefreshEmptyAndEndReached
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.SearchBar

@Composable
fun InsuranceProductListScreen(
    onBackPress: () -> Unit,
    viewModel: InsuranceProductListViewModel = hiltViewModel()
) {
    // The search field sits in the app bar's extendedContent, so it stays in the top bar instead
    // of scrolling away with the list; content is passed as an empty lambda.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PrimaryAppBar(
                title = stringResource(AppStringResources.insurance_sales_report),
                onBackPress = onBackPress,
                content = {},
                extendedContent = {
                    SearchBar(
                        hint = stringResource(AppStringResources.search_with_product_name),
                        onSearchQuerySubmit = { viewModel.updateSearchTerm(it) }
                    )
                }
            )
        },
    ) { innerPadding ->
        val productList = viewModel.productList.collectAsLazyPagingItems()
        // Padding comes before background, so the neutral fill starts below the top bar instead of
        // under it. spacedBy puts the same itemSpacing gap between the header, every card and the
        // trailing status item.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .background(AppColors.getNeutral20Color())
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)
        ) {
            // The header is always the first item, even while the first page is still loading or
            // has failed.
            item { headerContent() }
            // With key = null, Compose keys rows by position, so a row's remembered state follows
            // its index rather than its product. Indexing productList is what asks paging to load
            // pages near that index. It returns null for a not-yet-loaded slot, and that slot is
            // left blank.
            items(
                count = productList.itemCount,
                key = null
            ) { index ->
                productList[index]?.let { ProductCard(it) }
            }

            when {
                // This branch is checked first, so a failed load shows only the error item and
                // never the no-data item as well.
                productList.isAppendOrRefreshError -> {
                    item { PagingListError() }
                }

                // The no-data item appears only when the refresh has finished with no products and
                // paging reports the end, not while the first page is still loading.
                productList.isRefreshEmptyAndEndReached -> {
                    item { noDataContent() }
                }
            }
        }
    }
}

@Composable
fun ProductCard(product: Product) {
    // The white column draws one card on the neutral list background. Its rows are separated by
    // fixed spacers rather than arrangement spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White
            )
    ) {
        VerticalSpacer(appDimens().itemSpacing)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens().itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image gets the same imageSize twice: as a dp modifier size and as its raw number
            // for height and width. For example, 48.dp gives 48f for each.
            loadImageWithSize(
                uri = product.imageUrl,
                modifier = Modifier
                    .size(appDimens().imageSize)
                    .border(
                        width = appDimens().borderWidth,
                        color = AppColors.getNeutral20Color(),
                        shape = RoundedCornerShape(appDimens().cornerRadius)
                    ),
                height = appDimens().imageSize.value,
                width = appDimens().imageSize.value
            )
            HorizontalSpacer(appDimens().itemSpacing)
            // Name above type, both in the S3 subheading style but in different neutral shades.
            Column {
                Text(
                    modifier = Modifier,
                    text = product.productName,
                    style = textSubHeadingS3(AppColors.getNeutral90Color())
                )
                VerticalSpacer(height = appDimens().textSpacing)
                Text(
                    modifier = Modifier,
                    text = product.type,
                    style = textSubHeadingS3(AppColors.getNeutral100Color())
                )
            }
        }
        VerticalSpacer(appDimens().itemSpacing)
        // The modifier order matters here. The outer cornerRadius padding insets the rounded
        // secondary-colour pill from the card edges. The inner itemSpacing padding then keeps the
        // icon and value off the pill's edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens().cornerRadius)
                .background(
                    color = AppColors.getSecondary80Color(),
                    shape = RoundedCornerShape(appDimens().cornerRadius)
                )
                .padding(horizontal = appDimens().itemSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and label are grouped in their own row, so SpaceBetween pushes only the
            // availableInsurance value to the right end.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DrawableIds.available_insured_product),
                    contentDescription = "Product",
                    modifier = Modifier
                        .size(appDimens().iconSize)
                        .padding(vertical = appDimens().textSpacing)
                )
                HorizontalSpacer(appDimens().cornerRadius)
                Text(
                    text = stringResource(AppStringResources.available_insurance_per_packet),
                    style = textParagraphT2(AppColors.getNeutral100Color()),
                )
            }
            Text(
                text = product.availableInsurance,
                style = textParagraphT1(AppColors.getNeutral100Color()),
            )
        }
        VerticalSpacer(appDimens().sectionSpacing)
        // Label on the left and insurancePackets on the right. The value is in the T1 style, the
        // label in T2.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = appDimens().contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppStringResources.insurance_packets_sold),
                style = textParagraphT2(AppColors.getNeutral100Color()),
            )
            Text(
                text = product.insurancePackets,
                style = textParagraphT1(AppColors.getNeutral100Color()),
            )
        }
        VerticalSpacer(appDimens().labelSpacing)
        // The banner is chosen by comparing insuranceType with the three ProductListState values.
        // Each case pairs one background colour with one string, and any other value draws no
        // banner.
        when (product.insuranceType) {
            // Loading picks the olivine banner with the both-free-and-paid text.
            ProductListState.Loading -> {
                val text: String =
                    stringResource(id = AppStringResources.both_free_paid_insurance_on_product)
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.getOlivine20Color(),
                        )
                        .padding(appDimens().contentPadding, appDimens().cornerRadius),
                    text = text,
                    style = textParagraphT3(AppColors.getNeutral100Color())
                )
            }

            // Empty picks the French-blue banner with the paid-insurance text.
            ProductListState.Empty -> {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.getFrenchBlue20(),
                        )
                        .padding(appDimens().contentPadding, appDimens().cornerRadius),
                    text = stringResource(id = AppStringResources.paid_insurance_on_product),
                    style = textParagraphT3(AppColors.getNeutral100Color())
                )
            }

            // Error picks the yellow banner with the free-insurance text.
            ProductListState.Error -> {
                val text: String =
                    stringResource(id = AppStringResources.free_insurance_on_product)
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.getYellowP20Color(),
                        )
                        .padding(appDimens().contentPadding, appDimens().cornerRadius),
                    text = text,
                    style = textParagraphT3(AppColors.getNeutral100Color())
                )
            }

            else -> {}
        }
    }
}

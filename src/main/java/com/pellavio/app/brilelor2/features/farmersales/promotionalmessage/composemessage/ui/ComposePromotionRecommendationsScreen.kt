/*
 * Builds the promotion recommendations screen from four view-model streams: a paged list of
 * recommendations, the filter chips, the campaign text and the selected filter. Picking a chip,
 * tapping a chip's cross icon, or passing a deeplink filter all call selectRecommendationFilter.
 * The chips and the custom message button redraw from the selected-filter state. Taps on a
 * recommendation, the history link or the custom message button go to caller-supplied navigation
 * callbacks, and the view model is not touched for them. A separate composable watches the paging
 * load state and overlays a centred spinner while a refresh or append is running.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.accentColor
import com.pellavio.app.brilelor2.compose.ui.theme.colorFFFEEB
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.iconTintColor
import com.pellavio.app.brilelor2.compose.ui.theme.outlineColor
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.selectedBackgroundColor
import androidx.compose.ui.text.style.TextDecoration
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.unselectedBackgroundColor
import com.pellavio.app.brilelor2.compose.utils.isEmpty
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.RecommendationViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.FilterViewData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.RecommendationViewData

/**
 * Both the deeplink filter and chip taps go through the same selectRecommendationFilter call, so
 * whichever happens last sets the selection.
 */
@Composable
fun ComposePromotionRecommendationsScreen(
    viewModel: RecommendationViewModel = hiltViewModel(),
    onItemClick: ((RecommendationViewData) -> Unit),
    defaultFilterForRecommendation: String,
    navigateToRecommendationPromotion: ((String) -> Unit),
    navigateToPromotionHistory: (() -> Unit)
) {
    // Paging items are collected once here and shared by the empty check, the list rows and the
    // loading overlay. All three then read the same load state.
    val productDiseaseList = viewModel.productDiseaseList.collectAsLazyPagingItems()
    val filterList = viewModel.filterList.collectAsState()
    val campaignText = viewModel.campaignText.collectAsState()
    // Read through a delegate so that only the custom message button's argument follows it here;
    // Filters collects the same flow itself.
    val selectedRecommendationFilter by viewModel.selectedRecommendationFilter.collectAsState()

    Column {
        // The campaign banner sits above the lazy list, so it stays fixed instead of scrolling
        // with the recommendations.
        CampaignInfoContent(campaignText.value,
            moveToHistory = navigateToPromotionHistory)
        // The empty placeholder is drawn in addition to the list, not instead of it. The filters,
        // heading and custom message button still appear under it.
        if (productDiseaseList.isEmpty){
            NoDataFound { }
        }
        // Kept outside the lazy list so its LaunchedEffect stays in composition while the list scrolls.
        SelectedDefaultFilterViaDeeplink(defaultFilterForRecommendation, viewModel)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(dimens.dimen16),
            content = {
                item{
                    // The chip callback only forwards to the view model, which updates the
                    // selected-filter flow.
                    Filters(filterList.value, viewModel, onFilterSelected = { viewModel.selectRecommendationFilter(it) })
                }
                item {
                    Text(
                        text = stringResource(R.string.choose_your_promotion_message),
                        modifier = Modifier.padding(
                            horizontal = appDimensions().spacingMedium,
                            vertical = appDimensions().spacingSmall
                        ),
                        style = textSemiBold16Sp(neutral90Color)
                    )
                }
                items(productDiseaseList.itemCount) { index ->
                        val view = productDiseaseList[index]
                        view?.let {
                            ProductDiseaseItem(
                                disease = it,
                                onClick = onItemClick
                            )
                        }
                    }
                item{
                    // When no filter is selected, an empty name is passed, so the navigation
                    // callback always gets a non-null string.
                    CustomMessageButton(
                        onClick = navigateToRecommendationPromotion,
                        selectedFilterName = selectedRecommendationFilter?.name ?: ""
                    )
                }
            })
    }
    // Called after the Column in the same scope, so the full-size spinner box is laid out
    // alongside the whole screen content and not inside the list.
    LoadingStateHandleContent(productDiseaseList)
}

/**
 * Does nothing while the filter list is null. An empty list gives an empty row.
 */
@Composable
private fun Filters(
    filterList: List<FilterViewData>?,
    viewModel: RecommendationViewModel,
    onFilterSelected: ((FilterViewData) -> Unit)
) {
    // A chip counts as selected when its id equals the selected filter's id. With no selection,
    // every id is compared against null.
    val selectedFilter by viewModel.selectedRecommendationFilter.collectAsState()
    filterList?.let {
        LazyRow(
            modifier = Modifier
                .padding(vertical = dimens.dimen6)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.dimen8)
        ) {
            // Border, background and text colour each use the same id match. A selected chip gets
            // the accent colours, and the rest get outline and plain colours.
            itemsIndexed(filterList) { _, filterState ->
                val borderColor =
                    if (filterState.id == selectedFilter?.id) {
                        accentColor
                    } else {
                        outlineColor
                    }
                val backgroundColor =
                    if (filterState.id == selectedFilter?.id) {
                        selectedBackgroundColor
                    } else {
                        unselectedBackgroundColor
                    }
                val textColor =
                    if (filterState.id == selectedFilter?.id) {
                        accentColor
                    } else {
                        primaryTextColor
                    }
                OutlinedButton(onClick = { onFilterSelected(filterState) },
                    shape = RoundedCornerShape(dimens.dimen6),
                    border = BorderStroke(
                        dimens.dimen1,
                        borderColor
                    ), colors = ButtonDefaults.buttonColors(
                        backgroundColor = backgroundColor
                    ),
                    content = {
                        Text(
                            text = filterState.name,
                            style =
                            textMedium14Sp(
                                textColor
                            )
                        )
                        val allText = stringResource(id = R.string.all)
                        if (filterState.id == selectedFilter?.id) {
                            // Only the selected chip shows the cross icon. Its own clickable sits
                            // inside the button, so a tap on the icon is handled by the icon and
                            // not by the button's select action.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cross_new),
                                contentDescription = stringResource(id = R.string.accessibility_icon),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = dimens.dimen6)
                                    .clickable {
                                        // Instead of re-sending the chip, this sends a new
                                        // FilterViewData with an empty first value, the localized
                                        // "all" label and "0".
                                        onFilterSelected.invoke(
                                            FilterViewData(
                                                "",
                                                allText,
                                                "0"
                                            )
                                        )
                                    },
                                tint = primaryTextColor
                            )
                        }
                    })
            }
        }
    }
}

@Composable
fun CampaignInfoContent(
    recordSaleLabel: String,
    moveToHistory: (() -> Unit)
) {
    // Shows the campaign text as given, with a clickable row under it that opens promotion
    // history.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFEEB)
            .padding(dimens.contentPadding),
        content = {
            Text(text = recordSaleLabel,
                style = textMedium16Sp())
            Row(
                modifier = Modifier.clickable(onClick = moveToHistory),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only this row is clickable, so taps on the campaign text itself do nothing.
                Text(
                    text = stringResource(id = R.string.view_promotion_history),
                    style = textMedium16Sp(accentColor)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_green),
                    contentDescription = "Icon",
                    modifier = Modifier.padding(dimens.dimen16),
                    tint = accentColor
                )
            }
        })
}

@Composable
private fun LoadingStateHandleContent(
    transaction: LazyPagingItems<RecommendationViewData>
) {
    // Spinner shown while a refresh or append is loading. Prepend is not checked, and NotLoading
    // or Error states draw nothing here.
    transaction.loadState.apply {
        when {
            refresh is LoadState.Loading ||
                    append is LoadState.Loading -> {
                ShowProgress(
                    accentColor
                )
            }
        }
    }
}

/**
 * With showProgress false nothing is composed. The spinner is centred in a box that fills the
 * space it is given.
 */
@Composable
fun ShowProgress(
    color: Color,
    showProgress: Boolean = true
) {
    if (showProgress) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = color
            )
        }
    }
}

/**
 * Handles the deeplink filter, which may be null or empty. In that case no effect starts and the
 * current selection is kept.
 */
@Composable
private fun SelectedDefaultFilterViaDeeplink(defaultFilterForRecommendation: String?, viewModel: RecommendationViewModel) {
    if (!defaultFilterForRecommendation.isNullOrEmpty()){
        // Keyed on the filter string, so it runs once when the value first appears and again only
        // if it changes, not on every recomposition.
        LaunchedEffect(key1 = defaultFilterForRecommendation, block = {
            viewModel.selectRecommendationFilter(FilterViewData(defaultFilterForRecommendation, "", ""))
        })
    }
}


/**
 * The whole row is clickable and hands the same RecommendationViewData back to the caller
 * unchanged.
 */
@Composable
fun ProductDiseaseItem(
    disease: RecommendationViewData,
    onClick: ((RecommendationViewData) -> Unit)
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens.dimen6)
            .clickable { onClick(disease) },
        shape = RoundedCornerShape(dimens.dimen6),
        color = Color.Transparent,
        border = BorderStroke(
            width = dimens.dimen1,
            color = outlineColor
        )
    ) {
        // SpaceBetween pushes the arrow icon to the far right whatever the length of the name.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.itemHorizontalPadding, vertical = dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            content = {
                Text(text = disease.displayName,
                    style = textMedium16Sp(primaryTextColor))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_green),
                    contentDescription = null,
                    tint = iconTintColor
                )
            }
        )
    }
}

/**
 * The button passes the filter name given at composition time. A later selection change reaches it
 * only through recomposition from the parent.
 */
@Composable
fun CustomMessageButton(
    onClick: ((String) -> Unit),
    selectedFilterName: String,
) {
    // The underlined text above the button is only styled as a link and has no click handler. Only
    // the button calls onClick.
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.dimen20, vertical = dimens.dimen6),
        content = {
            Text(text = stringResource(id = R.string.create_custom_message_msg),
                modifier = Modifier.padding(vertical = dimens.dimen6),
                style = textMedium14Sp(secondaryTextColor).copy(textDecoration = TextDecoration.Underline))
            OutlinedButton(
                onClick = { onClick(selectedFilterName) },
                modifier = Modifier
                    .padding(dimens.dimen16)
                    .width(dimens.dimen200)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(dimens.dimen6),
                border = BorderStroke(
                    dimens.dimen1,
                    accentColor
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = selectedBackgroundColor
                ),
                content = {
                    Row(
                        modifier = Modifier.padding(horizontal = appDimensions().spacingSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_plus_small),
                            contentDescription = null,
                            tint = primary100Color
                        )
                        // Keeps a fixed gap between the plus icon and the label inside the button.
                        Spacer(modifier = Modifier.size(appDimensions().spacingMedium))
                        Text(
                            text = stringResource(R.string.create_custom_message),
                            style = textSemiBold12Sp(primary100Color)
                        )
                    }
                }
            )
        }
    )

}

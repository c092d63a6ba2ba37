/*
 * Builds a three-page product promotion screen in which a tab row and a horizontal pager share one
 * pager state, so tapping a tab animates the pager and swiping the pager moves the tab highlight.
 * Page 0 composes a message with the caller's ComposeMessageViewModel, page 1 lists
 * recommendations and page 2 shows message history from the MessageHistoryViewModel. Moves between
 * pages, whether from a tab tap or from a callback inside a page, all go through the same
 * coroutine scope and animateScrollToPage. Focus, back, record-sale and item-click callbacks pass
 * straight through to the hosted screens or the app bar.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposePromotionRecommendationsScreen
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposePromotionalMessageScreen
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.RecommendationViewData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel
import kotlinx.coroutines.launch

@Composable
fun ProductPromotionTabScreen(
    composeMessageViewModel: ComposeMessageViewModel,
    model: MessageHistoryViewModel = hiltViewModel(),
    onPromotionHistoryItemClick: (MessageHistory, Boolean) -> Unit,
    onProductPriceInFocus: () -> Unit,
    onProductNameInFocus: () -> Unit,
    onProductDescInFocus: () -> Unit,
    defaultTab:String,
    defaultFilterForRecommendation:String,
    onCreateCustomMessageClick: (String) -> Unit,
    clickOnRecordSale: () -> Unit,
    onBackPress: () -> Unit,
    onRecommendationClick: (RecommendationViewData) -> Unit
) {

    // defaultTab holds a page index as text: "2" opens history, while a non-numeric value such as
    // "x" gives null from toIntOrNull and falls back to page 0.
    val state = rememberPagerState(
        initialPage = defaultTab.toIntOrNull() ?: 0
    )
    // animateScrollToPage is a suspend function and click lambdas are not coroutines, so scrolls
    // are launched in this composition-bound scope, which is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // 3 in 1 tab system
    // product promotion

    val tabRowItems = listOf<String>(
        stringResource(R.string.create_promotion),
        stringResource(R.string.recommendations),
        stringResource(R.string.promotion_history)
    )
    // The scaffold state is remembered so it survives recomposition; it is handed to Scaffold and
    // not used elsewhere here.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.prodcut_promotion),
                onBackPress = onBackPress
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                // The selected tab is read from the pager's current page rather than kept in
                // separate state, so a swipe and a tap both update it.
                TabRow(
                    selectedTabIndex = state.currentPage,
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .align(Alignment.Start),
                    backgroundColor = AppColors.getColorWhite(),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[state.currentPage]),
                            color = AppColors.getPrimary100Color()
                        )
                    },
                ) {
                    // Each tab's position in tabRowItems is its page index, and the hardcoded
                    // jumps to 0 and 2 below depend on this order.
                    tabRowItems.forEachIndexed { index, item ->
                        Tab(
                            selected = state.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // A tap animates the pager, and the tab highlight follows once
                                    // currentPage changes.
                                    state.animateScrollToPage(index)
                                }
                            },
                            text = {
                                Text(
                                    text = item,
                                    style = if (state.currentPage == index) {
                                        // The selected tab's label uses the primary colour in
                                        // semi-bold, matching the indicator colour.
                                        textSemiBold16sp(AppColors.getPrimary100Color())
                                    } else {
                                        text16Sp(AppColors.getNeutral70Color())
                                    },
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            },
                        )
                    }
                }
                // The page count comes from tabRowItems.size, so tabs and pages stay the same in
                // number; indexing tabPositions with currentPage relies on this.
                HorizontalPager(
                    count = tabRowItems.size,
                    state = state,
                    userScrollEnabled = true,
                ) { page ->
                    when (page) {
                        // A page index with no branch in this when composes nothing, so adding a
                        // tab also needs a branch here.
                        0 -> ComposePromotionalMessageScreen(
                            viewModel = composeMessageViewModel,
                            onProductPriceInFocus = onProductPriceInFocus,
                            onProductDescInFocus = onProductDescInFocus,
                            onProductNameInFocus = onProductNameInFocus,
                            navigateToPromotionHistory = {
                                coroutineScope.launch {
                                    // Index 2 is the history page, so sending a message from the
                                    // compose page can land the user on its history.
                                    state.animateScrollToPage(2)
                                }
                            }
                        )

                        1 -> ComposePromotionRecommendationsScreen(
                            defaultFilterForRecommendation = defaultFilterForRecommendation,
                            onItemClick = onRecommendationClick,
                            navigateToRecommendationPromotion = { recommendation ->
                                coroutineScope.launch {
                                    // animateScrollToPage suspends until the scroll finishes, so
                                    // the compose page is showing before the caller receives the
                                    // chosen recommendation text.
                                    state.animateScrollToPage(0)
                                    onCreateCustomMessageClick(recommendation)
                                }
                            },
                            navigateToPromotionHistory = {
                                coroutineScope.launch {
                                    // Same jump to history as on the compose page.
                                    state.animateScrollToPage(2)
                                }
                            }
                        )

                        // The history page shares the view model that the tracking calls below
                        // also use.
                        2 -> PromotionalMessageHistoryScreen(
                            model = model,
                            onPromotionHistoryItemClick = onPromotionHistoryItemClick,
                            clickOnRecordSale = clickOnRecordSale
                        )
                    }
                }

                // Tell the view model which page is shown
                LaunchedEffect(state) {
                    // LaunchedEffect is keyed on the remembered pager state, which stays the same
                    // object, so this runs once on entry and reads only the starting page; later
                    // swipes do not rerun it.
                    when (state.currentPage) {
                        // Page 0 at entry maps to trackDateFilterOpened.
                        0 -> model.trackDateFilterOpened()

                        // With defaultTab "1", the effect calls trackToDatePicked exactly once.
                        1 -> model.trackToDatePicked()

                        // Page 2 at entry maps to trackFromDatePicked.
                        2 -> model.trackFromDatePicked()
                    }
                }
            }
        }
    )
}

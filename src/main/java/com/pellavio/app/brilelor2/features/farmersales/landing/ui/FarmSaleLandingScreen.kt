/*
 * Shows a farm-sale landing dashboard built from a view model's state. FarmSaleLandingScreen
 * collects the view model's state flow and hands it, with navigation callbacks, to
 * FarmSaleLandingContent. That function shows one of four things: a centered spinner while
 * loading, a retry button with the state's error text, a lazy list of dashboard items, or a
 * generic retry button when there is nothing to show. Each list entry is drawn by a component
 * chosen by its viewType string, and clicks are passed on to navigateToDeepLink or
 * onBannerClicked. A jump-to-bottom control floats over the list and is enabled while the last
 * entry is not visible.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.getSpacing
import com.pellavio.app.brilelor2.features.farmersales.landing.components.SellToFarmerLandingPager
import com.pellavio.app.brilelor2.features.farmersales.landing.components.JumpToBottom
import com.pellavio.app.brilelor2.features.farmersales.landing.components.SellToFarmerDashboardCard
import com.pellavio.app.brilelor2.features.farmersales.landing.components.SellToFarmerDashboardSplitCards
import com.pellavio.app.brilelor2.features.farmersales.landing.components.VideoCard
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.BannerResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.CardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SplitCardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.VideoCardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.state.FarmSaleLandingState
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel.FarmSaleLandingViewModel
import kotlinx.coroutines.launch
import uitext.UiText
import uitext.asString

@Composable
internal fun FarmSaleLandingScreen(
    viewModel: FarmSaleLandingViewModel,
    navigateToDeepLink:(String,Boolean)-> Unit,
    onBannerClicked:(Int)->Unit,
) {
    // collectAsState recomposes this screen on every new state the view model emits, so the
    // content below always reflects the latest state.
    val state by viewModel.viewState.collectAsState()

    // onBannerClicked is passed by position as the fourth argument, matching the onBannerClicked
    // parameter of FarmSaleLandingContent.
    FarmSaleLandingContent(
        viewState = state,
        navigateToDeepLink = navigateToDeepLink,
        onRetry = viewModel::onRetry,
        onBannerClicked,
    )
}

@Composable
internal fun FarmSaleLandingContent(
    viewState: FarmSaleLandingState,
    navigateToDeepLink:(String,Boolean)-> Unit,
    onRetry: () -> Unit,
    onBannerClicked: (Int) -> Unit,
) {
    val dashboardDetails: List<DashBoardListItem>? = viewState.dashboardDetails
    // The scroll animation is a suspend call, so the jump-to-bottom click needs this scope, which
    // is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The order of the branches sets priority: loading beats error, and error beats data. Any
        // dashboardDetails still held in state are therefore hidden while loading or when an error
        // is present.
        when {
            viewState.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                )
            }

            // An error is recognised by its resolved text, so an error message that resolves to an
            // empty string counts as no error.
            viewState.errorMessage.asString().isNotEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    RetryButton(viewState.errorMessage, onRetry = { onRetry() })
                }
            }

            !dashboardDetails.isNullOrEmpty() -> {
                // The list state is created inside this branch, so it exists only while the
                // dashboard list is being shown.
                val listState = rememberLazyListState()

                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.sellToFarmerSurfaceColor),
                    contentPadding = PaddingValues(
                        bottom = getSpacing().listBottomSpacing,
                    ),
                ) {
                    items(dashboardDetails) {
                        // The viewType string picks the component, and data is cast to the
                        // matching response type. The cast throws if the data is of another type.
                        // Unknown view types draw nothing.
                        when (it.viewType) {
                            "CARD" -> {
                                val response = it.data as CardResponse
                                SellToFarmerDashboardCard(
                                    response,
                                    navigateToDeepLink = navigateToDeepLink,
                                    onCardClick = {
                                        response.metadata?.let{metadata->
                                            if(metadata.deepLink.isNotBlank()){
                                                // A card click navigates only when metadata is
                                                // present and its deepLink is not blank, passing
                                                // false as the flag.
                                                navigateToDeepLink.invoke(metadata.deepLink,false)
                                            }
                                        }
                                    }
                                )
                            }

                            "MULTI_BANNER" -> {
                                // Only the banner metadata reaches the pager, and banner clicks
                                // are reported through onBannerClicked as an Int.
                                SellToFarmerLandingPager(
                                    (it.data as BannerResponse).metadata,
                                    navigateToDeepLink,
                                    onBannerClicked,
                                )
                            }

                            "SPLIT_CARDS" -> {
                                SellToFarmerDashboardSplitCards(
                                    (it.data as SplitCardResponse),
                                    onNavigate = navigateToDeepLink,
                                )
                            }

                            "VIDEO_CARD" -> {
                                // The video card's button always calls navigateToDeepLink with
                                // metadata.deepLink and false.
                                val responseData = it.data as VideoCardResponse
                                val metadata = responseData.metadata
                                VideoCard(
                                    metadata.title,
                                    metadata.subTitle,
                                    onButtonClick = {
                                        navigateToDeepLink(metadata.deepLink,false)
                                    }
                                )
                            }

                            else -> {}
                        }
                    }
                }
                // derivedStateOf rereads the list's layout on each scroll but triggers
                // recomposition only when the Boolean flips, not on every scrolled frame.
                val showGoToBottom: Boolean by remember {
                    derivedStateOf {
                        listState.isAtBottom().not()
                    }
                }
                // JumpToBottom comes after the LazyColumn in the same Box and is aligned
                // bottom-center, so it is drawn on top of the list.
                JumpToBottom(
                    title = UiText.Resource(AppStringResources.go_to_bottom),
                    enabled = showGoToBottom,
                    onClicked = {
                        coroutineScope.launch {
                            // The target is dashboardDetails.size, one past the last index. For
                            // example, with 5 entries the indices run 0 to 4 and the target is 5.
                            listState.animateScrollToItem(dashboardDetails.size)
                        }
                    },
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

            else -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // This branch is reached when not loading, with no error text, and
                    // dashboardDetails null or empty.
                    RetryButton(UiText.Resource(AppStringResources.something_went_wrong), onRetry = { onRetry() })
                }
            }
        }
    }
}

/**
 * This public extension exposes the private isLastItemVisible check, which showGoToBottom uses.
 */
fun LazyListState.isAtBottom(): Boolean =
    isLastItemVisible


private val LazyListState.isLastItemVisible: Boolean
    get() {
        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
        // The last visible item's index is compared with the final index. For example, with 6
        // items, a last visible index of 5 gives true. For an empty list no item is visible, so
        // null is compared with -1 and the result is false.
        return lastItem?.index == layoutInfo.totalItemsCount - 1
    }

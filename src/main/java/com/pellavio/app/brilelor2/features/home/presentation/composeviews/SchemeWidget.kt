/*
 * Shows a section header above a horizontally paged carousel of scheme cards, with a dots
 * indicator underneath when there are two or more schemes. SchemeWidget creates one PagerState and
 * shares it with the pager, the dots and a one-time swipe hint, so all three follow the same
 * current page. Each page picks its card composable from the scheme's subtype and status string,
 * and it reports a view through logOnWidgetViewed. The pager's start and end padding are
 * recomputed from the current page on every recomposition.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral30
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.DotsIndicator
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.SchemeSectionHeader
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.schemestateitems.BookingStateItem
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.schemestateitems.OrderingStateItem
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.schemestateitems.PostBookingStateItem
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.tbsstateitems.TbsEnrolledStateItem
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.tbsstateitems.TbsPreorderStateItem
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData

/**
 * Every page gets the same fixed height, chosen once here from isLargeCard and passed down through
 * the pager to each SchemeItem.
 */
@OptIn(ExperimentalPagerApi::class)
@Suppress("LongParameterList")
@Composable
fun SchemeWidget(
    schemeList: List<SchemeViewData>,
    isLargeCard: Boolean,
    showAnimation: Boolean,
    logOnOrderNowClicked: (schemeId: String) -> Unit,
    logOnWidgetViewed: (widgetName: String, status: String) -> Unit,
    updateOnAnimationViewed: () -> Unit,
    navigateToSchemeDetails: (id: String, type: String) -> Unit,
    logOnSchemeCardClicked: (widgetName: String, status: String, schemeName: String) -> Unit,
    navigateToAllSchemes: () -> Unit
) {
    // This single state is read by the pager, by the dots indicator and by the hint effect below,
    // so a swipe or the hint scroll updates all of them together.
    val state = rememberPagerState()
    val cardHeight = if (isLargeCard) {
        dimens.largeCardHeight
    } else {
        dimens.smallCardHeight
    }

    // Nudges the pager forward and back once to hint that it can be swiped
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs only when the widget first enters composition. A
        // later change of showAnimation to true does not start the hint.
        if (showAnimation) {
            // The first scroll moves 100 pixels forward after a 2000 ms delay and takes 600 ms.
            // The second moves 100 back after a further 1000 ms, so the net offset is zero.
            state.animateScrollBy(100f, tween(durationMillis = 600, delayMillis = 2000))
            state.animateScrollBy(-100f, tween(durationMillis = 600, delayMillis = 1000))
            // This runs only after both scrolls finish. If the widget leaves composition
            // mid-animation, the coroutine is cancelled before this line, and the hint stays
            // unmarked as viewed.
            updateOnAnimationViewed()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = dimens.widgetTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SchemeSectionHeader(navigateToAllSchemes)
        Column(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(frenchBlue10Color)
                    .padding(vertical = dimens.paddingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SchemesPagerComponent(
                schemeList,
                state,
                cardHeight,
                navigateToSchemeDetails,
                logOnOrderNowClicked,
                logOnWidgetViewed,
                logOnSchemeCardClicked
            )
            Spacer(modifier = Modifier.height(dimens.spacerHeight))
            // With zero or one scheme there is nothing to page through, so the dots are skipped.
            if (schemeList.size > 1) {
                // This reads currentPage during composition, so the highlighted dot recomposes as
                // the pager's page changes.
                DotsIndicator(schemeList.size, state.currentPage, primary100Color, neutral30)
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Suppress("LongParameterList")
@Composable
private fun SchemesPagerComponent(
    list: List<SchemeViewData>,
    state: PagerState,
    cardHeight: Dp,
    navigateToSchemeDetails: (id: String, type: String) -> Unit,
    logOnOrderNowClicked: (schemeId: String) -> Unit,
    logOnWidgetViewed: (widgetName: String, status: String) -> Unit,
    logOnSchemeCardClicked: (widgetName: String, status: String, schemeName: String) -> Unit
) {
    // The page count follows list.size. An empty list gives zero pages; its lastIndex of -1 falls
    // to the "other page" branches, giving medium start and small end padding.
    HorizontalPager(
        count = list.size,
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        state = state,
        reverseLayout = false,
        itemSpacing = dimens.itemSpacing,
        contentPadding = PaddingValues(
            start = getStartPadding(state.currentPage, list.lastIndex),
            end = getEndPadding(state.currentPage, list.lastIndex)
        ),
        verticalAlignment = Alignment.Top
    ) { pageNumber ->
        SchemeItem(
            cardHeight,
            list,
            pageNumber,
            navigateToSchemeDetails,
            logOnWidgetViewed,
            logOnSchemeCardClicked
        )
    }
}

@Suppress("LongParameterList")
@Composable
private fun SchemeItem(
    cardHeight: Dp,
    list: List<SchemeViewData>,
    pageNumber: Int,
    navigateToSchemeDetails: (id: String, type: String) -> Unit,
    logOnWidgetViewed: (widgetName: String, status: String) -> Unit,
    logOnSchemeCardClicked: (widgetName: String, status: String, schemeName: String) -> Unit
) {
    // Keyed on pageNumber and the page's scheme name and status, this runs each time the page
    // enters composition, so a page swiped away and back logs another view, and so does a
    // different scheme shown at the same page while the page stays composed.
    LaunchedEffect(pageNumber, list[pageNumber].name, list[pageNumber].status) {
        logOnWidgetViewed(list[pageNumber].name, list[pageNumber].status)
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(cardHeight)
    ) {
        // A status not listed for its subtype, or any other subtype, draws nothing, but the column
        // still takes up cardHeight.
        val pageData = list[pageNumber]
        when (pageData) {
            is SchemeViewData.AbsSchemeViewData -> when (pageData.status) {
                "post_booking" -> PostBookingStateItem(pageData, navigateToSchemeDetails, logOnSchemeCardClicked)
                "ordering" -> OrderingStateItem(pageData, navigateToSchemeDetails, logOnSchemeCardClicked)
                "booking" -> BookingStateItem(pageData, navigateToSchemeDetails, logOnSchemeCardClicked)
            }
            is SchemeViewData.TbsSchemeViewData -> when (pageData.status) {
                "pre_ordering" -> TbsPreorderStateItem(pageData, navigateToSchemeDetails, logOnSchemeCardClicked)
                "ordering" -> TbsEnrolledStateItem(pageData, navigateToSchemeDetails, logOnSchemeCardClicked)
            }
            else -> Unit
        }
    }
}

/**
 * Calculates the pager's start padding:
 *
 * Only one page  -> medium padding
 * Last page      -> small padding
 * Any other page -> medium padding
 */
@Composable
private fun getStartPadding(
    currentPage: Int,
    lastIndex: Int
) = when {
    // A single page is checked first because its only page is also the last. Otherwise it would
    // get the last-page value of small instead of medium.
    lastIndex == 0 -> dimens.paddingMedium
    // With three schemes (lastIndex 2), pages 0 and 1 get medium start padding and page 2 gets
    // small. This mirrors getEndPadding, so the narrower side moves from end to start on the last
    // page.
    currentPage == lastIndex -> dimens.paddingSmall
    else -> dimens.paddingMedium
}

/**
 * Calculates the pager's end padding:
 *
 * Only one page  -> medium padding
 * Last page      -> medium padding
 * Any other page -> small padding
 */
@Composable
private fun getEndPadding(
    currentPage: Int,
    lastIndex: Int
) = when {
    // With three schemes, pages 0 and 1 get small end padding and page 2 gets medium. A single
    // page gets medium on both sides through this branch and the matching one in getStartPadding.
    lastIndex == 0 -> dimens.paddingMedium
    currentPage == lastIndex -> dimens.paddingMedium
    else -> dimens.paddingSmall
}

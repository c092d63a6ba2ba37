/*
 * Shows banner items as a horizontally paged row of image cards that advances on its own, with a
 * row of dots under it marking the current page. The pager's content lambda copies the pager's
 * current page into the selectedPage state, and DotsIndicator reads that state to colour its dots.
 * A click on a banner with a non-blank deep link reports the banner's index first and then passes
 * the link to the navigation callback with true. The auto-advance, the dots and the spacer below
 * them run only when there is more than one banner.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.BannerItem
import kotlinx.coroutines.delay

@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color
) {
    // The Canvas is sized to dotRadius, and drawCircle without a radius uses half the canvas's
    // smaller side, so this value sets the dot's diameter.
    val dotRadius = MaterialTheme.dimens.dotRadius
    LazyRow(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        items(totalDots) { index ->
            Canvas(
                modifier = Modifier
                    .size(dotRadius),
                onDraw = {
                    drawCircle(
                        color = if (index == selectedIndex) selectedColor else unSelectedColor,
                        center = Offset(x = size.width / 2, y = size.height / 2)
                    )
                }
            )
            // Spacers go only between dots, so three dots get two spacers and the row has no
            // trailing gap.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = MaterialTheme.dimens.dotSpacing))
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SellToFarmerLandingPager(
    list: List<BannerItem>,
    navigateToDeepLink: (String, Boolean) -> Unit,
    onBannerClicked: (Int) -> Unit,
) {
    // This is written inside the pager's page lambda rather than derived directly, and it is what
    // the indicator below reads as the selected dot.
    var selectedPage by remember { mutableStateOf(0) }
    val pagerState = rememberPagerState(
        initialPage = 0
    )

    // Auto-advance the banner every 3 seconds, wrapping back to the first page
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed on currentPage, so any page change, whether swiped or automatic,
        // cancels the pending delay and starts a fresh 3-second wait. A single banner never
        // scrolls.
        if (list.size > 1) {
            delay(3000L)
            val next = pagerState.currentPage + 1
            // With three banners on page 2, next is 3, which is past the last index 2, so the
            // pager goes back to page 0. From page 0 it goes to page 1.
            if (next > list.size - 1) pagerState.animateScrollToPage(0, 0f) else pagerState.animateScrollToPage(next, 0f)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            count = list.size,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            state = pagerState,
            reverseLayout = false,
            itemSpacing = MaterialTheme.dimens.spacingMedium,
            contentPadding = PaddingValues(
                start = MaterialTheme.dimens.spacingMedium,
                top = MaterialTheme.dimens.topPadding,
                end = MaterialTheme.dimens.spacingMedium
            ),
            verticalAlignment =
            Alignment.Top,
        ) { page ->
            selectedPage = pagerState.currentPage
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.dimens.bannerHeight)
                    .clickable {
                        // A null or blank deep link makes the card click do nothing, and in that
                        // case onBannerClicked is not called either.
                        if((list[page].deepLink ?: "").isNotBlank()){
                            onBannerClicked(page)
                            navigateToDeepLink(list[page].deepLink?: "", true)
                        }
                    }
            ) {
                loadImage(
                    list[page].image,
                    Modifier
                        .fillMaxSize(),
                )
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.dimens.spacingLarge))
        // The dots use the same more-than-one check as the auto-advance, so a single banner shows
        // no indicator and no bottom spacer.
        if (list.size > 1) {
            DotsIndicator(
                list.size,
                selectedPage,
                AppColors.brilelorGreen,
                AppColors.greyColor
            )
            Spacer(modifier = Modifier.height(MaterialTheme.dimens.spacingMedium))
        }
    }
}

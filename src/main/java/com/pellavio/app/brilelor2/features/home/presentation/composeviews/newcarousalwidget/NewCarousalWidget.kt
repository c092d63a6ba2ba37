/*
 * Shows a swipeable banner carousel that advances to the next banner every three seconds and
 * pauses while a banner is touched. NewCarousalWidget holds the pager state, the current page and
 * an auto-scroll flag. The touch filter on each banner flips that flag, which restarts the
 * auto-scroll loop. The same page and flag values feed BannerIndicator, drawn over a bottom
 * gradient, which fills one bar per earlier page and animates a progress bar on the current one.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.newcarousalwidget

import android.view.MotionEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.compose.ui.components.loadImageFromUrl
import com.pellavio.app.brilelor2.compose.ui.theme.Black0Alpha
import com.pellavio.app.brilelor2.compose.ui.theme.Black10Alpha
import com.pellavio.app.brilelor2.compose.ui.theme.Black70Alpha
import com.pellavio.app.brilelor2.compose.ui.theme.ColorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.White40
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCarousalWidgetItemViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCarousalWidgetViewData

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@OptIn(ExperimentalPagerApi::class, ExperimentalComposeUiApi::class)
@Composable
fun NewCarousalWidget(
    carousal: HomeCarousalWidgetViewData,
    onBannerClicked: (HomeCarousalWidgetItemViewData, Int) -> Unit,
) {
    // Pager position drives both the auto-scroll loop and selectedPage. selectedPage is copied
    // from currentPage during page composition so the indicator can read it.
    val pagerState = rememberPagerState()
    var selectedPage by remember { mutableStateOf(0) }
    // Set false on touch down or move and true on release or cancel; it is the key of the effect
    // below, so each change cancels and restarts the loop.
    var autoScrollEnabled by remember { mutableStateOf(true) }

    // A restart with the flag false ends the loop at once; a restart with it true begins a fresh
    // three-second wait before the next advance.
    LaunchedEffect(key1 = autoScrollEnabled) {
        // With zero or one banner there is nothing to advance to, and returning here also keeps
        // the modulo below from dividing by zero.
        if (carousal.items.size <= 1)
            return@LaunchedEffect

        // Advance to the next banner every few seconds while auto scroll stays enabled
        while (isActive && autoScrollEnabled) {
            delay(3000L)
            // Wraps past the last banner, e.g. with 4 items and currentPage 3, (3 + 1) % 4 = 0
            // goes back to the first.
            val updatedIndex = (pagerState.currentPage + 1) % carousal.items.size
            pagerState.animateScrollToPage(updatedIndex)
        }
    }

    // Width in dp as a Float: the screen width less the horizontal inset, e.g. a 360dp screen with
    // a 32dp inset gives 328.
    val cardWidth = LocalConfiguration.current.screenWidthDp - dimens.bannerHorizontalInset.value

    Box {
        // Side content padding equals the item spacing, so neighbouring banners sit one spacing
        // away from the screen edges.
        HorizontalPager(
            count = carousal.items.size,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            state = pagerState,
            itemSpacing = dimens.bannerSpacing,
            contentPadding = PaddingValues(
                start = dimens.bannerSpacing,
                top = dimens.bannerTopPadding,
                end = dimens.bannerSpacing,
            ),
            verticalAlignment = Alignment.Top,
        ) { page ->

            selectedPage = pagerState.currentPage

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.bannerHeight)
                    .clickable {
                        // Reports the tapped banner together with its page index.
                        onBannerClicked(carousal.items[page], page)
                    },
                shape = RoundedCornerShape(dimens.bannerSpacing),
            ) {
                // Each page looks up its banner by the page index the pager passes in.
                val image = carousal.items[page].image
                loadImageFromUrl(
                    Modifier
                        .size(cardWidth.dp, dimens.bannerHeight)
                        // Pause auto scroll while the banner is touched and resume once released
                        .pointerInteropFilter {
                            // Down and move stop auto scroll; up restarts it and reports a click;
                            // cancel restarts it without a click.
                            when (it.action) {
                                MotionEvent.ACTION_UP -> {
                                    autoScrollEnabled = true
                                    onBannerClicked(carousal.items[page], page)
                                }

                                MotionEvent.ACTION_DOWN -> {
                                    autoScrollEnabled = false
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    autoScrollEnabled = false
                                }

                                MotionEvent.ACTION_CANCEL -> {
                                    autoScrollEnabled = true
                                }
                            }

                            // Returning true marks every event as handled, so this filter keeps
                            // getting the rest of the gesture.
                            true
                        },
                    image,
                    dimens.bannerHeight.value,
                    cardWidth
                )
            }
        }

        // The gradient and indicator are drawn over the pager only when there is more than one
        // banner to page through.
        if (carousal.items.size > 1) {
            GradientView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.bannerSpacing)
                    .height(dimens.gradientHeight)
                    .align(Alignment.BottomCenter)
            )

            // Bottom-aligned inside the Box, so it sits over the gradient at the foot of the
            // banners.
            BannerIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimens.indicatorHeight,
                        horizontal = dimens.bannerHorizontalInset
                    )
                    .align(Alignment.BottomCenter),
                pageCount = carousal.items.size,
                currentPage = selectedPage,
                autoScrollEnabled = autoScrollEnabled,
                scrollInProgress = pagerState.isScrollInProgress,
            )

        }
    }
}

/**
 * Darkens the bottom of the banner from transparent to 70% black. It uses the card's corner radius
 * so the overlay matches the card's shape.
 */
@Composable
private fun GradientView(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Black0Alpha,
                        Black10Alpha,
                        Black70Alpha
                    )
                ),
                shape = RoundedCornerShape(dimens.bannerSpacing)
            )
    )
}

/**
 * Draws equal-width bars, one per page. Auto-scroll and scroll state decide whether the current
 * bar shows timed progress.
 */
@Composable
private fun BannerIndicator(
    modifier: Modifier,
    pageCount: Int,
    currentPage: Int,
    autoScrollEnabled: Boolean,
    scrollInProgress: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimens.indicatorSpacing)
    ) {
        // One indicator per page; pages before the current one are shown as filled
        for (i in 0 until pageCount) {
            // For example, with currentPage 2 of 4, bars 0 and 1 are white while bars 2 and 3 stay
            // at 40% white.
            val pageIndicatorColor = if (i < currentPage)
                ColorWhite
            else
                White40

            // Each bar keeps its own progress value, remembered by its position in the loop.
            var progress by remember { mutableStateOf(0f) }

            // Every bar restarts its count whenever the page or the auto-scroll flag changes. It
            // runs 102 steps of 30 ms, about 3.06 s, close to the carousel's 3000 ms delay, with
            // the last step at 1.01.
            LaunchedEffect(key1 = currentPage, key2 = autoScrollEnabled) {
                for (step in 0..101) {
                    progress = step / 100f
                    delay(30L)
                }
            }

            Box(
                modifier = Modifier
                    .height(dimens.indicatorHeight)
                    .weight(1f)
                    .background(pageIndicatorColor, RoundedCornerShape(50))
            ) {
                // Only the current bar shows progress, and only while auto scroll is on and the
                // pager is not mid-swipe, so a touch or drag hides it.
                if (currentPage == i && pageCount > 1 && autoScrollEnabled && !scrollInProgress) {
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(50)),
                        color = ColorWhite,
                    )
                }
            }
        }
    }
}

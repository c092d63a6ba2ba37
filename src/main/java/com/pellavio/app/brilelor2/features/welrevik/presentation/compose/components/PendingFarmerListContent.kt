/*
 * Shows a white, top-rounded panel with a row of tabs over a horizontal pager of pending-farmer
 * pages, one page per entry in the UI state's tab list. The tabs and pager share one PagerState:
 * tapping a tab animates the pager to that page, and swiping changes which tab is drawn as
 * selected. Before the pager is drawn, one child view model is obtained per page and registered
 * with a navigation result listener, so a "refresh_farmer_list" result invalidates every page's
 * paging source. Tab colours and icons are chosen by position: index 0 uses warning colours, 1
 * success colours, and any higher index error colours.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.error10
import com.pellavio.app.brilelor2.compose.ui.theme.error100
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10
import com.pellavio.app.brilelor2.compose.ui.theme.primaryGreyRevert
import com.pellavio.app.brilelor2.compose.ui.theme.success10
import com.pellavio.app.brilelor2.compose.ui.theme.success100
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.warning10
import com.pellavio.app.brilelor2.compose.ui.theme.warning100
import com.pellavio.app.brilelor2.compose.ui.theme.warningDark
import com.pellavio.app.brilelor2.compose.utils.clickableWithCorners
import com.pellavio.app.brilelor2.compose.utils.createCustomViewModelFactory
import com.pellavio.app.brilelor2.compose.utils.setComposeResult
import com.pellavio.app.brilelor2.compose.utils.SetComposeResultListener
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PendingFarmerListUIState
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListChildVM
import com.solrotec.presentation.tooltip.AnchorEdge
import com.solrotec.presentation.tooltip.TipPosition
import com.solrotec.presentation.tooltip.TooltipText
import com.solrotec.presentation.tooltip.rememberTooltipStyle
import kotlinx.coroutines.launch

@Composable
fun PendingFarmerListContent(
    navController: NavController,
    scaffoldState: ScaffoldState,
    uiState: PendingFarmerListUIState,
    refreshData: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = dimens.spacing,
                    topEnd = dimens.spacing,
                ),
            )
            .padding(vertical = dimens.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val tabsData = uiState.tabData
        // The state's tab position is only the initial page, because remember keeps the first
        // PagerState; a later change to uiState.tabPosition does not move the pager.
        val pagerState = rememberPagerState(uiState.tabPosition)
        val showTooltip = uiState.showTooltip
        FarmersListTab(
            tabData = tabsData,
            pagerState = pagerState,
            showTooltip = showTooltip,
        )
        // The page count comes from the tab list size, so the tab row and the pager always have
        // the same number of entries.
        FarmersListPager(
            navController,
            pagerState,
            scaffoldState,
            tabsData.size,
            refreshData
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun FarmersListPager(
    navController: NavController,
    pagerState: PagerState,
    scaffoldState: ScaffoldState,
    pageCount: Int,
    refreshData: () -> Unit
) {
    // Runs on every recomposition of the pager, but view models are cached by owner and key, so
    // the same per-page instances come back each time.
    RefreshFarmerList(navController, pageCount)
    HorizontalPager(
        count = pageCount,
        state = pagerState
    ) { index ->
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            PendingFarmerChildContent(
                navController,
                index,
                scaffoldState,
                refreshData,
                pagerState
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun FarmersListTab(
    tabData: List<Int>,
    pagerState: PagerState,
    showTooltip: Boolean,
) {
    // Reading currentPage here makes the tab row recompose when the user swipes, keeping the
    // highlighted tab in step with the visible page.
    val selectedTab = pagerState.currentPage
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each tab's index doubles as its page number and as the key for its colours and icon.
        tabData.forEachIndexed { index, title ->
            TabRowContent(
                selectedTab == index,
                title,
                index
            ) {
                // animateScrollToPage suspends, so it needs a coroutine; the remembered scope is
                // cancelled when this composable leaves the composition, which stops any running
                // animation.
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
    // Placed after the Row in the parent Column, so the tooltip is laid out below the tab row
    // rather than over it.
    ShowToolTip(selectedTab, showTooltip)
}

@Composable
private fun TabRowContent(
    isSelected: Boolean,
    textResId: Int,
    index: Int,
    onClick: () -> Unit
) {
    // Modifier order matters: the outer padding for tab 1 sits outside the clickable area, while
    // the background and the inner padding sit inside it, so the whole coloured pill responds to
    // taps.
    Row(
        modifier = Modifier
            .applyTabPadding(index)
            .clickableWithCorners(
                dimens.cornerRadius.value,
                if (isSelected) tabBorderColor(index) else neutral10Color,
                enabled = true,
                onClick = onClick
            )
            .background(
                color = if (isSelected) tabBackgroundColor(index) else neutral10Color
            )
            .padding(
                horizontal = dimens.spacing,
                vertical = dimens.topBarPadding
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unselected tabs show text only; the icon appears just for the selected tab.
        if (isSelected)
            SelectedTabIcon(index)
        Text(
            text = stringResource(id = textResId),
            style = if (isSelected) textMedium14Sp(tabTextColor(index)) else textMedium14Sp(neutral100Color),
        )
    }
}

@Composable
private fun RefreshFarmerList(navController: NavController, pageCount: Int) {
    (0 until pageCount).map {
        // Pages are keyed by their index as a string, so with three tabs the keys are "0", "1" and
        // "2", each getting its own view model in the same store.
        val key = "$it"
        // The index is passed through the factory's arguments under "child_index", so each view
        // model knows which page it serves.
        val args = bundleOf("child_index" to it)
        // Looked up per page inside the loop; if no owner is provided, this throws
        // IllegalStateException with the given message.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        viewModel<PendingFarmerListChildVM>(
            viewModelStoreOwner = viewModelStoreOwner,
            key = key,
            factory = createCustomViewModelFactory(viewModelStoreOwner, args),
        )
    }.let { childViewModels ->
        navController.SetComposeResultListener(
            key = "refresh_farmer_list",
            result = { _ ->
                navController.setComposeResult("refresh_summary_screen", true)
                childViewModels.forEach { vm ->
                    vm.invalidatePagingSource()
                }
            })
    }
}

@Composable
private fun ShowToolTip(index: Int, showTooltip: Boolean) {
    // Only shown while the first tab is the current page and the state asks for it; swiping away
    // hides it, and swiping back shows it again.
    if (index == 0 && showTooltip) {
        val style = rememberTooltipStyle()
        TooltipText(
            AnchorEdge.Bottom,
            modifier = Modifier
                .padding(horizontal = dimens.tooltipPadding)
                .padding(top = dimens.topBarPadding),
            tooltipStyle = style.apply {
                // The style returned by rememberTooltipStyle() is changed in place before it is passed on.
                color = primary10
                crossTintColor = Color.Unspecified
            },
            tipPosition = TipPosition(0.1f, 0.dp),
            {}
        ) {
            // The tooltip's body is a single bold text block padded on all sides by the standard
            // spacing.
            Text(
                text = stringResource(R.string.pending_farmer_list_tooltip),
                style = textSemiBold16Sp(primaryGreyRevert, FontWeight.Bold),
                modifier = Modifier.padding(
                    horizontal = dimens.spacing,
                    vertical = dimens.spacing
                ),
            )
        }
    }
}

@Composable
private fun SelectedTabIcon(index: Int) {
    // Index 0 gets an empty circle outlined in the warning colour, sized like the images of the
    // other tabs; index 1 a tick image, and every other index a cross image.
    when (index) {
        0 -> Box(
            modifier = Modifier
                .padding(end = dimens.horizontalPadding)
                .size(dimens.iconSize)
                .border(1.dp, warning100, CircleShape)
        )

        1 -> {
            Image(
                painter = painterResource(id = R.drawable.ic_green_tick_document),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSize)
            )
        }

        else -> {
            Image(
                painter = painterResource(id = R.drawable.ic_red_cross),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSize)
            )
        }
    }
}

// Only the tab at index 1 gets horizontal spacing around it.
private fun Modifier.applyTabPadding(index: Int): Modifier {
    // composed builds the modifier per use within the composition; for any index other than 1 it
    // returns its receiver unchanged, adding nothing to the chain.
    return composed {
        var modifier = this
        if (index == 1)
            modifier = padding(horizontal = dimens.spacing)

        modifier
    }
}

/**
 * Border colour of the selected tab; unselected tabs use the neutral colour instead, so this is
 * only consulted when isSelected is true.
 */
private fun tabBorderColor(index: Int): Color = when (index) {
    0 -> warning100
    1 -> success100
    else -> error100
}

/**
 * Light fill for the selected tab, matching the border's colour family by index.
 */
private fun tabBackgroundColor(index: Int): Color = when (index) {
    0 -> warning10
    1 -> success10
    else -> error10
}

/**
 * Text colour for the selected tab; unlike the border, index 0 uses the darker warning shade,
 * while indexes 1 and above reuse their border colour.
 */
private fun tabTextColor(index: Int): Color = when (index) {
    0 -> warningDark
    1 -> success100
    else -> error100
}

/*
 * Shows online orders on two swipeable pages, each driven by its own OnlineOrdersViewModel, below
 * an app bar and a tab row. One remembered pager state holds the selected page: the tab row reads
 * it for selection, the indicator and label styling, tab clicks scroll it, and swiping the pager
 * changes it. The app bar collects state from the doorstep view model alone. When the screen first
 * composes, a launched effect calls onScreenResumed on the view model of the page current at that
 * moment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components.SaleLossAppBarView
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

import kotlinx.coroutines.launch

/**
 * Two-tab screen: doorstep delivery is backed by onlineOrderViewModelDD and pick-up at store by
 * onlineOrderViewModelPAS.
 * Both pages share the same navigation callbacks.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnlineOrderTabsScreen(
    onlineOrderViewModelDD: OnlineOrdersViewModel,
    onlineOrderViewModelPAS: OnlineOrdersViewModel,
    navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    navigateToRejectionReasons: (OnlineOrderViewData?) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    navigateToQrCode: () -> Unit,
    navigateToSuccessScreen: (Boolean) -> Unit,
    navigateToFailureScreen: (String?, Boolean) -> Unit,
    finishActivity: () -> Unit,
    navigateToSaleLoss: () -> Unit
) {

    // Remembered across recompositions, so the selected page survives them; with no initial page
    // given, the pager starts at page 0, the doorstep tab.
    val pagerState = rememberPagerState()
    // scrollToPage is a suspend function, so tab clicks need a scope tied to this composition;
    // jobs launched in it are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The order here must match the when branches in the pager. Index 0 is doorstep (onlineOrderViewModelDD)
    // and index 1 is pick-up (onlineOrderViewModelPAS).
    val tabs = listOf(
        stringResource(AppStringResources.doorstep_delivery),
        stringResource(AppStringResources.pick_up_at_store)
    )

    // The app bar reads only onlineOrderViewModelDD's state, so the sale loss amount stays the same on either
    // tab.
    val uiState by onlineOrderViewModelDD.uiState.collectAsState()

    // Stacks app bar, tab row and pager top to bottom in that order.
    Column {

        CustomAppBar(
            title = stringResource(AppStringResources.online_orders),
            onBackPress = finishActivity,
            appBarColor = AppColors.greyLight1,
            content = {
                if (uiState.businessLossAmount != null) {
                    // uiState is a delegated property, so the null check above cannot smart-cast
                    // businessLossAmount; the elvis only satisfies the non-null parameter type and
                    // is not taken inside this branch.
                    SaleLossAppBarView(
                        onClick = navigateToSaleLoss,
                        businessLossAmount = uiState.businessLossAmount ?: ""
                    )
                }
            }
        )

        // selectedTabIndex and the indicator both read pagerState.currentPage, so a swipe in the
        // pager moves the highlighted tab too. tabPositions[currentPage] stays in range because
        // the pager count equals tabs.size.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = AppColors.colorWhite,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = AppColors.primary100Color
                )
            }
        ) {
            // The tab index doubles as the pager page index, so the order of tabs decides which
            // page each tab opens.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Jumps straight to the page without animation; animateScrollToPage
                            // would slide instead.
                            pagerState.scrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = if (pagerState.currentPage == index) textBold14Sp(
                                color = AppColors.primary100Color
                            ) else textBold14Sp(color = AppColors.neutral70Color)
                        )
                    }
                )
            }
        }

        // count comes from tabs.size, so adding a tab adds a page, and it also needs a matching
        // branch in the when below, which has no else branch.
        HorizontalPager(
            count = tabs.size,
            state = pagerState,
            userScrollEnabled = true
        ) { page ->
            when (page) {
                // Both pages get identical navigation callbacks; only the view model differs, so
                // order actions from either tab lead to the same destinations.
                0 -> OnlineOrdersScreen(
                    viewModel = onlineOrderViewModelDD,
                    navigateToOrderDetail = { navigateToOrderDetail(it) },
                    navigateToOtpVerification = { navigateToOtpVerification(it) },
                    onSessionExpired = navigateToQrCode,
                    navigateToRejectionReasons = { navigateToRejectionReasons(it) },
                    navigateToSuccessScreen = navigateToSuccessScreen,
                    navigateToFailureScreen = navigateToFailureScreen
                )
                1 -> OnlineOrdersScreen(
                    viewModel = onlineOrderViewModelPAS,
                    navigateToOrderDetail = { navigateToOrderDetail(it) },
                    navigateToOtpVerification = { navigateToOtpVerification(it) },
                    onSessionExpired = navigateToQrCode,
                    navigateToRejectionReasons = { navigateToRejectionReasons(it) },
                    navigateToSuccessScreen = navigateToSuccessScreen,
                    navigateToFailureScreen = navigateToFailureScreen
                )
            }
        }

        // Keyed on the pager state, so it runs for the page shown when the screen enters composition
        LaunchedEffect(pagerState) {
            // currentPage is read once, when the effect starts. The key is the pager state object,
            // not the page, so switching tabs later does not restart the effect or call
            // onScreenResumed again.
            when (pagerState.currentPage) {
                // With the default initial page, this is the branch taken on first composition.
                0 -> onlineOrderViewModelDD.onScreenResumed()
                // Reached only if the pager already shows page 1 when the effect starts.
                1 -> onlineOrderViewModelPAS.onScreenResumed()
            }
        }
    }
}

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
 * Two-tab screen: doorstep delivery is backed by viewModelDD and pick-up at store by viewModelPAS.
 * Both pages share the same navigation callbacks.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnlineOrderTabsScreen(
    viewModelDD: OnlineOrdersViewModel,
    viewModelPAS: OnlineOrdersViewModel,
    navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    navigateToRejectionReasons: (OnlineOrderViewData?) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    showSessionExpiryDialog: () -> Unit,
    navigateToSuccessScreen:(OnlineOrderViewData) -> Unit,
    navigateToFailureScreen: (OnlineOrderViewData,String) -> Unit,
    onBackPress: () -> Unit,
    navigateToSaleLoss: () -> Unit
) {

    // With no initial page given, the pager opens on page 0, the doorstep delivery tab.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    // The order here must match the when branches in the pager. Index 0 is doorstep (viewModelDD)
    // and index 1 is pick-up (viewModelPAS).
    val tabs = listOf(
        stringResource(AppStringResources.doorstep_delivery),
        stringResource(AppStringResources.pick_up_at_store)
    )

    // The app bar reads only viewModelDD's state, so the sale loss amount stays the same on either
    // tab.
    val uiState by viewModelDD.uiState.collectAsState()

    Column {

        CustomAppBar(
            title = stringResource(AppStringResources.online_orders),
            onBackClick = onBackPress,
            backgroundColor = AppColors.greyLight1,
            actions = {
                if (uiState.businessLossAmount != null) {
                    // A delegated local cannot be smart-cast, so the null check above does not
                    // narrow the type and the elvis is still needed.
                    SaleLossAppBarView(
                        saleLoss = navigateToSaleLoss,
                        amount = uiState.businessLossAmount ?: ""
                    )
                }
            }
        )

        // The tab row follows the pager's current page, so both swipes and taps move the
        // selection.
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
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // scrollToPage suspends and jumps to the page without animation, so it
                            // runs in the remembered scope.
                            pagerState.scrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = if (pagerState.currentPage == index) textBold14Sp(
                                fontColor = AppColors.primary100Color
                            ) else textBold14Sp(fontColor = AppColors.neutral70Color)
                        )
                    }
                )
            }
        }

        // Page count comes from the tab list, so tabPositions[currentPage] above always has an
        // entry.
        HorizontalPager(
            count = tabs.size,
            state = pagerState,
            userScrollEnabled = true
        ) { page ->
            when (page) {
                0 -> onlineOrdersScreen(
                    viewModel = viewModelDD,
                    onOrderSelected = { navigateToOrderDetail(it) },
                    onOtpRequired = { navigateToOtpVerification(it) },
                    showSessionExpiryDialog = showSessionExpiryDialog,
                    onRejectionRequired = { navigateToRejectionReasons(it) },
                    onSuccessScreen = navigateToSuccessScreen,
                    onFailureRequired = navigateToFailureScreen
                )
                1 -> onlineOrdersScreen(
                    viewModel = viewModelPAS,
                    onOrderSelected = { navigateToOrderDetail(it) },
                    onOtpRequired = { navigateToOtpVerification(it) },
                    showSessionExpiryDialog = showSessionExpiryDialog,
                    onRejectionRequired = { navigateToRejectionReasons(it) },
                    onSuccessScreen = navigateToSuccessScreen,
                    onFailureRequired = navigateToFailureScreen
                )
            }
        }

        // Keyed on the pager state, so it runs for the page shown when the screen enters composition
        LaunchedEffect(pagerState) {
            // The key never changes while the screen is shown, so swiping between tabs later does
            // not run this again.
            when (pagerState.currentPage) {
                0 -> viewModelDD.onScreenResumed()
                1 -> viewModelPAS.onSheetDismissed()
            }
        }
    }
}

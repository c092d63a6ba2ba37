/*
 * Builds the incentive-earned screen from three sources: the caller's amount in a header, a
 * transaction count from the view model's view state, and the view model's paged list rendered as
 * settlement rows. Both flows are collected inside the scaffold's content lambda, so they are only
 * collected while that content is composed. The empty view and progress indicator are driven by
 * the paged list's refresh state, checked after the list is laid out.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.compose.ui.components.addAppendFooter
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.utils.HandleAPIException
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.SecuritySettlementListItem
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.TotalTransaction
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.HeaderView
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityReceivedViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.IncentiveEarnedViewModel
import com.pellavio.app.brilelor2.AppStringResources

/**
 * This screen shows a paged list of incentives earned. The headline amount is passed in by the
 * caller and is not loaded here. The scaffold state is also handed to HandleAPIException after the
 * list is drawn.
 */
@Suppress("ktlint")
@Composable
fun IncentiveEarnedScreen(
    viewModel: IncentiveEarnedViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    amount: String,
    onBackPress: () -> Unit
) {
    // The scaffold passes its padding values into the content lambda, and these are applied to the
    // LazyColumn so the rows are inset by the space the scaffold reserves for the top bar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(id = AppStringResources.incentive_earned),
                onBackPress = onBackPress,
                appBarColor = AppColors.getAppBarColor(),
                titleStyle = textSemiBold18Sp(Color.White),
                iconTint = Color.White
            )
        },
        backgroundColor = AppColors.getNeutral10Color(),
        content = { paddingValues ->
            val securityReceivedList = viewModel.incentiveEarnedList.collectAsLazyPagingItems()
            val uiState by viewModel.viewState.collectAsState()

            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
                verticalArrangement = Arrangement.spacedBy(dimensions().itemSpacing)
            ) {
                // The header is an item of the LazyColumn rather than a fixed element above it, so
                // it scrolls away with the rows.
                item {
                    HeaderView(
                        title = stringResource(AppStringResources.incentives_earned_against_security_deposit),
                        amount = amount,
                        amountColor = AppColors.getFrenchBlue180Color(),
                        backgroundColor = AppColors.getFrenchBlue10Color()
                    )
                }

                // This count comes from the view state, not from the paged list's itemCount, so it
                // is tracked separately from the number of rows currently loaded.
                item {
                    TotalTransaction(
                        count = uiState.count
                    )
                }

                // Reading an entry by index lets Paging know which position was accessed, which is
                // how further pages are requested as the user scrolls near the end; a null entry,
                // such as a placeholder, composes nothing.
                items(count = securityReceivedList.itemCount) { index ->
                    securityReceivedList[index]?.let {
                        // Every non-null item must be a SecurityReceivedViewData for this cast to
                        // succeed.
                        SecuritySettlementListItem(it as SecurityReceivedViewData)
                    }
                }

                // This is added last in the LazyColumn scope, so whatever it emits appears after
                // the final row.
                addAppendFooter(list = securityReceivedList)
            }
            ShowEmptyView(securityReceivedList.isEmptyAndRefreshComplete)
            ShowProgress(securityReceivedList.isRefreshLoading)
            HandleAPIException(viewModel.apiExceptionEvent, scaffoldState)
        }
    )
}

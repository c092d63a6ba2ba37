/*
 * Shows a paged list of security settlement entries below an app bar, a header with a
 * caller-supplied amount and a transaction count. The view model supplies two streams: a paging
 * flow, collected as lazy paging items, drives the list rows, the append footer and the empty and
 * progress overlays, while a state flow supplies the count. API errors from the view model are
 * handed the same scaffold state that the Scaffold uses.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.addAppendFooter
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.utils.HandleAPIException
import com.pellavio.app.brilelor2.compose.utils.isAppendErrorState
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.SecuritySettlementListItem
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.TotalTransaction
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.HeaderView
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityReceivedViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecurityReceivedViewModel

/**
 * The header amount is shown exactly as passed in and is not derived from the list or the view
 * model, while the count comes from the view model's state.
 */
@Composable
fun SecurityReceivedScreen(
    viewModel: SecurityReceivedViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    amount: String,
    onBackPress: () -> Unit,
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(AppStringResources.security_amount_received),
                onBackPress = onBackPress,
                iconTint = AppColors.primary80Color,
                titleStyle = textSemiBold18Sp(AppColors.primary80Color),
                appBarColor = Color.White
            )
        },
        backgroundColor = AppColors.neutral10Color
    ) { paddingValues ->
        val securityReceivedList = viewModel.securityReceivedList.collectAsLazyPagingItems()
        // Delegating with by means reading amountState.count recomposes this content whenever
        // viewState emits a new value.
        val amountState by viewModel.viewState.collectAsState()

        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(
                spacing().padding
            )
        ) {
            item {
                HeaderView(
                    title = stringResource(AppStringResources.security_amount_received),
                    amount = amount,
                    amountColor = AppColors.frenchBlue180Color,
                    backgroundColor = AppColors.frenchBlue10Color
                )
            }
            item {
                TotalTransaction(count = amountState.count)
            }
            // Reading securityReceivedList[index] also tells Paging which position is being shown,
            // which lets it load more pages as the user scrolls near the end.
            items(securityReceivedList.itemCount) { index ->
                val item = securityReceivedList[index]
                // A null entry, such as a placeholder not yet loaded, renders no row at all.
                item?.let {
                    // The cast throws if an entry is not a SecurityReceivedViewData.
                    SecuritySettlementListItem(securityReceivedViewData = item as SecurityReceivedViewData)
                }
            }
            // Called after the rows so whatever it adds follows the last item.
            addAppendFooter(securityReceivedList)
        }

        // These are composed after the LazyColumn in the same content, so they draw over the list;
        // each gets a boolean derived from the paging load state.
        ShowEmptyView(securityReceivedList.isEmptyAndRefreshComplete)
        ShowProgress(securityReceivedList.isRefreshLoading)
        // Passing the same scaffoldState given to Scaffold ties error handling to this screen's
        // scaffold.
        HandleAPIException(viewModel.apiExceptionEvent, scaffoldState)
    }
}

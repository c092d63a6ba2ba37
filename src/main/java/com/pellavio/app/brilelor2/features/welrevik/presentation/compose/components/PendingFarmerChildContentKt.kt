/*
 * Shows one pager page of pending farmer applications. A view model keyed by the page index
 * supplies the paged items and the UI state, which drive the list, the empty view and the progress
 * indicator. Approving calls the view model directly. Rejecting first records the application and
 * opens a reason screen. The reason returns through a result listener, which also flags the
 * summary screen for refresh. Snackbar and Hidden events from the view model are handled in a
 * separate effect.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import analytics.screen.AnalyticsScreen
import app.events.UiEvent
import com.google.accompanist.pager.PagerState
import com.pellavio.app.brilelor2.compose.ui.components.RecyclerList
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.utils.createCustomViewModelFactory
import com.pellavio.app.brilelor2.compose.utils.isAppendErrorState
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.compose.utils.setComposeResult
import com.pellavio.app.brilelor2.compose.utils.SetComposeResultListener
import com.pellavio.app.brilelor2.extensions.navigateToRoute
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListChildVM
import kotlinx.coroutines.flow.SharedFlow

@Composable
private fun HandleSnackBar(uiEvent: SharedFlow<UiEvent>, scaffoldState: ScaffoldState, refreshData: () -> Unit) {
    // The Unit key starts the collector once and keeps it running while this composable stays in
    // composition, rather than restarting it on each recomposition; other event types are ignored.
    LaunchedEffect(key1 = Unit) {
        uiEvent.collect { event ->
            if (event is UiEvent.ShowSnackbar) {
                // showSnackbar suspends until the snackbar is dismissed, so later events wait
                // until then.
                scaffoldState.snackbarHostState.showSnackbar(message = event.message)
            }
            if (event is UiEvent.Hidden) {
                refreshData()
            }
        }
    }
}

@Composable
fun PendingFarmerChildContent(
    navController: NavController,
    index: Int,
    scaffoldState: ScaffoldState,
    refreshData: () -> Unit,
    pagerState: PagerState
) {
    // Keying by index gives each page its own view model in the shared store owner, e.g. pages 0
    // and 1 get keys "0" and "1".
    val key = index.toString()
    val arguments = bundleOf("child_index" to index)
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = createCustomViewModelFactory(viewModelStoreOwner, arguments)
    val viewModel = viewModel<PendingFarmerListChildVM>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory
    )
    val uiState by viewModel.uiState.collectAsState()
    val list = viewModel.farmersListFlow.collectAsLazyPagingItems()
    val isError: Boolean = list.isAppendErrorState

    // When the reason screen returns a result under this key, the summary screen is flagged for
    // refresh and the reason is passed on to the view model.
    navController.SetComposeResultListener(
        key = "reject_farmer_success"
    ) { reason ->
        navController.setComposeResult("refresh_summary_screen", true)
        // onRejectClicked receives only the reason; the application it applies to was handed over
        // through updateApplicationState before navigating.
        viewModel.onRejectClicked(reason.toString())
    }

    RecyclerList(
        list,
        PaddingValues(spacing.padding16),
        content = { item ->
            DCAuthApplicationItem(item, onApproveClicked = {
                viewModel.onApproveClicked(it)
            }, onRejectClicked = { applicationViewData ->
                viewModel.updateApplicationState(applicationViewData)
                navController.navigateToRoute(
                    AnalyticsScreen.RejectFarmerReasonsScreen.screen,
                    args = bundleOf(
                        "application_id" to applicationViewData.applicationId,
                        "farmer_name" to item.user.fullName,
                    )
                )

            })
        })
    ShowEmptyView(list.isEmptyAndRefreshComplete,
        color = neutral70Color
    )
    // Progress also shows when loading the next page failed, not only while the view model reports
    // loading.
    ShowProgress(isError || uiState.isLoading)
    HandleSnackBar(
        uiEvent = viewModel.uiEvent,
        scaffoldState = scaffoldState,
        refreshData = refreshData
    )
    // If an append error appears, this effect leaves composition and its collection is cancelled;
    // it restarts once the error clears.
    if(!isError) {
        // Reports the view once this child's page becomes the current pager page.
        LaunchedEffect(key1 = Unit) {
            // snapshotFlow emits the current page and then each change, so swiping away and back
            // to this page pushes the event again.
            snapshotFlow { pagerState.currentPage }.collect { value ->
                if (viewModel.index == value) {
                    viewModel.pushViewedEvent()
                }
            }
        }
    }
}

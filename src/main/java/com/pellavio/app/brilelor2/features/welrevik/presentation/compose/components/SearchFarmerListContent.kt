/*
 * Shows a paged list of farmer applications from a search, with an empty-list message, a progress
 * indicator and event handling. SearchFarmerListContent collects the view model's farmersList as
 * lazy paging items and passes them to RecyclerList. Approve and reject actions go back to the
 * view model and the caller. The same paging state drives SearchEmptyView and ShowProgress.
 * HandleError listens on the view model's uiEvent flow while this content is on screen.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.compose.ui.components.RecyclerList
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.utils.isAppendErrorState
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SearchFarmerListUIState
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.R

import app.events.UiEvent

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun SearchFarmerListContent(
    viewModel: SearchFarmerListVM,
    uiState: SearchFarmerListUIState,
    onRejectClicked: (String, String) -> Unit,
    refreshData: () -> Unit
) {
    // Paging items are collected once here and shared by the list, the empty view and the progress
    // check, so all three read the same load state.
    val applicationList = viewModel.farmersList.collectAsLazyPagingItems()

    RecyclerList(
        applicationList,
        PaddingValues(
            start = dimensions().padding,
            end = dimensions().padding,
            bottom = dimensions().padding
        )
    ) {
        DCAuthApplicationItem(
            it, viewModel::onApproveClicked,
            { application ->
                viewModel.setApplicationViewData(application)
                viewModel.setSelectedApplication(application)
                // The user comes from the list item, not from the callback argument
                onRejectClicked(application.applicationId, it.user.fullName)
            }
        )
    }
    SearchEmptyView(
        applicationList.isEmptyAndRefreshComplete,
        getEmptyViewText(uiState.showNoRecords, applicationList.isEmptyAndRefreshComplete)
    )

    ShowProgress(applicationList.isAppendErrorState || uiState.isLoading)

    HandleError(viewModel.uiEvent, refreshData)
}

@Composable
private fun HandleError(
    uiEvent: SharedFlow<UiEvent>,
    refreshData: () -> Unit
) {
    // Because the key is Unit, the collector starts once when this enters composition and does not
    // restart on recomposition. It is cancelled when the composable leaves.
    LaunchedEffect(key1 = Unit) {
        uiEvent.collect {
            // Hidden asks the caller to reload, ShowSnackbar shows its message, and any other
            // event is ignored.
            when (it) {
                is UiEvent.Hidden -> {
                    refreshData.invoke()
                }
                is UiEvent.ShowSnackbar -> {
                    AppUtils.showMessage(it.message)
                }
                else -> Unit
            }
        }
    }
}

@StringRes
@Composable
private fun getEmptyViewText(showNoRecords: Boolean, listIsEmpty: Boolean): Int {
    // For example, showNoRecords true with an empty list gives the search prompt; showNoRecords
    // false, or a non-empty list, gives no_records_found.
    return if (showNoRecords && listIsEmpty) R.string.search_with_farmer_name_phone_number
    else R.string.no_records_found
}

@Composable
private fun SearchEmptyView(
    isVisible: Boolean,
    @StringRes emptyViewResText: Int
) {
    // The centered message fades in when the list is empty after a completed refresh and fades out
    // when items arrive.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(emptyViewResText),
                modifier = Modifier.align(Alignment.Center),
                style = text16Sp(neutral70Color)
            )
        }
    }
}

/*
 * Builds the farmer list screen by tying a SearchFarmerListVM to a search app bar and a list
 * content area. The view model's uiState flow is collected here and each new value is passed to
 * both children. Search input goes straight back into the view model, while back, refresh and
 * reject actions go to the caller.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.SearchFarmerListContent
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.SearchFarmerListAppBar
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SearchFarmerListUIState
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM

@Composable
fun SearchFarmerListScreen(
    viewModel: SearchFarmerListVM,
    onBackPress: () -> Unit,
    refreshData: () -> Unit,
    onRejectClicked: (String, String) -> Unit,
) {
    // collectAsState subscribes to the view model's flow, and because uiState.value is read inside
    // both slots, each new emission recomposes the app bar and the content.
    val uiState = viewModel.uiState.collectAsState()

    // BaseComposable wraps the entire Scaffold, so both the app bar and the content are inside it.
    BaseComposable {
        Scaffold(
            topBar = {
                SearchFarmerListAppBar(
                    title = stringResource(AppStringResources.farmer_list),
                    uiState = uiState.value,
                    onBackPress = onBackPress,
                    onSearchTextChanged = viewModel::onSearchTextChanged,
                )
            },
            backgroundColor = AppColors.neutral10Color,
        ) {
            // The Scaffold padding keeps the list below the top bar, and the centred alignment
            // places content that is smaller than the box in the middle.
            Box(modifier = Modifier.padding(it), contentAlignment = Alignment.Center) {
                // The content gets the view model itself as well as the current state, and
                // onRejectClicked is passed positionally with its two String arguments.
                SearchFarmerListContent(
                    viewModel,
                    uiState.value,
                    onRejectClicked,
                    refreshData = refreshData,
                )
            }
        }
    }
}

/*
 * Renders the pending farmer list screen as a scaffold with a title bar and padded content. The
 * view model comes from Hilt and its UI state is collected as Compose state, so each new state
 * recomposes the content. Search clicks go to both the view model and the caller.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.screenBackgroundColor
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.PendingFarmerListContent
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.FarmerListAppBar
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListVM

@Composable
fun PendingFarmerListScreen(
    navController: NavController,
    onBackPress: () -> Unit,
    refreshData: () -> Unit,
    onSearchClicked: () -> Unit
) {
    // Remembered so it survives recomposition; the same instance goes to the Scaffold and to the
    // content below.
    val scaffoldState = rememberScaffoldState()

    val vm: PendingFarmerListVM = hiltViewModel()
    // collectAsState without an initial value needs a StateFlow; the delegate reads its current
    // value on each recomposition.
    val uiState by vm.uiState.collectAsState()

    BaseComposable {
        // In the top bar, a search click notifies the view model before the caller's callback
        // runs.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                FarmerListAppBar(
                    title = stringResource(id = AppStringResources.farmer_list),
                    onBackPress = onBackPress,
                    onSearchClicked = {
                        vm.onSearchClicked()
                        onSearchClicked()
                    }
                )
            },
            backgroundColor = screenBackgroundColor,
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(top = dimens.paddingRegular)
            ) {
                // refreshData is the caller's callback, not a view model call, so the caller
                // decides what refreshing does.
                PendingFarmerListContent(
                    navController = navController,
                    scaffoldState = scaffoldState,
                    uiState = uiState,
                    refreshData = refreshData
                )
            }
        }
    }
}

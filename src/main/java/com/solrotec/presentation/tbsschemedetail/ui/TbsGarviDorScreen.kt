/*
 * Renders the scheme detail screen by collecting the view model's DetailState and switching on it:
 * nothing for Empty, a progress indicator for Loading, a centred message under the top bar for
 * Error, and one of three ordering-phase screens for Detail, picked by the GarviDorItem subtype. A
 * single top-bar lambda, titled from the current state by getSchemeTitle, goes to the Error column
 * and to every phase screen. The navigation and terms callbacks pass through unchanged. A launched
 * effect collects the view model's one-off events and shows snackbar messages through the same
 * scaffoldState the Scaffold uses.
 */
package com.solrotec.presentation.tbsschemedetail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.ShowProgress
import com.solrotec.presentation.garvidor.ui.showSnackbar
import com.solrotec.presentation.garvidor.ui.components.TopBarWithBackButton
import com.solrotec.presentation.tbsschemedetail.TbsGarviDorViewModel
import com.solrotec.presentation.tbsschemedetail.ui.detailscreens.TbsOrderingScreen
import com.solrotec.presentation.tbsschemedetail.ui.detailscreens.TodPostOrderingScreen
import com.solrotec.presentation.tbsschemedetail.ui.detailscreens.TodPreOrderingScreen

import app.format.PaymentUiState
import garvidor.ordering.state.DetailState
import garvidor.ordering.state.GarviDorItem
import kotlinx.coroutines.flow.collectLatest

/**
 * Callers may pass their own scaffoldState to share the snackbar host; otherwise one is remembered
 * for this composition.
 */
@Composable
fun TbsGarviDorScreen(
    viewModel: TbsGarviDorViewModel,
    onBackPress: () -> Unit,
    navigateToProductList: (String, String, String) -> Unit,
    onSessionExpired: () -> Unit,
    onClickOfTAndC: (String) -> Unit,
    navigateToLedger: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),

    ) {
    // Observe UI state
    val uiState by viewModel.getUiState().collectAsState()

    // Top bar is not given to the Scaffold; each content screen places it itself
    val topBar: @Composable () -> Unit = {
        TopBarWithBackButton(
            title = getSchemeTitle(uiState),
            onClick = onBackPress
        )
    }

    // Only the state is passed in, so the Scaffold mainly provides the snackbar host used by the
    // effect at the end of this function.
    Scaffold(
        scaffoldState = scaffoldState
    ) { innerPadding ->
        // Main Content with Scaffold Inner Padding
        Box(modifier = Modifier.padding(innerPadding)) {
            // Binding the subject to state lets each branch read msg or detail through a smart
            // cast.
            when (val state = uiState) {
                // Initial empty state
                is DetailState.Empty -> {}

                // Loading state
                is DetailState.Loading -> ShowProgress()

                // Error state
                is DetailState.Error -> {
                    Column {
                        // Only Error and Detail show a top bar; Empty and Loading leave the screen
                        // without one.
                        topBar()

                        // The text fills the remaining width and height and is centred
                        // horizontally, dp13 below the bar.
                        Text(
                            text = state.msg,
                            fontSize = getTextDimens().body,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .padding(top = getDimens().dp13)
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Success state
                is DetailState.Detail -> {
                    val detail = state.detail
                    // Any GarviDorItem that is not one of the three ordering phases hits the empty
                    // else branch, so the screen stays blank, with no top bar.
                    when (detail) {
                        // Pre-Ordering Screens
                        is GarviDorItem.OrderingItem.PreOrdering -> TodPreOrderingScreen(
                            uiState = detail,
                            onClickOfTAndC = onClickOfTAndC,
                            TopBar = topBar,
                            navigateToProductList = navigateToProductList
                        )

                        // Active Ordering Screen
                        is GarviDorItem.OrderingItem.Ordering -> TbsOrderingScreen(
                            uiState = detail,
                            onClickOfTAndC = onClickOfTAndC,
                            TopBar = topBar,
                            navigateToProductList = navigateToProductList
                        )

                        // Post-Ordering Screens
                        is GarviDorItem.OrderingItem.PostOrdering -> TodPostOrderingScreen(
                            uiState = detail,
                            onClickOfTAndC = onClickOfTAndC,
                            TopBar = topBar,
                            navigateToLedger = navigateToLedger,
                            navigateToProductList = navigateToProductList,
                        )
                        else -> {
                        }
                    }
                }
            }
        }
    }

    // Shows the view model's snackbar messages, such as a failed load, through the Scaffold's host.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once and lives as long as this composable.
        // collectLatest cancels the block for an older event when a newer one arrives.
        viewModel.uiEvent.collectLatest {
            // All other event types are ignored here.
            if (it is PaymentUiState.ShowSnackBar) showSnackbar(scaffoldState, it.message)
        }
    }
}

/**
 * Must be composable because stringResource reads resources during composition. For a Detail whose
 * schemeName is "Gold", the title is "Gold"; for Empty, Loading or Error, it is the scheme_details
 * string.
 */
@Composable
fun getSchemeTitle(
    uiState: DetailState,
): String = if (uiState is DetailState.Detail) {
    uiState.detail.schemeName
} else {
    stringResource(id = StringRes.scheme_details)
}

/*
 * Builds the delivery products screen from a view model. It collects the UI state flow and draws,
 * inside a Scaffold, an optional OTP card above a paged product list. A progress indicator is
 * driven by the loading flag. The same scaffold state goes to both the Scaffold and
 * CreateLaunchEffect, along with the view model's event stream and the session-expired callback.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ViewProductsVM
import com.pellavio.app.brilelor2.features.orderhistory.presentation.shared.ui.CreateLaunchEffect
import app.orderhistory.viewdata.ProductViewData

@Composable
fun DeliveryProductDetails(
    viewModel: ViewProductsVM,
    onSessionExpired: () -> Unit,
    onCallDriver: (String) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // As delegated state, each new uiState value recomposes the parts that read it: the OTP card
    // and the progress indicator.
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = colorWhite,
    ) {
        Column(modifier = Modifier.padding(dimensions.screenPadding)) {
            // The OTP card appears only when deliveryOtpDetails is non-null; on null the column
            // starts directly with the product list.
            uiState.deliveryOtpDetails?.let { data ->
                OtpInfo(
                    data,
                    onCallDriver
                )
            }
            // weight(1.0f) gives the list the height left after the OTP card, so the list fills
            // the rest of the column rather than measuring to its full content.
            ProductListSection(
                Modifier.weight(1.0f),
                // The pager's items are the ProductViewData its mapper makes.
                @Suppress("UNCHECKED_CAST")
                (viewModel.productList.collectAsLazyPagingItems() as LazyPagingItems<ProductViewData>)
            )
        }
    }
    // Sits outside the Scaffold and is controlled only by uiState.isLoading.
    ShowProgress(uiState.isLoading)
    // Receives the scaffoldState the Scaffold above uses, so both work with the same instance.
    CreateLaunchEffect(viewModel.uiEvent, scaffoldState, onSessionExpired)
}

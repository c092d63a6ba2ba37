/*
 * Shows a paged list of farmers in a credit program, with one card for each farmer.
 * LiveFarmerListScreen collects paging items from the view model and renders a card and a divider
 * for each loaded item. It adds an error row when loading fails, and inside the same scaffold it
 * also shows an empty view and handles API errors. LiveFarmerDetailsCard gets one farmer and a
 * no-argument click callback, because the screen has already bound that farmer's ids into it.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.PagingListError
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.appBarTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.AmountRow
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.FarmerDetailView
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerCreditViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel

/**
 * The transactions callback gets the farmer's id and auth id, and both are null when the farmer
 * has no view data. The view model and scaffold state default to a Hilt-provided instance and a
 * remembered state, and callers may pass their own.
 */
@Composable
@Suppress("LongMethod")
fun LiveFarmerListScreen(
    onViewTransactionsClick: (String?, String?) -> Unit,
    viewModel: CreditProgramSummaryViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    back: () -> Unit,
) {
    // Collecting turns the view model's paging data into lazy items, and reading them by index
    // below is what lets Paging load further pages as the user scrolls.
    val liveFarmerList = viewModel.liveFarmerList.collectAsLazyPagingItems()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(AppStringResources.live_farmer_list),
                onBackPress = back,
                appBarColor = AppColors.getPrimary80Color(),
                titleStyle = appBarTextStyle().copy(color = Color.White, fontSize = textSizes().titleSize),
                iconTint = Color.White,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
        ) {
            // A slot whose item is still null renders nothing, not even a divider, so the count
            // can include slots that stay empty until their data arrives.
            items(liveFarmerList.itemCount) { index ->
                liveFarmerList[index]?.let { farmer ->
                    LiveFarmerDetailsCard(
                        farmer,
                        onViewTransactionsClick = {
                            onViewTransactionsClick(
                                farmer.farmerViewData?.id,
                                farmer.farmerViewData?.authId,
                            )
                        },
                    )

                    Divider(
                        color = AppColors.getColorE8E8E8(),
                    )
                }
            }

            // The error row is added after all loaded items, so it appears at the end of whatever
            // the list already shows.
            if (liveFarmerList.isAppendOrRefreshError) {
                item {
                    PagingListError(
                        modifier = Modifier,
                    )
                }
            }
        }

        // Receives a flag that is true only when a refresh has completed with no items, and it is
        // drawn in the same scaffold content as the list.
        ShowEmptyView(liveFarmerList.isEmptyAndRefreshComplete)

        // API errors from the view model's event are shown through this scaffold's state, which
        // may be the one the caller passed in.
        HandleApiException(viewModel.apiExceptionEvent, scaffoldState = scaffoldState)
    }
}

@Composable
fun LiveFarmerDetailsCard(
    farmer: FarmerCreditViewData,
    onViewTransactionsClick: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .padding(top = dimens().cardTopPadding)
            .background(AppColors.getCardBackgroundColor()),
    ) {
        // The detail view needs the farmer's view data, so without it the card starts directly
        // with the transactions button.
        farmer.farmerViewData?.let { FarmerDetailView(it, farmer.status) }

        // The button is shown even without farmer view data, and in that case the screen's
        // callback passes null for both ids.
        Button(
            onClick = onViewTransactionsClick,
            modifier =
            Modifier
                .padding(start = dimens().buttonStartPadding, top = dimens().verticalPadding),
            shape = ThemeShapes.shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.getPrimary100Color()),
            content = ComposableSingletonsLiveFarmerListScreenKt.viewTransactionsButtonContent,
        )
        // Modifier order matters here. The first padding sets the outer margin, then clip and
        // background draw a rounded tinted box, and the last padding adds space inside below the
        // rows. Placing background before clip would give square corners.
        Column(
            modifier =
            Modifier
                .padding(dimens().amountSectionPadding)
                .clip(ThemeShapes.shape)
                .background(AppColors.getColorEAFBF1())
                .padding(bottom = dimens().verticalPadding),
            content = {
                farmer.availableCreditAmount?.let {
                    // Each amount row is skipped when its value is null. If all three are null,
                    // only the empty padded box remains.
                    AmountRow(
                        color = AppColors.getNeutral70Color(),
                        title =
                        stringResource(
                            AppStringResources
                                .available_credit_amount,
                        ),
                        amount = it,
                        amountColor = AppColors.getNeutral100Color(),
                    )
                }

                farmer.outstandingAmount?.let {
                    AmountRow(
                        color = AppColors.getNeutral70Color(),
                        title =
                        stringResource(
                            AppStringResources
                                .outstanding_amount_farmer_list,
                        ),
                        amount = it,
                        amountColor = AppColors.getNeutral100Color(),
                    )
                }

                farmer.salesOnCredit?.let {
                    // The rows always keep the same order: available credit, then outstanding
                    // amount, then sales on credit.
                    AmountRow(
                        color = AppColors.getNeutral70Color(),
                        title =
                        stringResource(
                            AppStringResources
                                .sales_on_credit,
                        ),
                        amount = it,
                        amountColor = AppColors.getNeutral100Color(),
                    )
                }
            },
        )
    }
}

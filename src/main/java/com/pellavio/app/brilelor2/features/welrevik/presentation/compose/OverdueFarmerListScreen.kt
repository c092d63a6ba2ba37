/*
 * Shows a paged list of farmers with overdue amounts under a top app bar. OverdueFarmerListScreen
 * collects the view model's UI state and its paged overdue-farmer flow, and passes each loaded,
 * non-null item to OverdueFarmerDetailsCard. That card draws the farmer details and an
 * overdue-amount row, each only when its field is non-null. After the list, the scaffold content
 * adds an empty view, a progress indicator and the API exception handler, all driven by the same
 * view model.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.colorC6C6C6
import com.pellavio.app.brilelor2.compose.ui.theme.colorE8E8E8
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.textColorPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textStyle
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.OverDueFarmerDetailView
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerOverdueViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel
import com.pellavio.app.brilelor2.AppStringResources

/**
 * Items are stacked in a white column with top card spacing between cards. A farmer whose two
 * fields are both null still takes up this spacing but shows no content.
 */
@Composable
fun OverdueFarmerDetailsCard(farmer: FarmerOverdueViewData) {
    Column(
        modifier = Modifier
            .padding(top = dimens.cardSpacing)
            .background(colorWhite)
    ) {
        // Reading the property into a local lets Kotlin smart-cast it to non-null for the call
        // below.
        val farmerViewData = farmer.farmerViewData
        if (farmerViewData != null) {
            OverDueFarmerDetailView(farmerViewData)
        }

        val overdueAmount = farmer.overdueAmount
        if (overdueAmount != null) {
            // Modifier order matters here. The padding before the border acts as an outer margin,
            // and the padding after it insets the text inside the rounded outline.
            Row(
                modifier = Modifier
                    .padding(dimens.cardMargin)
                    .border(
                        width = dimens.borderWidth,
                        color = colorC6C6C6,
                        shape = RoundedCornerShape(dimens.cornerRadius)
                    )
                    .padding(dimens.cardContentPadding),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A weight of 1f gives the label all the width left over, so SpaceBetween pushes
                // the amount to the far end of the row.
                Text(
                    text = stringResource(id = AppStringResources.overdue_amount),
                    modifier = Modifier.weight(1f),
                    style = textMedium(textColorPrimary)
                )

                // The amount is shown exactly as the view data holds it, with no formatting here.
                Text(
                    text = overdueAmount,
                    style = textMedium(textColorPrimary)
                )
            }
        }
    }
}



/**
 * The back callback goes straight to the app bar's back press. The scaffold state is passed to
 * HandleApiException too, so errors are reported through this same scaffold.
 */
@Composable
fun OverdueFarmerListScreen(
    back: () -> Unit,
    viewModel: CreditProgramSummaryViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Each new uiState value triggers recomposition. Its isLoading flag controls the progress
    // indicator below.
    val uiState by viewModel.uiState.collectAsState()
    // The lazy paging items fetch more pages as indexes are read. Entries not loaded yet can come
    // back as null placeholders.
    val overdueFarmerList = viewModel.overdueFarmerList.collectAsLazyPagingItems()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(id = AppStringResources.overdue_farmer_list),
                onBackPress = back,
                appBarColor = primary80Color,
                titleStyle = textStyle().copy(
                    color = Color.White,
                    fontSize = textSizes.appBarTitleSize
                ),
                iconTint = Color.White,
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .background(colorE8E8E8)
                    .padding(paddingValues)
            ) {
                // itemCount counts the slots the pager knows of, and reading
                // overdueFarmerList[index] marks that slot as accessed for prefetching.
                items(overdueFarmerList.itemCount) { index ->
                    val data = overdueFarmerList[index]
                    // Null placeholders are skipped, so nothing is drawn until the item has
                    // loaded.
                    if (data != null) {
                        OverdueFarmerDetailsCard(farmer = data as FarmerOverdueViewData)
                    }
                }
            }

            ShowEmptyView(
                isVisible = overdueFarmerList.isEmptyAndRefreshComplete
            )

            ShowProgress(
                showProgress = uiState.isLoading
            )

            com.pellavio.app.brilelor2.compose.utils.HandleApiException(
                viewModel.apiExceptionEvent,
                scaffoldState = scaffoldState
            )
        }
    )

}

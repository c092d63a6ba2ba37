/*
 * Draws the farmer KYC list screen: a modal bottom sheet wraps a scaffold whose top bar holds the
 * title, back action and search field, and whose body shows either a progress indicator or the
 * filter row, a count caption and scrollable farmer rows. State flows one way. The view model's
 * uiState is collected and decides what is drawn, while search text and applied or cleared filters
 * go back to the view model through setFarmerName, applyFilter and clearFilters. The sheet state
 * is shared between the filter row, which opens the sheet, and the filter panel callbacks, which
 * close it. Tapping a row hands that farmer to navigateToFarmerList.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.error100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral20Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral50Color
import com.pellavio.app.brilelor2.compose.ui.theme.olivine20Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.success100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP1
import com.pellavio.app.brilelor2.compose.ui.theme.yellowP100Color
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.NoDataAvailable
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.SearchBar
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Filters
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.hideSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.InsuranceDashboardModalSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.showSheet

/**
 * viewModel defaults to a Hilt-provided instance scoped to the current navigation destination, so
 * callers normally pass only the two callbacks, while previews or tests can supply their own
 * instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FarmerKycListScreen(
    onBackPress: () -> Unit,
    viewModel: FarmerKycViewModel = hiltViewModel(),
    navigateToFarmerList: (Farmer) -> Unit
) {
    // Showing and hiding the sheet are suspending animations, so they are launched in this scope
    // from plain click callbacks; the scope is cancelled when the screen leaves composition,
    // stopping any animation still running.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts Hidden, so the filter panel appears only after the filter row is tapped;
    // remembering the state keeps it open or closed across recompositions.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // collectAsState recomposes this function whenever the view model emits a new state; the
    // delegate reads the latest value, so every branch below works from one snapshot per
    // recomposition.
    val uiState by viewModel.uiState.collectAsState()

    // Scoping to the sheet state is what makes showSheet and hideSheet callable here as extensions
    // of it.
    with(sheetState) {
        // The filters slot is the sheet body and content is what lies beneath it. Both clear and
        // apply update the view model before hiding the sheet, so the list starts reacting to the
        // new criteria while the sheet animates away.
        InsuranceDashboardModalSheet(sheetState = sheetState, filters = {
            FarmerKycFilters(
                closeSheet = { hideSheet(coroutineScope) },
                clearFilters = {
                    viewModel.clearFilters()
                    hideSheet(coroutineScope)
                },
                applyFilters = {
                    viewModel.applyFilter(it)
                    hideSheet(coroutineScope)
                }
            )
        }, content = {
            Scaffold(
                topBar = {
                    PrimaryAppBar(
                        title = stringResource(id = AppStringResources.farmer_kyc_list),
                        onBackPress = onBackPress,
                        content = { },
                        extendedContent = {
                            SearchBar(
                                hint = stringResource(id = AppStringResources.search_with_name_number),
                            ) {
                                // Every change of the search text is forwarded unchanged; any
                                // trimming or debouncing is left to the view model.
                                viewModel.setFarmerName(it)
                            }
                        }
                    )
                },
                modifier = Modifier.fillMaxSize(),
                content = {
                    when {
                        // While loading, the whole body is replaced by the progress indicator,
                        // hiding the filter row and list; the search field stays usable because it
                        // lives in the top bar.
                        uiState.isLoading -> {
                            ShowProgress()
                        }

                        else -> {
                            // padding(it) applies the scaffold's inner padding so the list is not
                            // drawn under the top bar.
                            Column(
                                modifier = Modifier
                                    .padding(it)
                                    .fillMaxWidth()
                                    .background(neutral10Color),
                                horizontalAlignment = Alignment.Start
                            ) {
                                VerticalSpacer(height = dimens.horizontalPadding)

                                // Tapping here only opens the sheet; chosen criteria reach the
                                // view model later through the sheet's applyFilters callback.
                                Filters(
                                    modifier = Modifier.padding(
                                        horizontal = dimens.horizontalPadding
                                    ), filters = listOf(),
                                    onFilterClick = {
                                        showSheet(coroutineScope)

                                    }
                                )
                                VerticalSpacer(height = dimens.spacing)

                                // With farmers present, the count is passed as the format argument
                                // of the caption string, so three farmers produce a caption built
                                // with 3. With none, the empty-state view is shown instead and the
                                // list below renders no rows.
                                if (uiState.farmers.isNotEmpty()) {
                                    Text(
                                        text = stringResource(
                                            id = AppStringResources.showing_list_of,
                                            uiState.farmers.size
                                        ),
                                        modifier = Modifier.padding(horizontal = dimens.contentPadding),
                                        style = textCaptionCP1(neutral50Color)
                                    )
                                } else {
                                    NoDataAvailable()
                                }

                                VerticalSpacer(height = dimens.spacing)

                                // Only rows visible on screen are composed. No key is given to
                                // items, so rows are tracked by position and a changed list reuses
                                // row state by index.
                                LazyColumn {
                                    // This calls the private row composable below, which shares
                                    // its name with the Farmer type it receives.
                                    items(uiState.farmers) { farmer ->
                                        Farmer(farmer = farmer) {
                                            // The whole Farmer object goes to the caller, which
                                            // owns the navigation.
                                            navigateToFarmerList(farmer)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        })
    }
}

// One list row: farmer's name and phone number on the left, KYC status badge and arrow on the right.
@Composable
private fun Farmer(farmer: Farmer, onClick: () -> Unit) {
    // clickable comes before padding, so the vertical padding is part of the tap target; the
    // border and white background are applied first, giving each row its own thin rectangular
    // outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(dimens.borderWidth, color = neutral20Color, shape = RectangleShape)
            .background(color = Color.White)
            .clickable(onClick = onClick)
            .padding(vertical = dimens.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name and phone column whatever width remains after the badge and
        // arrow are measured, so long text cannot push them off the row.
        Column(
            modifier = Modifier
                .padding(start = dimens.contentPadding)
                .weight(1f)
        ) {
            // name is nullable; when it is null no name line is drawn, but the spacer and phone
            // line below still render.
            farmer.name?.let {
                Text(text = it,)
            }
            VerticalSpacer(height = dimens.spacing)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The phone icon and the number use the same grey tint so they read as one unit.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_phone),
                    contentDescription = "",
                    modifier = Modifier.size(dimens.iconSize),
                    tint = Color(0xFF828282)
                )
                HorizontalSpacer(dimens.iconSpacing)
                Text(
                    text = farmer.phoneNumber,
                    color = Color(0xFF828282)
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the four listed statuses maps to a rounded badge with its own background
            // colour; badges on the yellow and olivine backgrounds use black text and those on the
            // error and success colours use white. Any other status falls to the else branch and
            // shows no badge, leaving only the arrow.
            when (farmer.kycState) {
                KycStatus.CompleteKyc -> {
                    Text(
                        text = stringResource(AppStringResources.rejected),
                        modifier = Modifier
                            .background(
                                color = error100Color,
                                shape = RoundedCornerShape(dimens.cornerRadius)
                            )
                            .padding(
                                horizontal = dimens.iconSize,
                                vertical = dimens.cornerRadius
                            ),
                        color = Color.White
                    )
                }

                KycStatus.UpdateKyc -> {
                    Text(
                        text = stringResource(AppStringResources.pending),
                        modifier = Modifier
                            .background(
                                color = yellowP100Color,
                                shape = RoundedCornerShape(dimens.cornerRadius)
                            )
                            .padding(
                                horizontal = dimens.iconSize,
                                vertical = dimens.cornerRadius
                            ),
                        color = Color.Black
                    )
                }

                KycStatus.Submitted -> {
                    Text(
                        text = stringResource(AppStringResources.dashboard_submitted),
                        modifier = Modifier
                            .background(
                                color = olivine20Color,
                                shape = RoundedCornerShape(dimens.cornerRadius)
                            )
                            .padding(
                                horizontal = dimens.iconSize,
                                vertical = dimens.cornerRadius
                            ),
                        color = Color.Black
                    )
                }

                KycStatus.Verified -> {
                    Text(
                        text = stringResource(AppStringResources.verified),
                        modifier = Modifier
                            .background(
                                color = success100Color,
                                shape = RoundedCornerShape(dimens.cornerRadius)
                            )
                            .padding(
                                horizontal = dimens.iconSize,
                                vertical = dimens.cornerRadius
                            ),
                        color = Color.White
                    )
                }

                else -> {}
            }
            // The spacer is drawn whether or not a badge was shown, keeping the arrow at the same
            // distance from the preceding content.
            HorizontalSpacer(
                dimens.spacing
            )

            // size sets the icon's outer bounds to buttonHeight and the end padding is taken
            // inside those bounds, so the drawn arrow shrinks instead of the row growing wider.
            Icon(
                painter = painterResource(id = DrawableIds.ic_right_arrow_white),
                contentDescription = "",
                modifier = Modifier
                    .size(dimens.buttonHeight)
                    .padding(end = dimens.spacing),
                tint = primary100Color
            )
        }
    }
}

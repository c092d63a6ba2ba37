/*
 * Renders a searchable list of farmers with an add button and an error bottom sheet, all driven by
 * NonFinancedFarmerViewModel's view state. The screen collects viewState, sends search text and
 * add clicks back to the view model, and draws each farmer through FarmerListItem, which passes
 * row taps to the caller. The error sheet's visibility follows the showBottomSheet flag: a
 * LaunchedEffect shows or hides it, and the sheet's own close action calls clearError instead of
 * hiding the sheet directly. Navigation is left to the onFarmerClick, onAddFarmerClick and
 * onBackPress callbacks.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.pellavio.app.brilelor2.R
import com.brilelor.kyc.common.composable.BaseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.headingTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.MySearchBar
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.NonEmptyText
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingErrorBottomSheetScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.NonFinancedFarmerViewModel

import kotlinx.coroutines.launch

/**
 * The opt-in is required because the code uses ModalBottomSheetValue and
 * rememberModalBottomSheetState. By default the view model comes from Hilt and the scaffold state
 * is remembered here, so callers only need to supply the three navigation callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NonFinanceFarmerList(
    viewModel: NonFinancedFarmerViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onFarmerClick: (FarmerInfo) -> Unit,
    onAddFarmerClick: () -> Unit,
    onBackPress: () -> Unit
) {
    // collectAsState recomposes the screen on every new viewState emission, so every branch below
    // reads the latest flags, list and query from uiState.
    val uiState by viewModel.viewState.collectAsState()

    // Refusing every requested state change stops user gestures from dismissing the error sheet.
    // It is opened and closed only from uiState.showBottomSheet, so the sheet and the view state
    // cannot disagree.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { false }
    )

    // The scope is bound to this composition, so a pending show or hide animation is cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // show and hide are suspend functions, so they run in a launched coroutine. The trailing Unit
    // makes this lambda's type () -> Unit rather than returning the Job.
    val closeSheet = {
        scope.launch {
            modalBottomSheetState.hide()
        }
        Unit
    }

    // This mirrors closeSheet. It is only triggered from the LaunchedEffect below, never directly
    // by a gesture.
    val openSheet = {
        scope.launch {
            modalBottomSheetState.show()
        }
        Unit
    }

    // Shows or hides the error sheet whenever the view state flag changes
    LaunchedEffect(uiState.showBottomSheet) {
        // Because the effect is keyed on the flag, it re-runs only when showBottomSheet changes
        // value, not on every recomposition.
        if (uiState.showBottomSheet) {
            openSheet()
        } else {
            closeSheet()
        }
    }

    // The screen is wrapped in BaseBottomSheet so the error sheet can be drawn above the whole
    // scaffold, including its app bar and bottom button.
    BaseBottomSheet(
        sheetState = modalBottomSheetState,
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    CustomAppBar(
                        title = stringResource(id = R.string.credit_onboarding),
                        onBackPress = onBackPress,
                        appBarColor = AppColors.getPrimary80Color(),
                        titleStyle = titleTextStyle(Color.White),
                        iconTint = Color.White
                    )
                },
                bottomBar = {
                    ButtonSolid(
                        text = stringResource(
                            id = R.string.add_farmer
                        ).uppercase(),
                        onClick = {
                            if (viewModel.checkLimits()) {
                                // Navigation to the add flow happens only when checkLimits returns
                                // true. When it returns false, this click handler does nothing
                                // more.
                                onAddFarmerClick.invoke()
                            }
                        },
                        bgColor = AppColors.getPrimary100Color(),
                        padding = PaddingValues(dimens().spaceMedium),
                        textColor = ThemeColors.buttonTextColor(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimens().spaceMedium)
                    )
                },
                backgroundColor = AppColors.getNeutral100Color()
            ) { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(dimens().spaceMedium),
                    verticalArrangement = Arrangement.spacedBy(dimens().listItemSpacing)
                ) {
                    item {
                        // This is a controlled field: it always displays uiState.queryText, and
                        // each edit goes to the view model, so the typed text appears only once
                        // the state reflects it.
                        MySearchBar(
                            placeHolder = stringResource(id = R.string.search_by_name_phone_number),
                            searchText = uiState.queryText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimens().spaceSmall),
                            onSearchTextChanged = {
                                viewModel.onSearchTextChanged(it)
                            }
                        )
                    }

                    // This is a fixed list header placed between the search bar and the farmer rows.
                    item {
                        // The header is a separate lazy item, so it scrolls together with the
                        // search bar and the rows.
                        Text(
                            text = stringResource(id = R.string.farmer_list),
                            style = text14Sp(color33393D)
                        )
                    }


                    // The index is ignored and no keys are given, so rows are identified by their
                    // position in farmerList.
                    itemsIndexed(uiState.farmerList) { _, item ->
                        FarmerListItem(item, onFarmerClick)
                    }
                }

                // These are placed after the LazyColumn in the scaffold content, so when their
                // flags are true they are drawn over the list.
                ShowEmptyView(uiState.noRecordFound)
                ShowProgress(uiState.isLoading)
            }
        },
        sheetContent = {
            OnBoardingErrorBottomSheetScreen(message = uiState.onBoardingErrorMsg?.let {
                // The error message is a pair of a string resource id and a single format
                // argument. For example, a resource "Limit %s reached" paired with "5" becomes
                // "Limit 5 reached". A null message gives an empty string.
                stringResource(
                    id = it.first,
                    it.second
                )
            }
                ?: "", closeSheet = {
                viewModel.clearError()
            })
        }
    )
}

@Composable
fun FarmerListItem(farmerInfo: FarmerInfo, onFarmerClick: (FarmerInfo) -> Unit) {
    // clickable comes after padding in the chain, so the tap area is the space inside the padding,
    // while the background also covers the padding.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.getSurfaceColor())
        .padding(dimens().spaceMedium)
        .clickable {
            // The whole FarmerInfo is passed back, so the caller decides what to open with it.
            onFarmerClick.invoke(farmerInfo)
        },
        verticalAlignment = Alignment.CenterVertically) {
        // With an image URL the photo is shown in a circle. Otherwise a coloured circle of the
        // same size shows the name's initial.
        if (farmerInfo.imageUrl != null) {
            loadImage(
                uri = farmerInfo.imageUrl,
                modifier = Modifier
                    .size(size = dimens().avatarSize)
                    .clip(CircleShape)
            )
        } else {
            Box(
                modifier = Modifier
                    .size(size = dimens().avatarSize)
                    .clip(CircleShape)
                    .background(
                        AppColors.getPrimary100Color()
                    ),
                contentAlignment = Alignment.Center
            ) {
                // First letter of the farmer's name, upper-cased
                val initialStringValue = farmerInfo.name.uppercase()
                // This takeIf followed by orEmpty always returns the same string it was given, so
                // empty stays empty.
                val initialPrintValue = initialStringValue.takeIf { it.isNotEmpty() }.orEmpty()
                // This takes the first character of the upper-cased name: "abc" gives "A", and an
                // empty name gives an empty string instead of failing on index 0.
                val initialLetter =
                    initialPrintValue.takeIf { it.isNotEmpty() }?.let { it[0].toString() }.orEmpty()
                Text(
                    text = initialLetter,
                    modifier = Modifier.padding(dimens().spaceSmall),
                    style = headingTextStyle(AppColors.getSurfaceColor())
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(start = dimens().spaceMedium)

        ) {
            // The name and phone number are stacked to the right of the avatar, separated from it
            // by the start padding.
            NonEmptyText(
                text = farmerInfo.name,
                style = bodyTextStyle(AppColors.getTextColor()),
            )
            // The phone number is shown next to a phone icon in the same body style as the name.
            TextImage(
                startIconId = R.drawable.ic_phone,
                text = farmerInfo.number,
                textStyle = bodyTextStyle(AppColors.getTextColor())
            )
        }
    }
}

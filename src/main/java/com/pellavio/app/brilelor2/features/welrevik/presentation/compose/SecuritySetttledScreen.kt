/*
 * Renders a screen that lists settled security records, with a fixed header and a running count
 * above them. The view model supplies three things: a paged list stream, a state flow whose count
 * feeds the total row, and an API exception event passed on to the scaffold for display. The
 * header amount does not come from the view model; it is the string the caller passes in. Each
 * loaded page item is drawn by SettledListItem as a card with a photo, three text lines and an
 * amount row.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.addAppendFooter
import com.pellavio.app.brilelor2.compose.ui.theme.AppBarColor
import com.pellavio.app.brilelor2.compose.ui.theme.BorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.CardBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.HeaderAmountColor
import com.pellavio.app.brilelor2.compose.ui.theme.HeaderTitleColor
import com.pellavio.app.brilelor2.compose.ui.theme.OverdueColor
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.ScreenBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.SecondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.appBarTitleStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.listItemSubtitleStyle
import com.pellavio.app.brilelor2.compose.ui.theme.listItemTitleStyle
import com.pellavio.app.brilelor2.compose.ui.theme.overdueAmountStyle
import com.pellavio.app.brilelor2.compose.ui.theme.overdueLabelStyle
import com.pellavio.app.brilelor2.compose.utils.HandleAPIException
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.HeaderView
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.TotalTransaction
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecuritySettledViewModel

import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecuritySettledViewData

/**
 * The view model and scaffold state have defaults, so callers normally pass only amount and
 * onBackPress; a caller-supplied scaffoldState is the one HandleAPIException reports into.
 */
@Composable
fun SecuritySettledScreen(
    viewModel: SecuritySettledViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    amount: String,
    onBackPress: () -> Unit
) {

    // The list, the empty view and the progress indicator share the content slot, and the two
    // indicators come after the list so that they are drawn over it.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.settled_against_farmers),
                onBackPress = onBackPress,
                appBarColor = AppBarColor,
                titleStyle = appBarTitleStyle(Color.White),
                iconTint = Color.White
            )
        },
        backgroundColor = ScreenBackgroundColor,
        content = { padding ->

            val securitySettledList =
                viewModel.securitySettledList.collectAsLazyPagingItems()

            val uiState by viewModel.viewState.collectAsState()

            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = padding,
                verticalArrangement = Arrangement.spacedBy(
                    dimens().spaceBetweenItems
                )
            ) {

                // The header shows the amount exactly as the caller formatted it; nothing here
                // parses or recomputes it.
                item {
                    HeaderView(
                        title = stringResource(R.string.security_amount_settled_against_default_farmers),
                        amount = amount,
                        amountColor = HeaderAmountColor,
                        backgroundColor = CardBackgroundColor
                    )
                }

                // The count comes from the view state, not from the loaded page items, so it can
                // differ from itemCount while pages are still loading.
                item {
                    TotalTransaction(uiState.count)
                }

                // itemCount includes positions not yet loaded. Indexing into LazyPagingItems also
                // signals Paging to fetch nearby pages. A not-yet-loaded position returns null and
                // renders nothing, so with 25 positions and 5 unloaded, 20 rows appear.
                items(securitySettledList.itemCount) { index ->
                    securitySettledList[index]?.let {
                        // The cast throws at runtime if the paged element is not a
                        // SecuritySettledViewData.
                        SettledListItem(securitySettledViewData = it as SecuritySettledViewData)
                    }
                }

                // Called last so that the append footer, which takes the paging items, follows
                // every list row.
                addAppendFooter(securitySettledList)
            }
            ShowEmptyView(securitySettledList.isEmptyAndRefreshComplete)
            ShowProgress(securitySettledList.isRefreshLoading)

            HandleAPIException(viewModel.apiExceptionEvent, scaffoldState)
        }
    )
}

/**
 * Takes no state or callbacks. It only lays out one record's strings and photo, so it has no click
 * handling.
 */
@Composable
fun SettledListItem(securitySettledViewData: SecuritySettledViewData) {
    // Padding is applied after the background, so the card color also fills the padded area around
    // the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackgroundColor)
            .padding(
                horizontal = dimens().horizontalPadding,
                vertical = dimens().verticalPadding
            )
    ) {

        // Centers the photo vertically against the three-line text column beside it.
        Row(verticalAlignment = Alignment.CenterVertically) {

            // The width and height hints use the raw number from the same imageSize Dp as the size
            // modifier. With a 48.dp size, the loader receives 48f for both. The user drawable
            // shows when the photo is missing or not yet loaded.
            loadImageWithSize(
                uri = securitySettledViewData.farmerPhoto,
                modifier = Modifier
                    .size(dimens().imageSize)
                    .clip(CircleShape),
                width = dimens().imageSize.value,
                height = dimens().imageSize.value,
                placeholder = R.drawable.user
            )

            // Uses the horizontal padding value as the gap between the photo and the text.
            Spacer(
                modifier = Modifier.width(
                    dimens().horizontalPadding
                )
            )

            Column {
                Text(
                    text = securitySettledViewData.farmerName,
                    style = listItemTitleStyle(
                        color = PrimaryTextColor
                    )
                )

                // The phone number and father name share the subtitle style and secondary color,
                // so only the name stands out.
                Text(
                    text = securitySettledViewData.phoneNumber,
                    style = listItemSubtitleStyle(
                        color = SecondaryTextColor
                    )
                )

                Text(
                    text = securitySettledViewData.fatherName,
                    style = listItemSubtitleStyle(
                        color = SecondaryTextColor
                    )
                )
            }
        }

        // The order of modifiers matters. The first padding spaces the bordered box below the
        // photo row, the border is drawn at that inset, and the second padding keeps the texts off
        // the border. Moving the border before the first padding would draw it around the gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimens().horizontalPadding
                )
                .border(
                    width = dimens().borderWidth,
                    color = BorderColor,
                    shape = cardShape()
                )
                .padding(
                    horizontal = dimens().verticalPadding,
                    vertical = dimens().smallPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes from a string resource, while the value beside it is the record's
            // amount string as given.
            Text(
                text = stringResource(R.string.amount_overdue),
                style = overdueLabelStyle(
                    color = OverdueColor
                )
            )

            // SpaceBetween pushes this amount to the far end of the row, opposite the label.
            Text(
                text = securitySettledViewData.amount,
                style = overdueAmountStyle(
                    color = OverdueColor
                )
            )
        }
    }
}

/*
 * Shows a repayment detail screen: a date line, the total EMI demand with a farmer count, a
 * collapsible summary by status, a search bar, and three swipeable tabs of overdue, pending and
 * paid farmers drawn from paged lists. The view model supplies the three paged lists, a view state
 * holding the summary data and search text, and API error events. Nothing below the app bar is
 * drawn until that state carries summary data. One pager state is shared: the search bar sends its
 * current page with each text change, the tab row reads it to mark the selected tab, and a page
 * change clears the search of the page just left. Taps on a row's profile and deposit actions go
 * up to the caller through callbacks, and the profile callback also gets the row's index in its
 * list.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowEmptyViewWithImage
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.PagingListError
import com.pellavio.app.brilelor2.compose.ui.theme.amountTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.appBarBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.appBarTitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.countTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.pagerBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.searchIconColor
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTwo120
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.utils.HandleAPIException
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import com.pellavio.app.brilelor2.compose.utils.isRefreshLoading
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.MySearchBar
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.RepaymentEmiRow
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.RepaymentFarmerListItem
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RepaymentViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel
import kotlinx.coroutines.launch

/**
 * Builds the screen inside a Scaffold whose app bar back arrow calls onBackPress. The same
 * scaffoldState is also handed to HandleAPIException at the end of the content.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FarmerRepaymentDetailScreen(
    viewModel: RepaymentFarmerListViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onViewProfileClick : (farmer : RepaymentFarmerListViewData, index : Int) -> Unit,
    onDepositEmiClick : (farmer : RepaymentFarmerListViewData) -> Unit,
    onBackPress: () -> Unit,
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.repayment_details),
                onBackPress = onBackPress,
                appBarColor = appBarBackgroundColor,
                titleStyle = appBarTitleTextStyle(colorWhite),
                iconTint = Color.White
            )
        },
        backgroundColor = colorWhite
    )
    { paddingValues ->

        val overdueFarmerList = viewModel.getOverdueFarmerList().collectAsLazyPagingItems()
        // All three lists are collected here, before the check for summary data and outside the
        // pages. So each list starts collecting as soon as the content is composed, whichever page
        // is visible. TabView and the pager also share these same instances.
        val pendingFarmerList = viewModel.getPendingFarmerList().collectAsLazyPagingItems()
        val paidFarmerList = viewModel.getPaidFarmerList().collectAsLazyPagingItems()
        // Reading viewState through collectAsState makes every new state recompose this content,
        // including the summary data and the search text.
        val viewState by viewModel.viewState.collectAsState()
        // rememberPagerState starts on page 0 by default, which TabView's lastSelectedIndex
        // assumes as its own starting value.
        val pagerState = rememberPagerState()

        // While repaymentViewData is null only the error handler below is composed. The lists
        // above are still collected, but nothing shows them.
        viewState.repaymentViewData?.let {
            Column(
                modifier = Modifier
                    .padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(dimensions().sectionSpacing)
            ) {
                // The date text is shown exactly as the view data holds it; DateView does no
                // formatting.
                DateView(it.date)

                TotalEmi(it)

                ExpandableRepaymentSummary(it)

                // The field shows viewState.search, so typed text appears only once the view model
                // puts it back into the state. Each change is sent along with the index of the
                // page in view, so the query is tied to that page.
                MySearchBar(
                    searchText = viewState.search,
                    placeHolder = stringResource(R.string.search_by_name_phone_number),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensions().horizontalPadding,
                            vertical = dimensions().verticalPadding
                        ),
                    onSearchTextChanged = {
                        viewModel.onSearchTextChanged(it, pagerState.currentPage)
                    },
                )

                // TabView gets the summary data for its tab counts and the three lists in page
                // order: overdue, pending, paid. It also gets the shared pager state. resetSearch
                // sends an empty query for the page index it is given.
                TabView(
                    it,
                    overdueFarmerList,
                    pendingFarmerList,
                    paidFarmerList,
                    pagerState,
                    getNoDataMessage = { listType ->
                        viewModel.getNoRepaymentMessage(listType)
                    },
                    onCallClickEvent = {
                        viewModel.trackCallClickEvent()
                    },
                    resetSearch = { index ->
                       viewModel.onSearchTextChanged("", index)
                    },
                    onViewProfileClick = onViewProfileClick,
                    onDepositEmiClick = onDepositEmiClick
                )
            }

        }
        // This sits outside the let block, so API error events are handled even before any summary
        // data arrives.
        HandleAPIException(
            apiExceptionEvent = viewModel.getApiExceptionEvents(),
            scaffoldState = scaffoldState
        )
    }

}

/**
 * Drives a tab row and a horizontal pager from one PagerState. A tab tap scrolls the pager, and
 * the pager's current page in turn picks the highlighted tab, so the two cannot drift apart.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabView(
    data : RepaymentViewData,
    overdueFarmerList: LazyPagingItems<RepaymentFarmerListViewData>,
    pendingFarmerList: LazyPagingItems<RepaymentFarmerListViewData>,
    paidFarmerList: LazyPagingItems<RepaymentFarmerListViewData>,
    pagerState : PagerState,
    getNoDataMessage : (String)-> Int,
    onCallClickEvent : () ->Unit,
    resetSearch : (Int) ->Unit,
    onViewProfileClick : (farmer : RepaymentFarmerListViewData, index : Int) -> Unit,
    onDepositEmiClick : (farmer : RepaymentFarmerListViewData) -> Unit,
){
    // Each label is a format string filled with that status's count; for example, a
    // pendingFarmerValue of 4 puts 4 into the second tab's text. The order here must match the
    // pager's page branches below (0 overdue, 1 pending, 2 paid).
    val tabRowItems = listOf(
        stringResource(R.string.overdue_d,data.overdueFarmerValue),
        stringResource(R.string.pending_d,data.pendingFarmerValue),
        stringResource(R.string.paid_d,data.paidFarmerValue)
    )

    // The page shown before the current one, set when the visible page changes, whether by a tab
    // tap or a swipe. It starts at 0 to match the pager's initial page.
    var lastSelectedIndex by remember {
        mutableStateOf(0)
    }
    // The scope is tied to this composition, so a scroll launched by a tab tap is cancelled if
    // TabView leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    Column {
        // selectedTabIndex and the indicator both read pagerState.currentPage, so a swipe moves
        // the highlight just as a tap does. The tab row keeps no selection of its own.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = colorWhite,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = primary100Color
                )
            },
        ) {
            // The tab's index is used directly as the page number to scroll to.
            tabRowItems.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it is launched in the composition's
                            // scope.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(text = title)
                    }
                )
            }
        }

        // Whenever the visible page changes, the search is reset for the page just left
        LaunchedEffect(pagerState.currentPage){
            // The search filters the page shown while typing, so the page just left is the one
            // that holds the filtered list; it reloads without the search. The effect also runs
            // once on first composition, with page 0, when there is nothing to reset.
            resetSearch(lastSelectedIndex)
            // The page is recorded only after the reset, so the next change clears this page. For
            // example, moving from 0 to 2 calls resetSearch(0) and stores 2; a later move to 1
            // then calls resetSearch(2).
            lastSelectedIndex = pagerState.currentPage
        }

        // The page count comes from tabRowItems.size, which keeps pages and tabs equal in number.
        // weight(1f) gives the pager the height left in this column below the tab row.
        HorizontalPager(
            count = tabRowItems.size,
            modifier = Modifier
                .fillMaxWidth()
                .background(pagerBackgroundColor)
                .weight(1f),
            state = pagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = true,
        ) { page ->
            when (page) {
                // The listType string is used only to ask getNoDataMessage for this page's
                // empty-state message resource.
                0 -> FarmerList(
                    listType = "overdue",
                    repaymentFarmerList = overdueFarmerList,
                    getNoDataMessage = getNoDataMessage,
                    onCallClickEvent = onCallClickEvent,
                    onViewProfileClick = onViewProfileClick,
                    onDepositEmiClick = onDepositEmiClick
                )
                // The pending page's type key is "to_be_collected", not "pending". That key is
                // what getNoDataMessage receives for this page.
                1 -> FarmerList(
                    listType= "to_be_collected",
                    repaymentFarmerList = pendingFarmerList,
                    getNoDataMessage = getNoDataMessage,
                    onCallClickEvent = onCallClickEvent,
                    onViewProfileClick = onViewProfileClick,
                    onDepositEmiClick = onDepositEmiClick
                )
                // The paid page passes the same callbacks as the other two pages; only the list
                // and its type key differ.
                2 -> FarmerList(
                    listType = "paid",
                    repaymentFarmerList = paidFarmerList,
                    getNoDataMessage = getNoDataMessage,
                    onCallClickEvent = onCallClickEvent,
                    onViewProfileClick = onViewProfileClick,
                    onDepositEmiClick = onDepositEmiClick
                )
            }
        }
    }

}

/**
 * Renders one page: the paged rows and an error row inside a LazyColumn, followed by an
 * empty-state view and a progress indicator. The empty view and progress indicator are shown or
 * hidden by flags read from the paging state.
 */
@Composable
fun FarmerList(
    listType : String,
    repaymentFarmerList: LazyPagingItems<RepaymentFarmerListViewData>,
    getNoDataMessage : (String)-> Int,
    onCallClickEvent : () ->Unit,
    onViewProfileClick : (farmer : RepaymentFarmerListViewData, index : Int) -> Unit,
    onDepositEmiClick : (farmer : RepaymentFarmerListViewData) -> Unit,
){
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensions().horizontalPadding,
                vertical = dimensions().verticalPadding
            ),
        verticalArrangement = Arrangement.spacedBy(dimensions().listItemSpacing),
    ) {
        // Rows are indexed by position. Reading repaymentFarmerList[i] also tells Paging which
        // item is in view, and that is what triggers loading more as the user scrolls. Null
        // entries draw nothing. The profile callback drops the item's own arguments and passes
        // this farmer with its index i in the paged list.
        items(repaymentFarmerList.itemCount) { i ->
            repaymentFarmerList[i]?.let { repaymentFarmer ->
                RepaymentFarmerListItem(
                    data = repaymentFarmer,
                    onCallClickEvent = onCallClickEvent,
                    onViewProfileClick = { _, _ -> onViewProfileClick(repaymentFarmer, i) },
                    onDepositEmiClick = onDepositEmiClick
                )
            }
        }
        // The error row is added after any loaded rows, so a failure shows at the bottom of
        // whatever is already listed.
        if (repaymentFarmerList.isAppendOrRefreshError) {
            item { PagingListError() }
        }
    }

    // The empty view and progress indicator are composed on every pass and given visibility flags,
    // rather than added and removed here.
    val showEmptyView = repaymentFarmerList.isEmptyAndRefreshComplete
    // The message resource id is looked up through getNoDataMessage on every composition, even
    // while the view is hidden.
    ShowEmptyViewWithImage(
        isVisible = showEmptyView,
        text = stringResource(getNoDataMessage(listType)),
        textColor = secondaryTextColor
    )
    // Only refresh loading drives this indicator; loading further pages while scrolling does not
    // show it.
    ShowProgress(repaymentFarmerList.isRefreshLoading)
}

@Composable
fun DateView(text : String){
    Row(
        modifier = Modifier.padding(
            start = dimensions().horizontalPadding,
            top = dimensions().verticalPadding,
            end = dimensions().horizontalPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The calendar icon is tinted with the same neutral70 colour as the text beside it.
        Image(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    end = dimensions().iconPadding
                ),
            colorFilter = ColorFilter.tint(neutral70Color)
        )
        Text(
            text = text,
            style = textMedium12Sp(neutral70Color)
        )
    }
}

/**
 * Shows the total demand and farmer count as ready-made strings from the view data; nothing is
 * formatted here.
 */
@Composable
fun TotalEmi(data : RepaymentViewData){
    Row(
        modifier = Modifier.padding(
            horizontal = dimensions().horizontalPadding,
            vertical = dimensions().verticalPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_emi),
            contentDescription = ""
        )
        Spacer(
            Modifier.width(
                dimensions().horizontalPadding
            )
        )
        Column{
            Text(
                text = stringResource(R.string.total_emi_generated),
                style = labelTextStyle(primaryTextColor)
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The gap between amount and count is the sum of this end padding and the count's
                // start padding of sectionSpacing.
                Text(
                    text = data.totalDemand,
                    modifier = Modifier.padding(end = dimensions().verticalPadding),
                    style = amountTextStyle(primaryTextColor)
                )
                Text(
                    text = data.totalFarmerCount,
                    modifier = Modifier.padding(start = dimensions().sectionSpacing),
                    style = countTextStyle(secondaryTextColor)
                )
            }
        }
    }
}

/**
 * A card whose EMI rows can be shown or hidden by tapping. The chevron rotation and the card
 * height both animate when it toggles.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpandableRepaymentSummary(data : RepaymentViewData){
    // Starts expanded. Because remember is used rather than rememberSaveable, the value goes back
    // to expanded whenever this composable is recreated, such as after a configuration change.
    var expanded by remember { mutableStateOf(true) }
    // A value of 180 when expanded turns the down chevron to point up. animateFloatAsState eases
    // between the two angles with its default animation spec.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f
    )
    // Both the card's onClick and the chevron button toggle the same flag. animateContentSize
    // animates the height change over 300 ms as the rows below appear or disappear.
    Card(
        onClick = { expanded = !expanded },
        modifier = Modifier
            .padding(
                horizontal = dimensions().horizontalPadding
            )
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        shape = cardShape(),
        backgroundColor = neutral10Color
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensions().horizontalPadding,
                    vertical = dimensions().verticalPadding
                )
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.emi_repayment_summary),
                    style = textSemiBold14Sp(secondaryTwo120)
                )

                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.rotate(rotationState)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null
                    )
                }
            }
            // The rows are composed only while expanded. Their order is paid, pending, overdue,
            // the reverse of the tab order.
            if(expanded){
                RepaymentEmiRow(stringResource(R.string.paid),data.paidAmount,data.paidAmountCnt)
                RepaymentEmiRow(stringResource(R.string.pending),data.pendingAmount,data.pendingAmountCnt)
                // The overdue row takes its count from overdueFarmersCnt, while the paid and
                // pending rows use their AmountCnt fields.
                RepaymentEmiRow(stringResource(R.string.overdue),data.overdueAmount,data.overdueFarmersCnt)
            }

        }
    }

}

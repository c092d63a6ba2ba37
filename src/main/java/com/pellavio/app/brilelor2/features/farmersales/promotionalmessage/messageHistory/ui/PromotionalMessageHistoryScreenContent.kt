/*
 * Builds the promotion history tab in Compose. The top composable collects the view model's state
 * once and hands the same State to both the list body and the filter sheet, which share one sheet
 * state and one coroutine scope. The body shows either progress or a lazy list made of the filter
 * row, date-grouped message cards and the record-sale prompt. User actions leave as callbacks:
 * filter, date and info-icon actions go to view model methods, while card taps and the record-sale
 * tap go to the caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageHistoryState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel
import sales.report.AmountFormatter
import kotlinx.coroutines.launch

/**
 * The promotion history tab: the history list, with the date filter sheet on top. The sheet opens
 * from the date chip and closes only through its own close and apply actions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromotionalMessageHistoryScreen(
    model: MessageHistoryViewModel,
    onPromotionHistoryItemClick: (MessageHistory, Boolean) -> Unit,
    clickOnRecordSale: () -> Unit,
) {
    // collectAsState makes every new MessageHistoryState recompose both the body and the sheet,
    // since both read this one State.
    val viewState = model.viewState.collectAsState()
    // The sheet starts hidden, and ConfirmStateChange is consulted before each change of the
    // sheet's value.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = ConfirmStateChange
    )
    // show() and closeSheet are suspend calls and click callbacks are not coroutines, so both are
    // launched in this scope, which is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The list and the filter sheet receive the same sheet state, so openSheet in the list and
    // dismiss in the sheet act on one sheet. The sheet's callbacks are method references that call
    // the view model directly: getDateOptions supplies the dates, setFromDate and setToDate store
    // the picks, applyDateFilter checks them and applyFilter applies a filter.
    baseBottomSheet(
        sheetState = modalBottomSheetState,
        content = {
            Scaffold { paddingValues ->
                PromotionalMessageHistoryScreenContent(
                    paddingValues = paddingValues,
                    viewState = viewState,
                    viewModel = model,
                    onPromotionHistoryItemClick = onPromotionHistoryItemClick,
                    openSheet = { coroutineScope.launch { modalBottomSheetState.show() } },
                    clickOnRecordSale = clickOnRecordSale,
                )
            }
        },
        sheetContent = {
            FilterBottomSheetContent(
                viewState = viewState.value,
                errorFlow = model.errorFlow,
                dismiss = { coroutineScope.launch { closeSheet(modalBottomSheetState) } },
                getFilterDateList = model::getDateOptions,
                onFromDateSelected = model::setFromDate,
                onToDateSelected = model::setToDate,
                onFilterClick = model::applyFilter,
                checkValidation = model::applyDateFilter
            )
        }
    )
}

/**
 * Screen body: a progress indicator while loading, otherwise the message history content.
 */
@Composable
private fun PromotionalMessageHistoryScreenContent(
    paddingValues: PaddingValues,
    viewState: State<MessageHistoryState>,
    viewModel: MessageHistoryViewModel,
    onPromotionHistoryItemClick: (MessageHistory, Boolean) -> Unit,
    openSheet: () -> Unit,
    clickOnRecordSale: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            paddingValues,
        ),
    ) {
        // While loading, the filter row is replaced along with the list, so no chip can be tapped
        // until loading ends.
        if (viewState.value.isLoading) {
            ShowProgress()
        } else {
            // The chip row's date callback is wired to trackDateFilterClosed, and its filter
            // callback goes to the same applyFilter that the sheet uses.
            PromotionalMessageContent(
                state = viewState.value,
                onFilterClick = viewModel::applyFilter,
                onPromotionHistoryItemClick = onPromotionHistoryItemClick,
                onDateFilterClick = viewModel::trackDateFilterClosed,
                onFilterOpen = openSheet,
                setInfoIconClicked = viewModel::setInfoIconClicked,
                onRecordSaleMessageClick = clickOnRecordSale,
            )
        }
    }
}

/**
 * The filter row, then for each date group a sticky header and its messages, then the record-sale
 * prompt. Item positions run on across groups, so only the very first message is highlighted.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PromotionalMessageContent(
    state: MessageHistoryState,
    onFilterClick: (Filter) -> Unit,
    onPromotionHistoryItemClick: (MessageHistory, Boolean) -> Unit,
    onDateFilterClick: () -> Unit,
    onFilterOpen: () -> Unit,
    setInfoIconClicked: (Boolean) -> Unit,
    onRecordSaleMessageClick: () -> Unit,
) {
    // Item order is the filter row first, then each group's header followed by its messages, then
    // the record-sale prompt.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Filters(state, onFilterClick, onFilterOpen, onDateFilterClick, setInfoIconClicked)
        }
        // Counts the messages already placed by earlier groups; it keeps growing while the list
        // content is being built.
        var parentIndex = 0
        state.messageHistoryList.forEach { (date, messages) ->
            val offset = parentIndex
            stickyHeader {
                ListHeader(date = date)
            }
            // Keys in one LazyColumn must be unique across the whole list, groups included, so
            // ItemKey has to tell apart messages from different dates.
            itemsIndexed(messages, key = ItemKey) { index, message ->
                // pos adds the messages of the earlier groups to the local index.
                ListItem(
                    msg = message,
                    pos = index + offset,
                    onPromotionHistoryItemClick = onPromotionHistoryItemClick
                )
            }
            // With groups of 3 and 2 messages, the first group gets offset 0 and positions 0 to 2,
            // and the second gets offset 3 and positions 3 and 4.
            parentIndex += messages.size
        }
        item {
            // Added after every group, so the prompt shows even when the history has no groups.
            MoveToSellRecordContent(
                title = stringResource(R.string.record_sale_promotion_msg),
                onRecordSaleClick = RecordSaleClick(onRecordSaleMessageClick)
            )
        }
    }
}

/**
 * One chip per filter, followed by the info icon. The date chip opens the filter sheet, any other
 * chip is applied at once. The impact text shows under the row while the info icon is on.
 */
@Composable
private fun Filters(
    state: MessageHistoryState,
    onFilterClick: (Filter) -> Unit,
    openSheet: () -> Unit,
    onDateFilterClick: () -> Unit,
    setInfoIconClicked: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.contentPadding, vertical = dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the chips only the width left beside the info icon, so the icon
            // stays in view while the chips scroll sideways.
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(dimens.filterSpacing)
            ) {
                // The text colour marks the selected chips; the icons keep the primary tint either
                // way.
                items(state.filters) { filterItem ->
                    val textColor = if (filterItem.isSelected) primary100Color else AppColors.neutral90Color
                    // FilterItemClick receives all four callbacks, and the chip's filterItem
                    // decides which of them a tap reaches.
                    OutlinedButton(
                        onClick = FilterItemClick(
                            filterItem,
                            onFilterClick,
                            setInfoIconClicked,
                            onDateFilterClick,
                            openSheet
                        ),
                        shape = RoundedCornerShape(dimens.smallSpacing)
                    ) {
                        // The icons are decorative, so their content description is empty.
                        Icon(
                            painter = painterResource(R.drawable.ic_filter),
                            contentDescription = "",
                            tint = AppColors.primary100Color
                        )
                        Spacer(modifier = Modifier.width(dimens.horizontalSpacing))
                        Text(
                            text = filterItem.value,
                            style = text14Sp(textColor)
                        )
                        // The down arrow and its spacer appear only on chips that set
                        // showDropdown.
                        if (filterItem.showDropdown) {
                            Spacer(modifier = Modifier.width(dimens.verticalSpacing))
                            Icon(
                                painter = painterResource(R.drawable.arrow_down),
                                contentDescription = "",
                                tint = AppColors.primary100Color
                            )
                        }
                    }
                }
            }
            // A tap sends the opposite of the flag held in state, so the view model owns the
            // toggle and the icon only shows what it holds.
            Icon(
                painter = painterResource(id = DrawableIds.ic_info_icon),
                contentDescription = "Info",
                modifier = Modifier
                    .padding(start = dimens.smallSpacing)
                    .clickable { setInfoIconClicked(!state.isInfoIconClicked) },
                tint = AppColors.primary100Color
            )
        }
        // Both conditions must hold: an empty impact text shows nothing even while the icon is on.
        if (state.isInfoIconClicked && state.promotionImpactText.isNotEmpty()) {
            Text(
                text = state.promotionImpactText,
                style = captionTextStyle(AppColors.secondaryTextColor),
                modifier = Modifier.padding(horizontal = dimens.contentPadding)
            )
        }
    }
}

/**
 * A date group's header: the date, then the group's total sale.
 */
@Composable
private fun ListHeader(date: Pair<String, String>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.colorF7F7F9)
            .padding(horizontal = dimens.contentPadding, vertical = dimens.smallSpacing),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = date.first, style = subtitleTextStyle(AppColors.secondaryTextColor))
        // The second value of the pair is a raw string that AmountFormatter.formatRupeeAmount
        // turns into the shown amount.
        Text(text = AmountFormatter.formatRupeeAmount(date.second), style = subtitleTextStyle())
    }
}

/**
 * One sent promotion. Tapping the card reports the item with false, tapping "view details" reports
 * it with true; the caller opens the detail either way.
 */
@Composable
private fun ListItem(
    msg: MessageHistory,
    pos: Int,
    onPromotionHistoryItemClick: (MessageHistory, Boolean) -> Unit,
) {
    // This clickable covers the whole card, so any tap outside the details link reports false.
    Column(
        modifier = Modifier
            .padding(dimens.contentPadding)
            .fillMaxWidth()
            .border(width = dimens.borderWidth, color = AppColors.borderColor, shape = cardShape())
            .clickable { onPromotionHistoryItemClick(msg, false) }
    ) {
        // The first item gets the primary header, the others a plain one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (pos == 0) AppColors.primary100Color else AppColors.colorF7F7F9)
                .padding(dimens.contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The product name is used only when promotionTitle is null; an empty title is still
            // shown as it is.
            Text(
                text = msg.promotionTitle ?: msg.productName,
                style = bodyTextStyle(if (pos == 0) Color.White else AppColors.primaryTextColor)
            )
            Text(
                text = msg.createdAtDate,
                style = captionTextStyle(if (pos == 0) Color.White else AppColors.secondaryTextColor)
            )
        }
        // The count rows come from smsCount and orderCount, and each row is left out when its
        // count is null.
        HistoryCountRow(stringResource(AppStringResources.kisaano_ko_promotion_bheja_gaya), msg.smsCount)
        HistoryCountRow(stringResource(AppStringResources.kisaano_ne_product_link_khola), msg.orderCount)
        // The metric line is left out when the text is null or empty.
        msg.saleMetricText?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                style = captionTextStyle(AppColors.secondaryTextColor),
                modifier = Modifier.padding(horizontal = dimens.contentPadding)
            )
        }
        // This inner clickable takes the tap before the card's, so tapping the link reports true
        // and does not also report false.
        Text(
            text = stringResource(AppStringResources.view_details),
            style = subtitleTextStyle(AppColors.primary100Color),
            modifier = Modifier
                .padding(dimens.contentPadding)
                .clickable { onPromotionHistoryItemClick(msg, true) }
        )
    }
}

/**
 * A label and its count; a missing count hides the row.
 */
@Composable
private fun HistoryCountRow(label: String, count: Int?) {
    // A null count emits nothing, while zero still shows a row with "0".
    count?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.contentPadding, vertical = dimens.smallSpacing),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = label, style = bodyTextStyle())
            Text(text = it.toString(), style = subtitleTextStyle())
        }
    }
}

/**
 * The record-sale prompt under the history list.
 */
@Composable
private fun MoveToSellRecordContent(title: String, onRecordSaleClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = bodyTextStyle())
        // The button's content comes from recordSaleButtonContent, and its click is the handler
        // passed in.
        OutlinedButton(
            onClick = onRecordSaleClick,
            modifier = Modifier.padding(top = dimens.smallSpacing),
            content = recordSaleButtonContent
        )
    }
}

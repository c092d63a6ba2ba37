/*
 * Renders the detail screen for one promotional message: a summary card, a collapsible message
 * preview, status filter chips with a dismissible info tag, and the farmers who received the
 * message under the selected status. PromotionalMessageDetailScreen collects
 * MessageDetailViewModel's state flow and passes each snapshot down to stateless composables.
 * Their callbacks go back to the view model (getPromotionalSMS, onFilterSelected) or to the caller
 * (openCallDialer, onBackPress). Receivers sit in campaignReceivers, a map keyed by status strings
 * such as "SENT", "VIEWED" and "ORDERED", and the chips, card and list all read it. Apart from
 * scaffold and sheet state, the only state kept here is a remembered map of which filter's info
 * tag was closed.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.amountTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.colorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.smallTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.extensions.isNullOrZero
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.FilterData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel

import sales.report.AmountFormatter

import kotlinx.coroutines.launch

/**
 * Hosts the screen inside baseBottomSheet, with the scaffold as main content and the promotion
 * impact text as the sheet. Each recomposition reads viewState.value, so every new emission from
 * the view model redraws the title, the loaders and the content. The sheet starts hidden, and
 * closeSheet is the dismiss path handed to the sheet content.
 */
@Composable
fun PromotionalMessageDetailScreen(
    viewModel: MessageDetailViewModel = viewModel(),
    openCallDialer: (Farmer) -> Unit,
    onBackPress: () -> Unit
) {
    // collectAsState subscribes to the view model's state flow while this composable is in
    // composition and recomposes on every new value.
    val viewState = viewModel.viewState.collectAsState()
    val scaffoldState: ScaffoldState = rememberScaffoldState()

    // The confirmValueChange guard refuses the HalfExpanded target, so the sheet moves only
    // between hidden and fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    val coroutineScope = rememberCoroutineScope()

    // hide() is a suspending animation, so it must run in a coroutine; rememberCoroutineScope ties
    // that coroutine to this composition and cancels it if the screen leaves.
    val closeSheet: () -> Unit = {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }

    // A null productName becomes an empty string, so the title then starts with a space before the
    // promotion-details text.
    baseBottomSheet(
        sheetState = modalBottomSheetState,
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    CustomAppBar(
                        title = "${viewState.value.productName ?: ""} ${
                            stringResource(
                                id = R.string.promotion_details
                            )
                        }",
                        onBackPress = { onBackPress() },
                    )
                }
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                ) {
                    // This loader sits outside the if/else below, so while the preview text is
                    // being fetched it draws over the content instead of replacing it.
                    if (viewState.value.isPreviewLoading) {
                        ShowProgress()
                    }
                    // The main loading flag replaces the content entirely; the detail list is
                    // built only when it is false.
                    if (viewState.value.isLoading) {
                        ShowProgress()
                    } else {
                        // index is fixed at 0 here, which selects the gradient header in
                        // FarmerDetailCardContent. The two lambdas forward user actions to the
                        // view model, whose next state comes back through viewState.
                        PromotionalMessageDetailContent(
                            viewState = viewState.value,
                            getPromotionalSMS = {
                                viewModel.getPromotionalSMS()
                            },
                            onFilterChange = {
                                viewModel.onFilterSelected(it)
                            },
                            index = 0,
                            openCallDialer = openCallDialer
                        )
                    }
                }
            }
        },
        sheetContent = {
            val state = viewState.value
            PromotionImpactBottomSheetScreen(
                message = state.promotionImpactText,
                dismiss = {
                    closeSheet()
                }
            )
        }
    )
}

/**
 * Builds one scrolling list from the state snapshot: the summary card, the preview card, a header
 * block in a single item, then one row per receiver under the selected filter. It holds no state
 * of its own beyond what StatusInfoTagOperationContent remembers; every change arrives as a new
 * viewState.
 */
@Composable
fun PromotionalMessageDetailContent(
    viewState: MessageDetailState,
    getPromotionalSMS: () -> Unit,
    onFilterChange: (String) -> Unit,
    index: Int,
    openCallDialer: (Farmer) -> Unit,
) {
    LazyColumn {
        item {
            FarmerDetailCardContent(index, viewState)
        }

        item {
            MessagePreviewContent(state = viewState, getPromotionalSMS = getPromotionalSMS)
        }

        // Keeping the divider, caption, chips and info tag in one item makes them scroll as one
        // block.
        item {
            Divider(
                modifier = Modifier.padding(
                    vertical = dimensions.verticalPadding
                ),
                color = colorCED8E0,
                thickness = dimensions.dividerThickness
            )
            PromotionTextContent()

            // The chips get the current selection to highlight it; a tap goes back up through
            // onFilterChange.
            Filters(
                filterList = viewState.filterLabel,
                selectedFilter = viewState.selectedFilter,
                onFilterSelected = {
                    onFilterChange(it)
                }
            )

            StatusInfoTagOperationContent(viewState)
        }

        // A selected filter with no entry in campaignReceivers yields an empty list, so no rows
        // render. Keys are row positions: unique within the list, but the same key points to a
        // different farmer after the filter changes. The lambda's index parameter shadows the
        // function's index argument here.
        itemsIndexed(
            viewState.campaignReceivers[viewState.selectedFilter] ?: listOf(),
            key = { index, _ -> index }
        ) { index, item ->
            ListItem(
                farmer = item, selectedFilter = viewState.selectedFilter, openCallDialer
            )
            // No divider after the last receiver of the selected filter. If the selected filter
            // has no receivers entry, the bound falls back to 0, so no row gets a divider; with 3
            // receivers, rows 0 and 1 get one.
            if (index < (viewState.campaignReceivers[viewState.selectedFilter]?.lastIndex ?: 0)) {
                Divider(
                    color = dividerColor,
                    thickness = dimens().dividerThickness
                )
            }
        }
    }
}

/**
 * Static caption above the filter chips; it reads no state.
 */
@Composable
private fun PromotionTextContent() {
    Text(
        text = stringResource(
            id = AppStringResources.prmotoion_message_sent_to_,
        ),
        style = subtitleTextStyle(
            color = AppColors.secondaryTextColor
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.contentPadding,
                top = dimens.smallSpacing,
                end = dimens.contentPadding,
                bottom = dimens.smallSpacing
            )
    )
}

/**
 * Card showing the send channel and time, plus a toggle that expands the promotional SMS. Tapping
 * the toggle only calls getPromotionalSMS; whether the text appears depends on showSmsDialog in a
 * later state, which also flips the arrow icon.
 */
@Composable
private fun MessagePreviewContent(
    state: MessageDetailState,
    getPromotionalSMS: () -> Unit
) {
    // Outer padding comes before the border and inner padding after it, so the border is inset
    // from the screen edge and the content is inset from the border.
    val modifier = Modifier
        .padding(horizontal = dimens.screenPadding, vertical = dimens.smallSpacing)
        .fillMaxWidth()
        .border(
            width = dimens.borderWidth,
            color = AppColors.separatorColor,
            shape = cardShape()
        )
        .padding(vertical = dimens.screenPadding)
    ConstraintLayout(modifier = modifier) {
        // All five references are created on every pass, but divider and smsText are constrained
        // and placed only while showSmsDialog is true.
        val (sentVia, dateTime, previewRow, divider, smsText) = createRefs()

        // Only its top is constrained; horizontal placement comes from the start padding, so it
        // sits at the parent's start.
        Text(
            text = "${stringResource(id = AppStringResources.sent_via)} ${state.channel}",
            style = labelTextStyle(),
            modifier = Modifier.constrainAs(sentVia) {
                top.linkTo(parent.top, margin = dimens.screenPadding)
            }.padding(start = dimens.screenPadding)
        )

        // Stacked under the channel label by linking its top to sentVia's bottom; dateTime is
        // interpolated, so any type is turned into text.
        Text(
            text = "${state.dateTime}",
            style = smallTextStyle(
                color = AppColors.greyTextColor
            ),
            modifier = Modifier
                .padding(top = dimens.elementSpacing)
                .constrainAs(dateTime) {
                    top.linkTo(sentVia.bottom)
                }
                .padding(start = dimens.screenPadding)
        )

        // The toggle row is anchored to the top-end corner independently of the left column, and
        // the whole row, label and arrow, is the click target.
        Row(
            modifier = Modifier
                .padding(top = dimens.elementSpacing, end = dimens.screenPadding)
                .constrainAs(previewRow) {
                    top.linkTo(parent.top)
                    // The preview toggle lines up with the card's end, whether or not the divider
                    // is shown.
                    end.linkTo(parent.end)
                }
                .clickable { getPromotionalSMS() },
        ) {
            Text(
                text = stringResource(id = AppStringResources.preview_message),
                style = subtitleTextStyle(
                    color = AppColors.primary100Color
                ),
            )

            Spacer(
                modifier = Modifier
                    .width(dimens.smallSpacing)
            )

            // Arrow up while the SMS is expanded, down while collapsed, both driven by
            // showSmsDialog.
            Icon(
                painter = painterResource(id = if (state.showSmsDialog) DrawableIds.arrow_up else DrawableIds.arrow_down),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = AppColors.primary100Color
            )
        }

        // Divider and text constrain each other: the divider's horizontal bounds follow smsText,
        // while smsText is placed below the divider, so both are composed together inside this
        // block.
        if (state.showSmsDialog) {
            Divider(
                color = AppColors.separatorColor,
                thickness = dimens.borderWidth,
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(previewRow.bottom)
                        start.linkTo(smsText.start)
                        end.linkTo(smsText.end)
                    }
                    .padding(top = dimens.dividerSpacing),
            )


            // Two stacked paddings give an inset of screenPadding plus elementSpacing on the
            // start, top and end, and elementSpacing alone at the bottom.
            Text(
                text = state.promotionalSms,
                style = bodyTextStyle(
                    color = AppColors.primaryTextColor,
                ),
                modifier = Modifier
                    .padding(
                        start = dimens.screenPadding,
                        top = dimens.screenPadding,
                        end = dimens.screenPadding
                    )
                    .padding(dimens.elementSpacing)
                    .constrainAs(smsText) {
                        top.linkTo(divider.bottom)
                    }
            )
        }
    }
}

/**
 * The clickable Surface overload is marked ExperimentalMaterialApi, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Filters(
    filterList: List<FilterData>?,
    selectedFilter: String,
    onFilterSelected: (String) -> Unit
) {

    // A null filter list renders nothing. Each chip compares its status, not its label, with
    // selectedFilter and passes that status upward when tapped; a selectedFilter matching no chip
    // leaves every chip unselected.
    filterList?.let { filterList ->
        LazyRow(
            modifier = Modifier
                .padding(
                    horizontal = dimens.contentPadding,
                    vertical = dimens.smallSpacing
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(dimens.filterSpacing)
        ) {

            // Selected chip: primary fill with white text; others: white fill with secondary text.
            // Both share the same border.
            itemsIndexed(filterList) { _, filter ->
                Surface(
                    shape = RoundedCornerShape(dimens.smallSpacing),
                    color = if (selectedFilter == filter.status) AppColors.primary100Color else AppColors.colorWhite,
                    border = BorderStroke(
                        width = dimens.borderWidth,
                        color = AppColors.separatorColor
                    ),
                    onClick = {
                        onFilterSelected(filter.status)
                    }
                ) {
                    Text(
                        text = filter.statusLabel,
                        style = titleTextStyle(
                            color = if (selectedFilter == filter.status) AppColors.colorWhite else AppColors.secondaryTextColor
                        ),
                        modifier = Modifier
                            .padding(
                                vertical = dimens.screenPadding,
                                horizontal = dimens.smallSpacing
                            )
                            .wrapContentSize()
                    )
                }
            }
        }
    }
}

/**
 * One receiver row: name and phone on the left, a call icon on the right. Tapping the icon hands
 * the whole Farmer to openCallDialer, which the screen's caller supplies.
 */
@Composable
fun ListItem(
    farmer: Farmer,
    selectedFilter: String,
    openCallDialer: (Farmer) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.screenPadding),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                text = farmer.fullName.toString(),
                style = titleTextStyle(
                    color = AppColors.primaryTextColor,
                )
            )

            Row(modifier = Modifier.padding(vertical = dimens.elementSpacing)) {
                Text(
                    text = farmer.phoneNumber.toString(),
                    style = captionTextStyle(
                        color = AppColors.secondaryTextColor,
                    )
                )

                // Only under the "VIEWED" filter is the status-updated time appended after the
                // phone; if getFormattedStatusUpdatedAt returns null, the phone stands alone.
                // Example: phone p and time t render as "p - t".
                if (selectedFilter == "VIEWED") {
                    farmer.getFormattedStatusUpdatedAt()?.let {
                        Text(
                            text = " - " + it,
                            style = captionTextStyle(
                                color = AppColors.black,
                            )
                        )
                    }
                }
            }
        }

        // Only the icon is clickable, not the whole row.
        Image(
            painter = painterResource(id = DrawableIds.ic_call_tint_bg),
            contentDescription = "Call",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable {
                    openCallDialer(farmer)
                }
        )
    }
}

/**
 * Summary card: a header with product name and date, then up to three metric rows. index 0 gets
 * the gradient header with white text; any other index gets a flat separator-colour header with
 * darker text. Each metric row appears only when it has data, so the card can shrink to its header
 * alone.
 */
@Composable
private fun FarmerDetailCardContent(
    index: Int,
    viewState: MessageDetailState
) {
    Surface(
        modifier = Modifier.padding(dimens.screenPadding),
        elevation = dimens.elementSpacing
    ) {

        Column(
            modifier = Modifier
                .border(
                    width = dimens.borderWidth,
                    color = AppColors.borderColor,
                    shape = cardShape()
                )
                .padding(bottom = dimens.contentPadding)
        ) {

            // The first card gets a gradient header with white text
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = if (index == 0) Brush.linearGradient(
                            colors = listOf(
                                AppColors.primary110Color,
                                AppColors.primary100Color,
                                AppColors.primary80Color
                            )
                        ) else Brush.linearGradient(
                            colors = listOf(
                                AppColors.separatorColor
                            )
                        ),
                        shape = RoundedCornerShape(
                            topStart = dimens.smallSpacing,
                            topEnd = dimens.smallSpacing
                        )
                    )
                    .padding(horizontal = dimens.screenPadding, vertical = dimens.contentPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = viewState.productName ?: "",
                    style = bodyTextStyle(
                        color = if (index == 0) Color.White else AppColors.neutral90Color
                    )
                )

                Text(
                    text = viewState.date ?: "",
                    style = captionTextStyle(
                        color = if (index == 0) Color.White else AppColors.secondaryTextColor
                    )
                )
            }

            // The count is the number of receivers under the "SENT" key; a missing key gives null,
            // and the row and its divider are skipped whenever isNullOrZero holds for the count.
            val sentListSize = viewState.campaignReceivers["SENT"]?.size

            if (!sentListSize.isNullOrZero()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.screenPadding,
                            vertical = dimens.contentPadding
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = AppStringResources.kisaano_ko_promotion_bheja_gaya),
                        style = bodyTextStyle(),
                    )

                    Text(
                        text = "${viewState.campaignReceivers["SENT"]?.size}",
                        style = subtitleTextStyle()
                    )
                }

                Divider(
                    modifier = Modifier.padding(horizontal = dimens.screenPadding),
                    color = AppColors.separatorColor,
                    thickness = dimens.borderWidth
                )
            }

            // Same pattern for the "VIEWED" key: a message with 5 viewed receivers shows 5 here,
            // and its divider is drawn only together with the row.
            val viewSize = viewState.campaignReceivers["VIEWED"]?.size
            if (!viewSize.isNullOrZero()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.screenPadding,
                            vertical = dimens.contentPadding
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = AppStringResources.kisaano_ne_product_link_khola),
                        style = bodyTextStyle(),
                    )

                    Text(
                        text = "${viewState.campaignReceivers["VIEWED"]?.size}",
                        style = subtitleTextStyle()
                    )
                }

                Divider(
                    modifier = Modifier.padding(horizontal = dimens.screenPadding),
                    color = AppColors.separatorColor,
                    thickness = dimens.borderWidth
                )
            }

            // An empty totalSalePrice hides the row; otherwise the value is passed unchanged to
            // AmountFormatter.formatRupeeAmount. As the last row, it has no divider after it.
            if (viewState.totalSalePrice.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.screenPadding,
                            vertical = dimens.contentPadding
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = AppStringResources.total_sale_msg),
                        style = bodyTextStyle(),
                    )

                    Text(
                        text = AmountFormatter.formatRupeeAmount(
                            viewState.totalSalePrice
                        ),
                        style = amountTextStyle()
                    )
                }
            }
        }
    }
}

/**
 * Dismissible info banner: nothing is drawn while isClosed is true. Weights split the row width
 * 10/80/10 between info icon, label and close icon. Tapping the close icon only calls onClose, so
 * hiding depends on the caller passing isClosed = true on the next composition.
 */
@Composable
fun StatusInfoTagContent(
    recordSaleLabel: String,
    isClosed: Boolean,
    onClose: () -> Unit
) {
    if (!isClosed) {
        Row(
            modifier = Modifier
                .padding(
                    start = dimens.contentPadding,
                    top = dimens.contentPadding,
                    end = dimens.contentPadding,
                    bottom = dimens.smallSpacing
                )
                .fillMaxWidth()
                .border(
                    width = dimens.borderWidth,
                    color = AppColors.primary20,
                    shape = cardShape()
                )
                .background(
                    color = AppColors.primary10Color
                )
                .padding(dimens.contentPadding)
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_info_icon),
                contentDescription = "Icon",
                modifier = Modifier
                    .weight(0.1f)
                    .size(dimens.iconSize)
                    .align(Alignment.CenterVertically),
                tint = AppColors.colorWhite
            )

            Text(
                text = recordSaleLabel,
                style = bodyTextStyle(),
                modifier = Modifier
                    .weight(0.8f)
                    .padding(start = dimens.smallSpacing),
            )

            Icon(
                painter = painterResource(id = DrawableIds.ic_close),
                contentDescription = "Icon",
                modifier = Modifier
                    .weight(0.1f)
                    .clickable {
                        onClose()
                    }
                    .size(dimens.iconSize)
            )
        }
    }
}

/**
 * Shows the info tag for the selected filter and remembers, per status, whether the user has
 * closed it.
 */
@Composable
private fun StatusInfoTagOperationContent(
    state: MessageDetailState
) {

    // Every status key starts as not closed. Example: keys SENT and VIEWED give {SENT=false,
    // VIEWED=false}.
    val stateMap = state.campaignReceivers.keys.associateWith { false }
    // remember has no keys, so the map holds the keys present at first composition and later
    // states never refresh it. Because this runs inside a lazy list item, the remembered map can
    // be dropped when the item leaves composition, after which closed tags show again.
    val isClosedState: MutableState<Map<String, Boolean>> = remember {
        mutableStateOf(stateMap)
    }

    // Whether the info tag of the selected filter has been closed
    val filterStatusMap: Map<String, Boolean> = isClosedState.value
    // null when the selected filter has no entry in the remembered map; then let skips the tag
    // entirely.
    val isClosed = filterStatusMap[state.selectedFilter]

    isClosed?.let {
        // The tag is visible only while isClosed is false, so onClose writes true for the selected
        // filter. The map is copied, not changed in place, so that assigning a new value to the
        // MutableState triggers recomposition.
        StatusInfoTagContent(
            recordSaleLabel = getStatusLabel(
                status = state.selectedFilter,
                context = LocalContext.current
            ),
            isClosed = isClosed,
            onClose = {
                val updatedMap = isClosedState.value.toMutableMap()
                updatedMap[state.selectedFilter] = !isClosed
                isClosedState.value = updatedMap
            }
        )
    }
}

/**
 * Maps a status key to its banner text through Context.getString, so the caller passes
 * LocalContext.current. Any status other than "SENT", "VIEWED" or "ORDERED" yields an empty
 * string, and the banner then shows with blank text. Example: "ORDERED" gives the
 * sold_to_detail_msg string.
 */
fun getStatusLabel(status: String, context: Context): String = when (status) {
    "SENT" -> context.getString(AppStringResources.all_farmer_detail_msg)
    "VIEWED" -> context.getString(AppStringResources.interested_farmer_detail_msg)
    "ORDERED" -> context.getString(AppStringResources.sold_to_detail_msg)
    else -> ""
}

/*
 * Renders the total-sale screen from the view model's UI state: a spinner while loading, a retry
 * button when the error text resolves to something non-empty, and otherwise a scaffold holding the
 * sales table, a download bar and two filter modals. State flows one way: uiState is collected
 * once at the top and passed down, and user actions go back as view model calls such as filter
 * toggles, date setters, range validation and the download start and end callbacks. A download
 * runs from the button through the runtime permission request into handleDownload and
 * startPdfDownload, which exports the rows on the IO dispatcher and reports the outcome with
 * toasts.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import com.brilelor.androidbase.helper.showMessageToast
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.ButtonBackground
import com.pellavio.app.brilelor2.compose.ui.theme.DisabledContent
import com.pellavio.app.brilelor2.compose.ui.theme.DividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.HeaderBackground
import com.pellavio.app.brilelor2.compose.ui.theme.HeaderText
import com.pellavio.app.brilelor2.compose.ui.theme.TextPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.TextSecondary
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.headerShape
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.SalesRecordStateData
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleUIState
import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import com.pellavio.app.brilelor2.permissions.PermissionMessageHelper
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.compose.ui.theme.ScreenBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sales.report.SalesRecordPdfExporter.exportToPdf
import sales.report.AmountFormatter.formatAmount
import uitext.asString

@Composable
fun TotalSaleRecordScreen(viewModel: TotalSaleViewModel) {
    // collectAsState recomposes this screen on every uiState emission, so each child below always
    // sees the latest snapshot. The retry lambda only forwards to the view model.
    TotalSaleLandingContent(viewModel, viewModel.uiState.collectAsState().value) {
        viewModel.onRetry()
    }
}

@Composable
fun TotalSaleLandingContent(
    viewModel: TotalSaleViewModel,
    viewState: TotalSaleUIState,
    onRetry: () -> Unit
) {
    // Exactly one of three branches shows. Loading wins over an error, and the error branch is
    // picked by the resolved text, so an error whose text resolves to empty falls through to the
    // normal content.
    Box(modifier = Modifier.fillMaxSize()) {
        if (viewState.isLoading) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
            )
        } else if (viewState.errorMessage.asString().isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                RetryButton(
                    viewState.errorMessage, { onRetry() },
                )
            }
        } else {
            // The scaffold state and context are only created in the content branch. They are
            // remembered there, so they reset whenever loading or an error replaces this branch.
            val scaffoldState = rememberScaffoldState()
            val context = LocalContext.current
            // The key is Unit, so this runs once, when the content branch enters composition. The
            // snackbar appears only if a PDF download was already marked in progress at that
            // moment; later changes to isPdfDownloading do not trigger it again.
            LaunchedEffect(Unit) {
                if (viewState.isPdfDownloading) {
                    scaffoldState.snackbarHostState.showSnackbar(context.getString(AppStringResources.please_wait_while_we_download_pdf))
                }
            }
            Scaffold(
                scaffoldState = scaffoldState,
                bottomBar = {
                    TopAppBar(
                        modifier = Modifier
                            .height(appDimensions().bottomBarHeight)
                            .background(Color.White)
                            .fillMaxWidth(),
                        backgroundColor = Color.White,
                        contentPadding = PaddingValues(horizontal = appDimensions().extraSmallSpacing)
                    ) {
                        // The dates are read here, during composition. They are handed on as a
                        // lambda, so the export reads this snapshot only when it actually runs on
                        // the IO dispatcher.
                        val fromToDate = getFromToDate(viewState)
                        // Both amount and rows come from the same nested state, and either may be
                        // null. DownloadButton decides from the amount whether it is enabled and
                        // from the list whether there is anything to export.
                        DownloadButton(
                            viewState.isPdfDownloading,
                            viewState.totalSaleData?.totalSaleData?.salesRecord,
                            viewState.totalSaleData?.totalSaleData?.totalSaleAmount,
                            { viewModel.downloadPdf() },
                            { viewModel.togglePdfDownloading() },
                            { fromToDate }
                        )
                    }
                },
                // Every snackbar shows only its message text, so any action label is not shown.
                snackbarHost = {
                    SnackbarHost(hostState = it) { snackbarData ->
                        Snackbar {
                            Text(text = snackbarData.message)
                        }
                    }
                },
                content = { innerPadding ->
                    Box(
                        modifier = Modifier.padding(innerPadding)
                    ) {
                        // The list is padded by the scaffold's inner padding, so its last rows are
                        // not hidden under the bottom download bar.
                        LazyColumnContent(viewState, viewModel)
                    }
                }
            )
            // Both modals are composed after the scaffold inside the same Box, so they draw above
            // it. They are always composed, and their own isVisible flags decide whether anything
            // shows.
            TimeFilterContent(viewState, viewModel)
            CategoryFilterContent(viewState, viewModel)
        }
    }

}

@Composable
private fun TimeFilterContent(
    state: TotalSaleUIState,
    model: TotalSaleViewModel
) {
    // The dates are passed both as the initial fromToDate and through setFromDate and setToDate,
    // so picks made in the modal go back into the view model. The next state then feeds them in
    // again.
    FilterListModal(
        fromToDate = getFromToDate(state),
        isVisible = state.filterModalVisible,
        errorFlow = model.errorFlow,
        title = stringResource(AppStringResources.filter_date),
        subHeading = stringResource(AppStringResources.select_a_date),
        selectedFilter = state.filterSelected,
        filtersMap = state.timeFilterMap,
        onSelect = model::logAnalysisClose,
        onApply = { key, label -> model.onTimeFilterSelected(key.toInt(), label) },
        onFromDateSelected = model::setFromDate,
        onToDateSelected = model::setToDate,
        checkValidation = { filter, from, to, onApply, onDone ->
            model.validateDateRange(
                Pair(filter.first, filter.second.orEmpty()),
                from,
                to,
                { key, label -> onApply(key.toString(), label) },
                onDone
            )
        },
        onDismiss = model::toggleTimeFilterModal
    )
}

/**
 * The opt-in is needed for stickyHeader, which is still experimental in the foundation library.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyColumnContent(
    state: TotalSaleUIState,
    model: TotalSaleViewModel
) {
    // Item order is fixed: filter chips, then the total card, then the column header, then one row
    // per sale. The header stays pinned at the top while the rows scroll under it.
    LazyColumn(
        modifier =
            Modifier
                .background(ScreenBackground)
                .fillMaxHeight(),
        contentPadding = PaddingValues(horizontal = appDimensions().mediumSpacing, vertical = appDimensions().largeSpacing)
    ) {
        item {
            // The chips only show the current selection texts. Tapping one toggles the matching
            // modal's visibility in the view model.
            TotalSaleFilterContent(
                selectedTimeFilter = state.filterSelectedText,
                selectedCategoryFilter = state.categorySelectedText,
                toggleTimeFilter = model::toggleTimeFilterModal,
                toggleCategoryFilter = model::toggleCategoryFilterModal
            )
            Spacer(modifier = Modifier.height(appDimensions().defaultSpacing))
        }
        item {
            TotalSaleContent(state)
        }
        stickyHeader {
            TotalSaleListHeader()
        }
        // A null record list adds no rows, and neither does an empty one. The card and header
        // still show in both cases.
        val salesRecord = state.totalSaleData?.totalSaleData?.salesRecord
        salesRecord?.let {
            // The whole list is passed along with the index so that each row can tell whether it
            // is the last one.
            itemsIndexed(salesRecord) { index, item ->
                TotalSaleRowItemContent(index, salesRecord, item)
            }
        }
    }
}

/**
 * Draws one sale row as three equal-weight columns, matching the three header columns so they line
 * up. The row has white bottom corners whose radius depends on its position in the list.
 */
@Composable
private fun TotalSaleRowItemContent(
    itemPosition: Int, items: List<SalesRecordStateData>, data: SalesRecordStateData
) {
    // Only the bottom corners are rounded, so consecutive rows join into one card below the
    // header. Only the last row gets the large radius that closes the card.
    val radius = getRoundedCornerRadius(itemPosition, items)
    val context = LocalContext.current
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    Color.White, shape = RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
                )
                .padding(horizontal = appDimensions().mediumSpacing, vertical = appDimensions().smallSpacing),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = data.dateDisplay ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appDimensions().compactSpacing),
            textAlign = TextAlign.Center,
            style = textNormal(TextPrimary)
        )
        // formatAmount is given the context, so the amount text can depend on the app's resources.
        Text(
            text = formatAmount(context, data.onlineSale),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appDimensions().compactSpacing),
            textAlign = TextAlign.Center,
            style = textNormal(TextPrimary)
        )
        Text(
            text = formatAmount(context, data.shopSale),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appDimensions().compactSpacing),
            textAlign = TextAlign.Center,
            style = textNormal(TextPrimary)
        )
    }
    // Example: with three rows, lastIndex is 2. Rows 0 and 1 get a divider below them, and row 2
    // gets a spacer, so there is gap after the card instead of a line.
    if (itemPosition != items.lastIndex) {
        Divider(
            modifier = Modifier.padding(horizontal = appDimensions().mediumSpacing)
                .background(Color.White),
            color = DividerColor
        )
    } else {
        Spacer(modifier = Modifier.height(appDimensions().mediumSpacing))
    }
}

/**
 * Takes the same index and list as the row and returns the larger radius only for the final item.
 * It is marked composable and reads appDimensions, so it is only called from composition.
 */
@Composable
private fun getRoundedCornerRadius(
    itemPosition: Int, items: List<SalesRecordStateData>
) = if (itemPosition == items.lastIndex) {
    appDimensions().largeSpacing
} else {
    appDimensions().extraSmallSpacing
}

@Composable
private fun TotalSaleListHeader() {
    // The first white background fills the full width. The padding then insets the shaped header
    // background, which leaves white margins on both sides of it.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = appDimensions().largeSpacing)
                .background(HeaderBackground, headerShape())
                .padding(horizontal = appDimensions().mediumSpacing, vertical = appDimensions().smallSpacing),
        horizontalArrangement = Arrangement.Center
    ) {
        // These three labels must keep the same order and weights as the texts in
        // TotalSaleRowItemContent, or the columns no longer match.
        Text(
            stringResource(AppStringResources.date_of_sale),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appDimensions().compactSpacing),
            textAlign = TextAlign.Center,
            style = textBold14Sp(HeaderText)
        )
        Text(
            stringResource(AppStringResources.online_sales),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appDimensions().compactSpacing),
            textAlign = TextAlign.Center,
            style = textBold14Sp(HeaderText)
        )
        Text(
            stringResource(AppStringResources.shop_s_sales),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appDimensions().compactSpacing),
            textAlign = TextAlign.Center,
            style = textBold14Sp(HeaderText)
        )
    }
}

/**
 * Shows the total amount card with rounded top corners, which sits directly above the sticky
 * header and the rows.
 */
@Composable
private fun TotalSaleContent(state: TotalSaleUIState) {
    val context = LocalContext.current
    // The amount may be null. It is passed to formatAmount unchanged, so formatAmount decides what
    // a null total looks like.
    val totalSaleAmount = state.totalSaleData?.totalSaleData?.totalSaleAmount
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.White,
                RoundedCornerShape(topStart = appDimensions().largeSpacing, topEnd = appDimensions().largeSpacing)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = appDimensions().largeSpacing,
                    top = appDimensions().mediumSpacing,
                    end = appDimensions().largeSpacing,
                    bottom = appDimensions().compactSpacing
                )
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_total_sale_new),
                contentDescription = "",
                modifier = Modifier.padding(horizontal = appDimensions().largeSpacing)
            )
            VerticalSpacer(appDimensions().compactSpacing)
            Text(
                text = stringResource(AppStringResources.total_sales) + " - ", style = textBold14Sp(TextPrimary)
            )
            Text(
                text = formatAmount(context, totalSaleAmount),
                color = TextPrimary,
                style = textBold14Sp(TextPrimary)
            )
        }

        // The subtitle comes from getTimeFilterSubText, so a custom range shows its from and to
        // dates while any other filter shows its label.
        Text(
            text = getTimeFilterSubText(state),
            modifier = Modifier.padding(horizontal = appDimensions().subTextHorizontalPadding),
            color = TextSecondary
        )
        Spacer(modifier = Modifier.height(appDimensions().bottomSpacing))
    }

}

/**
 * The button is enabled only when isDownloadEnabled allows it, and the click re-checks the same
 * condition. The icon and text tints follow it too, so look and behaviour change together.
 */
@Composable
fun DownloadButton(
    isPdfDownloading: Boolean,
    salesRecord: List<SalesRecordStateData>?,
    totalSaleAmount: Double?,
    onDownloadStart: () -> Unit,
    onDownloadEnd: () -> Unit,
    fromToDate: () -> Pair<String, String>
) {
    val context = LocalContext.current
    // The permission result leads to the same handleDownload call as a direct click. A denial only
    // shows a toast built from the permission that was asked for on this SDK level.
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                handleDownload(
                    onDownloadStart,
                    isPdfDownloading,
                    context,
                    salesRecord,
                    totalSaleAmount,
                    fromToDate = fromToDate,
                    onDownloadEnd
                )
            } else {
                AppUtils.showToast(
                    PermissionMessageHelper().buildMessage(
                        context,
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Manifest.permission.POST_NOTIFICATIONS
                            } else {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }
                        )
                    )
                )
            }
        }

    OutlinedButton(
        {
            if (isDownloadEnabled(isPdfDownloading, totalSaleAmount)) {
                // Three SDK bands are handled. Up to P the storage permission is requested on
                // every click, and the download only starts from the result callback. From Q up to
                // just before Tiramisu the download starts directly. From Tiramisu on, the
                // notification permission is checked first and requested only when it is missing.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // permission check
                    launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) // bring up the dialog to ask for permission
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            context, Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The permission is already granted, so the download starts at once
                        // without showing the system dialog.
                        handleDownload(
                            onDownloadStart,
                            isPdfDownloading,
                            context,
                            salesRecord,
                            totalSaleAmount,
                            fromToDate = fromToDate,
                            onDownloadEnd
                        )
                    } else {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    // This band neither checks nor requests a permission before exporting.
                    handleDownload(
                        onDownloadStart,
                        isPdfDownloading,
                        context,
                        salesRecord,
                        totalSaleAmount,
                        fromToDate = fromToDate,
                        onDownloadEnd
                    )
                }
            }
        },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = appDimensions().buttonHorizontalPadding,
                    vertical = appDimensions().buttonVerticalPadding
                ),
        shape = buttonShape(),
        colors = ButtonDefaults.buttonColors(backgroundColor = ButtonBackground),
        enabled = isDownloadEnabled(isPdfDownloading, totalSaleAmount)
    ) {
        // The icon and label use the same condition as the button's enabled flag, so they switch
        // between white and the disabled colour together.
        Icon(
            painter = painterResource(id = DrawableIds.ic_download),
            contentDescription = "",
            modifier = Modifier
                .padding(end = appDimensions().iconEndPadding)
                .height(appDimensions().mediumSpacing),
            tint = if (isDownloadEnabled(isPdfDownloading, totalSaleAmount)) Color.White else DisabledContent
        )
        Spacer(modifier = Modifier.width(appDimensions().largeSpacing))
        Text(
            text = stringResource(AppStringResources.download),
            modifier = Modifier.padding(vertical = appDimensions().textVerticalPadding),
            style =
                text16Sp(
                    if (isDownloadEnabled(isPdfDownloading, totalSaleAmount)) Color.White else DisabledContent,
                    FontWeight.SemiBold
                )
        )
    }
}

/**
 * Download is blocked while a download is in progress or when the total is exactly 0.0. A null
 * total is not equal to 0.0, so with no download running a null total leaves the button enabled,
 * while 0.0 disables it.
 */
private fun isDownloadEnabled(
    isPdfDownloading: Boolean, totalSaleAmount: Double?
) = !isPdfDownloading && totalSaleAmount != 0.0

@Composable
private fun CategoryFilterContent(
    state: TotalSaleUIState,
    model: TotalSaleViewModel
) {
    // No fromToDate is passed, so this modal starts from its own default dates. It still shares
    // the date setters and range validation with the time filter, so dates changed here update the
    // same view model fields.
    FilterListModal(
        isVisible = state.categoryModalVisible,
        errorFlow = model.errorFlow,
        title = stringResource(AppStringResources.filter_category),
        subHeading = stringResource(AppStringResources.select_a_product_category_filter),
        selectedFilter = state.categorySelected,
        filtersMap = state.categoryFilterMap,
        onSelect = model::logAnalysisOpen,
        onApply = { key, label -> model.onCategorySelected(key.toInt(), label) },
        onFromDateSelected = model::setFromDate,
        onToDateSelected = model::setToDate,
        checkValidation = { filter, from, to, onApply, onDone ->
            model.validateDateRange(
                Pair(filter.first, filter.second.orEmpty()),
                from,
                to,
                { key, label -> onApply(key.toString(), label) },
                onDone
            )
        },
        onDismiss = model::toggleCategoryFilterModal
    )
}

/**
 * A missing date is replaced by the literal pattern text, so the pair always has two non-null
 * strings. It is used both as the time modal's initial dates and for the PDF export.
 */
@Composable
private fun getFromToDate(state: TotalSaleUIState): Pair<String, String> =
    Pair(state.fromDate ?: "yyyy-MM-dd", state.toDate ?: "yyyy-MM-dd")

@Composable
fun getTimeFilterSubText(viewState: TotalSaleUIState): String =
    // -2 marks a custom date range, shown with the chosen dates
    if (viewState.filterSelected != -2) {
        viewState.filterSelectedText
    } else {
        // In the custom-range case a missing date becomes an empty string in the formatted text,
        // not the pattern placeholder that getFromToDate uses.
        stringResource(
            AppStringResources.date_range_p,
            viewState.fromDate ?: "",
            viewState.toDate ?: ""
        )
    }

private fun handleDownload(
    onDownloadStart: () -> Unit,
    isPdfDownloading: Boolean,
    context: Context,
    salesRecord: List<SalesRecordStateData>?,
    totalSaleAmount: Double?,
    fromToDate: () -> Pair<String, String>,
    onDownloadEnd: () -> Unit
) {
    // The start callback runs before the check, but the check reads the isPdfDownloading value
    // captured when the button last composed, not the flag just set. The end callback always runs
    // afterwards, even when the export is skipped. The export runs off the main thread, so the
    // screen shows the download in progress until the end callback runs once it is written.
    onDownloadStart()
    // A new scope is created on each call. Main.immediate starts the block at once when already on
    // the main thread, so startPdfDownload's first toast shows straight away.
    CoroutineScope(Dispatchers.Main.immediate).launch {
        if (!isPdfDownloading) {
            startPdfDownload(context, salesRecord, totalSaleAmount, fromToDate)
        }
        onDownloadEnd()
    }
}

/**
 * Shows a waiting toast, exports the rows on the IO dispatcher, and then shows either a completed
 * or an error toast. It resumes on the caller's dispatcher after the export, which is main when
 * called from handleDownload.
 */
suspend fun startPdfDownload(
    context: Context,
    list: List<SalesRecordStateData>?,
    totalSaleAmount: Double?,
    fromToDate: () -> Pair<String, String>
) {
    context.showMessageToast(
        context.getString(AppStringResources.please_wait_while_we_download_pdf)
    )
    // A null or empty list skips the export and yields an empty string, which is then reported as
    // an error. Only a non-empty result from exportToPdf counts as success.
    val downloadPdf = list?.let {
        if (it.isNotEmpty()) withContext(Dispatchers.IO) { exportToPdf(context, fromToDate(), it, totalSaleAmount) } else ""
    } ?: ""
    // The outcome is judged only from whether the string is empty, so an empty result from
    // exportToPdf is also reported as an error.
    if (downloadPdf.isNotEmpty()) {
        context.showMessageToast(
            context.getString(R.string.exo_download_completed)
        )
    } else {
        context.showMessageToast(
            context.getString(AppStringResources.something_went_wrong)
        )
    }
}

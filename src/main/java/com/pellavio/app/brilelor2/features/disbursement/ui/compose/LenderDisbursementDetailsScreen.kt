/*
 * Shows a lender's disbursement details: an optional sales-credit summary header followed by a
 * paged list of that lender's payments, taken from the view model's paymentsByLenderList. The
 * paged flow is collected inside the Scaffold content. Each loaded entry is drawn by PaymentsCard,
 * and SalesCredit renders the header from the screen's salesCredit argument. Tapping a card's
 * coloured status strip passes the whole LenderPayment back through onClick. HandleApiException
 * receives the view model's apiExceptionEvent together with the same scaffoldState the Scaffold
 * uses, so both work against one scaffold instance.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.PagingListError
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.colorE6FFCC
import com.pellavio.app.brilelor2.compose.ui.theme.darkBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.error10Color
import com.pellavio.app.brilelor2.compose.ui.theme.error110Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.success110Color
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel
import com.pellavio.app.brilelor2.features.disbursement.ui.model.DisbursementSalesCredit
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderPayment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.Payment

/**
 * When salesCredit is null, the summary header is left out and only the paged payments appear.
 * scaffoldState defaults to a remembered instance, but a caller can pass its own to share it.
 * viewModel is resolved through hiltViewModel unless one is supplied. onClick receives the full
 * LenderPayment of the tapped card, not just an id.
 */
@Composable
fun LenderDisbursementDetailsScreen(
    salesCredit: DisbursementSalesCredit? = null,
    onClick: (LenderPayment) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    viewModel: CreditProgramSummaryViewModel = hiltViewModel(),
    onBackPress: () -> Unit
) {
    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(id = AppStringResources.lender_disbursement_details),
                appBarColor = primary80Color,
                onBackPress = onBackPress,
                titleStyle = textSemiBold().copy(
                    color = Color.White,
                    fontSize = appTextSizes().titleSize
                ),
                iconTint = Color.White,
            )
        },
        scaffoldState = scaffoldState,
        content = { paddingValues ->
            val paymentsList = viewModel.paymentsByLenderList.collectAsLazyPagingItems()
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(color = neutral10Color)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Arrangement.spacedBy(16.dp) also places 16 dp between this spacer item and the
                // next, so spacers and the arrangement gap add together. For example, the top gap
                // before the header is 16 dp of spacer plus 16 dp of spacing.
                item {
                    VerticalSpacer(height = 16.dp)
                }
                // This item is emitted whether or not salesCredit is present, and only its content
                // is conditional. The list's structure therefore does not change when the header
                // is hidden.
                item {
                    if (salesCredit != null) {
                        SalesCredit(credit = salesCredit)
                        VerticalSpacer(height = 32.dp)
                    }
                }
                item {
                    VerticalSpacer(height = 8.dp)
                }
                // Indexing LazyPagingItems with paymentsList[it] tells the pager which position is
                // being read, and that is what drives loading further pages. A null result, such
                // as a placeholder that is not loaded yet, is skipped and draws nothing for that
                // index.
                items(paymentsList.itemCount) {
                    val payment = paymentsList[it]
                    payment?.let { lenderPayment ->
                        PaymentsCard(
                            lenderPayment = lenderPayment,
                            onClick = { onClick.invoke(lenderPayment) }
                        )
                    }
                }
                // The error check runs first. If the list is both in an error state and empty,
                // PagingListError is shown and the no-data text is not. At most one of the two
                // trailing items is added.
                if (paymentsList.isAppendOrRefreshError) {
                    item {
                        PagingListError()
                    }
                } else if (paymentsList.isEmptyAndRefreshComplete) {
                    item {
                        Text(text = stringResource(id = AppStringResources.no_data_found))
                    }
                }
            }
            VerticalSpacer(height = 24.dp)
            HandleApiException(
                apiExceptionEvent = viewModel.apiExceptionEvent,
                scaffoldState = scaffoldState
            )
        }
    )
}

/**
 * Renders one payment as two stacked blocks. The upper block shows the credit order's date,
 * amount, farmer name and farmer number. The lower block is a strip whose colour, text and text
 * colour depend on whether the payment is Pending or Received. Only this lower strip is clickable.
 */
@Composable
private fun PaymentsCard(lenderPayment: LenderPayment, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                VerticalSpacer(height = 16.dp)
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = AppStringResources.credit_order),
                )
                VerticalSpacer(height = 8.dp)
                // The order date and amount form the left column and the farmer details form the
                // right column, separated by a fixed 32 dp gap rather than weighted widths. Long
                // values therefore push the farmer column further to the right.
                Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Column {
                        Row {
                            Text(
                                stringResource(id = AppStringResources.date_),
                                style = textParagraphT1()
                            )
                            HorizontalSpacer(6.dp)
                            Text(text = lenderPayment.creditOrder.orderDate, style = textParagraphT1())
                        }
                        VerticalSpacer(8.dp)
                        Row {
                            Text(
                                stringResource(id = AppStringResources.amount_),
                                style = textParagraphT1()
                            )
                            HorizontalSpacer(8.dp)
                            Text(
                                text = lenderPayment.creditOrder.orderAmount,
                                style = textSubHeadingS3()
                            )
                        }
                    }
                    HorizontalSpacer(32.dp)
                    Column {
                        Text(text = stringResource(id = AppStringResources.farmer), style = textParagraphT1())
                        VerticalSpacer(2.dp)
                        Text(
                            text = lenderPayment.creditOrder.farmerName,
                            style = textParagraphT1()
                        )
                        VerticalSpacer(2.dp)
                        Text(
                            text = lenderPayment.creditOrder.farmerNumber,
                            style = textParagraphT1()
                        )
                    }
                }
            }

            VerticalSpacer(16.dp)

            // Modifier order matters here. The background and clickable come before both padding
            // calls, so the coloured fill and the touch area cover the whole strip including its
            // padding. Each when here has no else branch, so Kotlin requires it to cover every
            // Payment subtype. A new subtype must be handled in all three when blocks in this
            // strip.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        when (lenderPayment.payment) {
                            is Payment.Pending -> error10Color
                            is Payment.Received -> colorE6FFCC
                        }
                    )
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 12.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    // The payment's amount is passed as a format argument to a different string
                    // resource depending on its state. The same amount therefore reads as pending
                    // or received text.
                    val resource = when (lenderPayment.payment) {
                        is Payment.Pending -> stringResource(
                            AppStringResources.disbursement_pending_amount,
                            lenderPayment.payment.amount
                        )

                        is Payment.Received -> stringResource(
                            AppStringResources.received,
                            lenderPayment.payment.amount
                        )
                    }

                    // The text colour follows the same Pending/Received split as the background,
                    // using error110Color for Pending and success110Color for Received.
                    Text(
                        text = resource,
                        style = textSubHeadingS3(
                            color = when (lenderPayment.payment) {
                                is Payment.Pending -> error110Color
                                is Payment.Received -> success110Color
                            }
                        )
                    )

                    VerticalSpacer(4.dp)
                    // Only whether financedBy is non-null matters here. Its value is never
                    // displayed, and when it is present a fixed label is shown beneath the amount.
                    lenderPayment.transaction.financedBy?.let {
                        Text(
                            text = stringResource(AppStringResources.from_financed_company),
                            style = textParagraphT3(),
                        )
                    }
                }
                // "View details" and its arrow sit inside the clickable strip. They are visual
                // cues only, with no click handling of their own.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = AppStringResources.view_details_label),
                        color = primary100Color
                    )
                    HorizontalSpacer(6.dp)
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = com.pellavio.app.brilelor2.DrawableIds.ic_next),
                        tint = primary100Color,
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * Builds the summary header. A farmer image sits beside the total sales-on-credit amount, and
 * below them is a bordered box holding the pending and received rows. Each of the three values is
 * optional and its UI is drawn only when the value is non-null. When both pending and received are
 * null, the bordered box is still drawn but has no content.
 */
@Composable
private fun SalesCredit(credit: DisbursementSalesCredit) {
    Column {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                modifier = Modifier.size(60.dp),
                painter = painterResource(id = com.pellavio.app.brilelor2.DrawableIds.ic_farmer),
                contentDescription = ""
            )
            HorizontalSpacer(16.dp)
            // When totalSalesCreditAmount is null, the first row shows only the image, and the
            // heading label is hidden along with the amount.
            credit.totalSalesCreditAmount?.let {
                Column {
                    Text(
                        stringResource(id = AppStringResources.total_sales_on_credit),
                        style = textSubHeadingS1(),
                    )

                    Text(text = it, style = textHeadingH1())
                }
            }
        }
        VerticalSpacer(24.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = darkBorderColor,
                    shape = RoundedCornerShape(8.dp)
                ),
        ) {
            // The pending row uses error110Color for both its label and its value, matching the
            // Pending strip text on the payment cards.
            credit.pendingAmount?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(id = AppStringResources.disbursement_pending_amount_),
                        style = textParagraphT1(error110Color)
                    )
                    Text(
                        text = it,
                        style = textSubHeadingS1(error110Color)
                    )
                }

                // A divider follows every shown row, including the last one. The bottom row
                // therefore always has a divider line just above the box's border.
                Divider(color = darkBorderColor)
            }

            // The received row mirrors the pending row but uses success110Color, matching the
            // Received strip text on the payment cards.
            credit.receivedAmount?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(id = AppStringResources.received_amount),
                        style = textParagraphT1(success110Color)
                    )

                    Text(
                        text = it,
                        style = textSubHeadingS1(success110Color)
                    )
                }

                Divider(color = darkBorderColor)
            }
        }
    }
}

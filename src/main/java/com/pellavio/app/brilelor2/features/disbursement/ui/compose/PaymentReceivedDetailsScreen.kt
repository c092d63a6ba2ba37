/*
 * Shows one received lender payment as three stacked cards: a green amount card, a white
 * transaction card and then the credit order card. All of them are read straight from args on each
 * composition, with no state held here. Content sits in one column that takes the Scaffold insets,
 * a neutral background and 16dp padding. Optional fields add their spacer inside the same null
 * check as their text, so a missing value leaves no gap.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.colorE6FFCC
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.success110Color
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentCompleteDetails

/**
 * Details of one lender payment already received: the amount, its transaction (date, security
 * amount, UTR) and the credit order it belongs to. With no args only the app bar is shown.
 */
@Composable
fun PaymentReceivedDetailsScreen(
    args: PaymentCompleteDetails?,
    backAction: () -> Unit,
) {
    // The Scaffold passes paddingValues for the app bar. The Column applies them before its
    // background, so the neutral colour starts below the bar and the 16dp padding is added inside
    // it.
    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(id = AppStringResources.payment_received),
                appBarColor = primary80Color,
                onBackPress = backAction,
                titleStyle = textSemiBold().copy(
                    color = Color.White,
                    fontSize = appTextSizes().titleSize
                ),
                iconTint = Color.White,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = neutral10Color)
                .padding(16.dp),
        ) {
            // With null args this block is skipped and the column shows only its neutral
            // background.
            args?.let { details ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 0.dp,
                    shape = RoundedCornerShape(12.dp),
                ) {
                    // Background is set before the padding, so the green tint fills the whole
                    // card, including the 16dp margin around the text.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorE6FFCC)
                            .padding(16.dp)
                    ) {
                        // Only this row passes a colour; the transaction rows below use
                        // DetailRow's default.
                        DetailRow(
                            label = stringResource(id = AppStringResources.received_amount),
                            value = details.receivedPayment,
                            color = success110Color
                        )
                        // The financedBy value itself is never shown. Its presence alone decides
                        // whether the from-financed-company line and its spacer appear.
                        details.transaction.financedBy?.let {
                            VerticalSpacer(8.dp)
                            Text(
                                text = stringResource(AppStringResources.from_financed_company),
                                style = textParagraphT3(),
                            )
                        }
                    }
                }
                VerticalSpacer(16.dp)
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 0.dp,
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = stringResource(id = AppStringResources.transaction_details),
                            style = textSubHeadingS3()
                        )
                        VerticalSpacer(8.dp)
                        // Date and security amount are always shown. The UTR line below appears
                        // only when a number exists.
                        DetailRow(
                            label = stringResource(id = AppStringResources.transaction_date_),
                            value = details.transaction.transactionDate
                        )
                        VerticalSpacer(8.dp)
                        DetailRow(
                            label = stringResource(id = AppStringResources.security_amount),
                            value = details.transaction.securityAmount
                        )
                        // The UTR is the format argument of utr_number_s, so the string resource
                        // decides where it appears in the sentence.
                        details.transaction.utrNumber?.let {
                            VerticalSpacer(8.dp)
                            Text(
                                text = stringResource(AppStringResources.utr_number_s, it),
                                style = textParagraphT1()
                            )
                        }
                    }
                }
                VerticalSpacer(16.dp)
                // Whenever args exist, the credit order card is always shown, last in the column.
                CreditOrderCard(creditOrder = details.creditOrder)
            }
        }
    }
}

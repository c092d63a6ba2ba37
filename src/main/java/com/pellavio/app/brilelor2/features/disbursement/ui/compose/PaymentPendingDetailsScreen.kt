/*
 * Lays out a pending lender payment as a tinted summary card followed by a credit order card, both
 * built from the shared DetailRow. Every value arrives as a ready-made string from
 * PaymentPendingDetails or CreditOrder and is shown unformatted. Optional parts depend on nulls:
 * the whole body on args, the financed line on financedBy, and the village row on village. Each
 * optional part takes its spacer with it, so a missing part leaves no gap.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.error10Color
import com.pellavio.app.brilelor2.compose.ui.theme.error110Color
import com.pellavio.app.brilelor2.compose.ui.theme.getTextBlack
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.pellavio.app.brilelor2.features.disbursement.ui.model.CreditOrder
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentPendingDetails

/**
 * Details of one lender payment still pending, opened from a card of the lender disbursement
 * details screen. With no args only the app bar is shown.
 */
@Composable
fun PaymentPendingDetailsScreen(
    args: PaymentPendingDetails?,
    backAction: () -> Unit,
) {
    // The app bar uses primary80Color with a white title and a white back icon; back calls
    // backAction.
    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(id = AppStringResources.payment_pending),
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
            // With null args, only the neutral10Color background remains under the app bar.
            args?.let { details ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 0.dp,
                    shape = RoundedCornerShape(12.dp),
                ) {
                    // The background is applied before the padding, so the error10Color tint fills
                    // the 16 dp inset as well.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(error10Color)
                            .padding(16.dp)
                    ) {
                        // The pending amount is the only row in error110Color; the other rows use
                        // the default from getTextBlack.
                        DetailRow(
                            label = stringResource(id = AppStringResources.disbursement_pending_amount_),
                            value = details.pendingAmount,
                            color = error110Color
                        )
                        // Rows in both cards are 8 dp apart.
                        VerticalSpacer(8.dp)
                        DetailRow(
                            label = stringResource(id = AppStringResources.security_amount),
                            value = details.securityAmount
                        )
                        // Only whether financedBy is present is checked, as on the payments card.
                        details.financedBy?.let {
                            // The spacer sits inside the let, so with no financedBy no extra gap
                            // appears under the security amount.
                            VerticalSpacer(8.dp)
                            // The financedBy value itself is not shown, only this fixed label.
                            Text(
                                text = stringResource(AppStringResources.from_financed_company),
                                style = textParagraphT3(),
                            )
                        }
                    }
                }
                // Separates the summary card from the credit order card by 16 dp.
                VerticalSpacer(16.dp)
                // Uses the same card shape as the summary card, without the tint.
                CreditOrderCard(creditOrder = details.creditOrder)
            }
        }
    }
}

/**
 * Label at the start and value at the end of one row, both in the given colour.
 */
@Composable
internal fun DetailRow(label: String, value: String, color: Color = getTextBlack()) {
    // SpaceBetween pushes the label to the start and the value to the end; CenterVertically lines
    // up the paragraph and sub-heading text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, style = textParagraphT1(color))
        // Label and value share one colour; only the text style differs between them.
        Text(text = value, style = textSubHeadingS1(color))
    }
}

/**
 * The credit order the payment belongs to: date, amount, farmer name, number and village.
 */
@Composable
internal fun CreditOrderCard(creditOrder: CreditOrder) {
    // No background is set, so this card keeps Card's default surface colour.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(id = AppStringResources.credit_order),
                style = textSubHeadingS3()
            )
            VerticalSpacer(8.dp)
            DetailRow(label = stringResource(id = AppStringResources.date_), value = creditOrder.orderDate)
            VerticalSpacer(8.dp)
            DetailRow(label = stringResource(id = AppStringResources.amount_), value = creditOrder.orderAmount)
            VerticalSpacer(8.dp)
            DetailRow(label = stringResource(id = AppStringResources.farmer), value = creditOrder.farmerName)
            // The gap is only 2 dp, so the farmer number sits right under the farmer row.
            VerticalSpacer(2.dp)
            // Has no label and uses the default colour of textParagraphT1.
            Text(text = creditOrder.farmerNumber, style = textParagraphT1())
            // A null village drops both the row and its spacer.
            creditOrder.village?.let {
                VerticalSpacer(8.dp)
                DetailRow(label = stringResource(id = AppStringResources.village), value = it)
            }
        }
    }
}

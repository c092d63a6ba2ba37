/*
 * Renders a white, elevated card summarising an order's booked quantity, delivered quantity and
 * credited cashback. BookedQtyAndPostOrderingInfoView passes its inputs unchanged into three
 * sections stacked in one column, separated by spacers and a divider, with uom shared by the first
 * two. CashbackCreditedSummary formats the credited amount and picks a colour, message and button
 * from its value. It draws its label and amount through the private CashbackInfo row. The ledger
 * callback goes only to GotoLedgerBtn, which appears only when cashback is above zero.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.garvidor.ui.components.DividerView

@Composable
fun BookedQtyAndPostOrderingInfoView(
    modifier: Modifier = Modifier,
    bookedQty: String,
    bookingAmount: String,
    uom: String,
    deliveredQty: String,
    cashbackAccumulated: String,
    cashbackCredited: Double,
    slabType: String,
    navigateToLedger: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = getSmallShape(),
        color = Color.White,
        elevation = getDimens().elevationSmall
    ) {
        Column(
            modifier = Modifier.padding(getDimens().spacingMedium),
            verticalArrangement = Arrangement.Top
        ) {
            BookedQtySummary(
                bookedQty = bookedQty,
                uom = uom,
                bookingAmount = bookingAmount,
                slabType = slabType
            )
            // Large gap, then divider, then medium gap, visually separating the booking figures
            // from the post-delivery figures.
            Spacer(modifier = Modifier.height(getDimens().spacingLarge))
            DividerView(color = AppColors.getNeutral10Color())
            Spacer(modifier = Modifier.height(getDimens().spacingMedium))
            DeliveredQtySummary(
                deliveredQty = deliveredQty,
                cashbackAccumulated = cashbackAccumulated,
                uom = uom
            )
            // A smaller gap keeps the cashback-credited row grouped with the delivered summary.
            Spacer(modifier = Modifier.height(getDimens().spacingSmall))
            CashbackCreditedSummary(
                cashbackCredited = cashbackCredited,
                navigateToLedger = navigateToLedger,
            )
        }
    }
}

@Composable
fun CashbackCreditedSummary(
    cashbackCredited: Double,
    navigateToLedger: () -> Unit
) {
    // Keyed on the amount, so formatting reruns only when the value changes. For example, 150.0
    // becomes "150.0" before formatRupee is applied.
    val formattedCashbackCredited = remember(cashbackCredited) {
        cashbackCredited.toString().formatRupee()
    }
    // Any amount above zero is shown in the success colour. Zero or a negative amount falls back
    // to French blue.
    CashbackInfo(
        key = stringResource(id = StringRes.cashback_credited),
        value = formattedCashbackCredited,
        valueColor = if (cashbackCredited > 0.0) AppColors.getSuccessColor() else AppColors.getFrenchBlue120()
    )

    // Emitted as a sibling of CashbackInfo, so in the caller's Column the two stack vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only exactly 0.0 selects the "oh no" message. Any other value, including a negative one,
        // shows the ledger message.
        Text(
            text = stringResource(
                if(cashbackCredited == 0.0) StringRes.oh_no_cashback
                else StringRes.cashback_credited_in_ledger
            ),
            modifier = if(cashbackCredited == 0.0) Modifier.fillMaxWidth(0.7f)
            else Modifier
                .weight(1f)
                .padding(end = getDimens().spacingMedium),
            style = text12Sp(AppColors.getNeutral60Color())
        )
        // A negative amount gets the ledger message but no button.
        if (cashbackCredited > 0.0) GotoLedgerBtn(navigateToLedger)
    }
}

@Composable
private fun CashbackInfo(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color
){
    Row(
        modifier = modifier
    ) {
        // Both texts carry weight(1f), so label and value each get half the row, and maxLines = 1
        // keeps each on a single line.
        Text(
            text = key,
            modifier = Modifier.weight(1f),
            style = textSemiBold14Sp(AppColors.getNeutral90Color()),
            textAlign = TextAlign.Start,
            maxLines = 1
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            style = textSemiBold16Sp(valueColor),
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
}

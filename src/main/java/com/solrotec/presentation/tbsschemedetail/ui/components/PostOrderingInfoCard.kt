/*
 * Renders a white elevated card that summarises delivered orders and cashback for a scheme. The
 * caller passes delivered orders and accumulated cashback as ready-made strings, but credited
 * cashback as a raw Double. CashbackCreditedSummary formats that Double and uses it to pick the
 * value colour, the message text and whether the ledger button appears. navigateToLedger is passed
 * straight through to that button.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.bodyTextStyle
import com.brilelor.core_ui.theme.cardShape
import com.brilelor.core_ui.theme.dimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.common.ui.components.CashbackInfo
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.garvidor.ui.components.ordering.GotoLedgerBtn

@Composable
fun PostOrderingInfoCard(
    modifier: Modifier = Modifier,
    deliveredOrders: String,
    cashbackAccumulated: String?,
    cashbackCredited: Double,
    navigateToLedger: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = Color.White,
        shape = cardShape,
        elevation = dimens.cardElevation
    ) {
        Column(
            modifier = Modifier.padding(dimens.mediumPadding)
        ) {
            OrderingInfoRow(
                Modifier,
                key = stringResource(StringRes.delivered_orders),
                value = deliveredOrders
            )

            // The accumulated row and its leading spacer are added only when cashbackAccumulated
            // is non-null; an empty string still produces a row.
            cashbackAccumulated?.let {
                Spacer(Modifier.height(dimens.smallSpacing))

                OrderingInfoRow(
                    Modifier,
                    key = stringResource(StringRes.cashback_accumulated),
                    value = it,
                    desc = stringResource(StringRes.accumulated_as_per_items_delivered)
                )
            }

            Spacer(Modifier.height(dimens.smallSpacing))
            CashbackCreditedSummary(cashbackCredited, navigateToLedger)
        }
    }
}

@Composable
fun CashbackCreditedSummary(
    cashbackCredited: Double,
    navigateToLedger: () -> Unit
) {
    // The Double is turned into text with toString before rupee formatting, so 150.0 reaches
    // formatRupee as "150.0". Only a strictly positive amount gets the success colour; zero or a
    // negative amount gets the secondary colour.
    CashbackInfo(
        stringResource(StringRes.cashback_credited),
        value = cashbackCredited.toString().formatRupee(),
        valueColor = if (cashbackCredited > 0.0) AppColors.getColorSuccess() else AppColors.getSecondaryTwo()
    )

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // This is an exact comparison with 0.0. Zero selects the no-cashback message, and any
        // other value, including a negative one, selects the ledger message.
        val text =
            stringResource(if (cashbackCredited == 0.0) StringRes.oh_no_cashback else StringRes.credited_in_ledger)
        // With zero there is no button, so the message is capped at 70% of the row width.
        // Otherwise weight(1f) gives the text all the space the ledger button leaves, and the end
        // padding separates the two.
        val modifier = if (cashbackCredited == 0.0) Modifier.fillMaxWidth(.7f)
        else Modifier.weight(1f).padding(end = dimens.mediumPadding)
        Text(
            modifier = modifier,
            text = text,
            style = bodyTextStyle(AppColors.getNeutral70Color())
        )

        // The ledger shortcut only makes sense once something was credited
        if (cashbackCredited > 0) {
            // For a negative amount the ledger text shows but this button does not, because the
            // check here is greater than zero.
            GotoLedgerBtn(navigateToLedger = navigateToLedger)
        }
    }
}

/*
 * Builds a confirmation bottom sheet with a fixed illustration, a heading and two bulleted notes,
 * followed by an accept button and a reject button. NoStockBottomSheet lays out the container and
 * the buttons, NoStockSheetContent supplies the informational block, and TextWithBullet renders
 * each bulleted line. It keeps no state of its own: the dismiss, accept and reject callbacks are
 * passed straight through to the container and buttons. Only the accept button's label changes
 * with the inputs.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.common.RejectOrderButton
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components.BottomSheetContainer

/**
 * payableAmount is read only when isPayable is true, where it fills the format argument of the pay
 * label; otherwise it is ignored. Both branches wire the same acceptOrder callback, so the flag
 * changes only the text the user sees, not the action taken.
 */
@Composable
fun NoStockBottomSheet(
    payableAmount: String,
    isPayable: Boolean,
    onDismiss: () -> Unit,
    acceptOrder: () -> Unit,
    rejectOrder: () -> Unit,
) {

    BottomSheetContainer(
        title = stringResource(R.string.confirmation_required),
        onDismiss = onDismiss
    ) {
        NoStockSheetContent()

        if (isPayable) {
            SolidButton(
                text = stringResource(
                    id = R.string.order_lagane_ke_liye_pay_karein,
                    formatArgs = arrayOf(payableAmount)
                ),
                onClick = acceptOrder,
            )
        } else {
            SolidButton(
                text = stringResource(id = R.string.brilelor_ko_order_lagayein),
                onClick = acceptOrder,
            )
        }

        // Keeps the accept and reject buttons apart, since the container itself adds no gap
        // between them.
        Spacer(modifier = Modifier.height(spacing.medium))

        RejectOrderButton(rejectOrder)
    }
}

@Composable
private fun NoStockSheetContent() {
    // spacedBy puts the same large gap between the image, the heading and each bullet row, so
    // adding a row needs no extra Spacer.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing.large),
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.small)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_truck_buzz_notification),
                contentDescription = ""
            )
        }
        Text(
            text = stringResource(id = R.string.brilelor_se_sare_item_ka_order_lagayein),
            style = textSemiBold14Sp(color = colors.primaryText)
        )
        TextWithBullet(text = stringResource(id = R.string.brilelor_invoice_aapko_bhej_dega_aur_samaan_directly_kisaan_ko_deliver_kar_dega))
        TextWithBullet(text = stringResource(id = R.string.item_deliver_hote_hi_kharid_mulya_aur_profit_aapke_ledger_mein_jama_kar_diya_jayega))
    }
}

@Composable
private fun TextWithBullet(
    text: String
) {
    // Top alignment keeps the bullet level with the first line when the text wraps onto several
    // lines; centring would drop it to the middle of the block.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.bulletSpacing),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "\u2022",
            style = text14Sp(color = colors.primaryText)
        )
        Text(
            text = text,
            style = text14Sp(color = colors.primaryText)
        )
    }
}

/*
 * Builds a bottom sheet that explains a price issue with an image and three lines of text, then
 * offers an accept button and a reject button. The public composable hands the title and dismiss
 * callback to BottomSheetContainer and fills its content slot, while the private composable lays
 * out the image and text. All three callbacks come from the caller and are only forwarded, so the
 * caller decides what dismissing, accepting and rejecting do.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primaryText14sp
import com.pellavio.app.brilelor2.compose.ui.theme.textColorPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.typeSemiBold14sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.common.RejectOrderButton
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components.BottomSheetContainer

/**
 * Keeps no state and invokes no callback itself: onDismiss goes to the container, acceptOrder to
 * the solid button and rejectOrder to RejectOrderButton.
 */
@Composable
fun IncorrectPriceBottomSheet(
    onDismiss: () -> Unit,
    acceptOrder: () -> Unit,
    rejectOrder: () -> Unit,
) {
    BottomSheetContainer(
        title = stringResource(id = R.string.price_sahi_nahi_hai), onDismiss = onDismiss
    ) {
        // The slot's children are emitted in this order: explanatory content, accept button,
        // spacer, reject button.
        IncorrectPriceSheetContent()
        SolidButton(
            text = stringResource(R.string.order_accept_karein),
            onClick = acceptOrder,
        )
        // Only a vertical gap of buttonSpacing, which keeps the accept and reject buttons from
        // touching.
        Spacer(modifier = Modifier.height(dimens().buttonSpacing))
        RejectOrderButton(onClick = rejectOrder)
    }
}

@Composable
private fun IncorrectPriceSheetContent() {
    // spacedBy puts contentSpacing between each pair of children, that is between the image box
    // and each of the three texts, so no Spacers are needed inside.
    Column(
        modifier = Modifier.padding(dimens().contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimens().contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Filling the width and centering the content keeps the image centered on its own,
        // independent of the column's alignment.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = R.drawable.ic_incorrect_price), contentDescription = "")
        }
        // This line uses typeSemiBold14sp while the next two use primaryText14sp, all with the
        // same colour and body size.
        Text(
            text = stringResource(id = R.string.profit_ki_guarantee),
            style = typeSemiBold14sp(textColorPrimary, fontSize = textSizes().body)
        )
        Text(
            text = stringResource(id = R.string.item_ki_kharid_mulya_aapke),
            style = primaryText14sp(textColorPrimary, fontSize = textSizes().body)
        )
        Text(
            text = stringResource(id = R.string.item_deliver_hote_hi),
            style = primaryText14sp(textColorPrimary, fontSize = textSizes().body)
        )
    }
}

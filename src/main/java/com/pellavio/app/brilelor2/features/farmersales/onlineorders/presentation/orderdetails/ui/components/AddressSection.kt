/*
 * Draws the shipping address card on the order detail screen from an OnlineOrderViewData, and asks
 * OrderDetailViewModel whether the order allows self pickup. That answer is fetched once per
 * composition. It decides two things: the text of the contact line, and whether a separate contact
 * number row appears.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.theme.STYLE_B8_M
import com.pellavio.app.brilelor2.compose.ui.theme.STYLE_H8_S
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.OrderDetailViewModel

@Composable
fun AddressSection(
    orderDetail: OnlineOrderViewData,
    viewModel: OrderDetailViewModel,
) {
    // With no address the function returns before emitting anything, so the whole card, heading
    // included, is left out.
    val address = orderDetail.address ?: return

    val isSelfPickup = viewModel.isSelfPickupAllowed(orderDetail)

    // The first top padding sits outside the white background, leaving a dp4 strip of whatever
    // lies behind. The second padding insets the content by dp16 inside the white area.
    Column(
        modifier = Modifier
            .padding(top = dimens.dp4)
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimens.dp16,
                vertical = dimens.dp16,
            ),
    ) {
        TextImage(
            startIconId = R.drawable.ic_address,
            text = stringResource(id = R.string.shipping_address),
            textStyle = STYLE_H8_S().copy(fontSize = textSizes.heading),
        )

        Spacer(modifier = Modifier.height(dimens.dp4))

        Text(
            text = address.fullDisplayAddress,
            style = STYLE_H8_S().copy(fontSize = textSizes.body),
        )

        // For self pickup, contactName is shown as it is. Otherwise it is passed through
        // stripPhoneFromAddress first.
        Text(
            text = if (isSelfPickup) {
                address.contactName
            } else {
                viewModel.stripPhoneFromAddress(address.contactName)
            },
            style = STYLE_B8_M(),
        )

        // The labelled contact number row appears only for self pickup, with the label and
        // contactNumber side by side and a dp2 gap between them.
        if (isSelfPickup) {
            Spacer(modifier = Modifier.height(dimens.dp4))
            Row {
                Text(
                    text = stringResource(id = R.string.contact_no),
                    style = STYLE_B8_M(),
                )
                Spacer(modifier = Modifier.width(dimens.dp2))
                Text(
                    text = address.contactNumber,
                    style = STYLE_H8_S().copy(fontSize = textSizes.body),
                )
            }
        }
    }
}

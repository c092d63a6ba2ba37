/*
 * Renders the payment summary of an order's details as a white card: item total, delivery charges,
 * the insurance row, a divider, the total amount and, when a coupon carries a discount, a credit
 * note line. Every amount arrives as a string from the caller. The composable does no arithmetic;
 * it only chooses which rows appear and how each value is formatted.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.success110Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.CouponDetails
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.InsuranceRow

/**
 * Only shippingCharges and the coupon discount go through the formatted_price resource, while
 * itemTotal and totalPrice are shown exactly as given, so the caller must pre-format those two.
 * orderType defaults to "DOORSTEP", and any value other than "SELF_PICKUP", including an unknown
 * one, keeps the delivery row.
 */
@Composable
fun PaymentDetailsSection(
    totalPrice: String,
    itemTotal: String,
    shippingCharges: String,
    couponDetails: CouponDetails?,
    insurancePrice: Double?,
    orderType: String = "DOORSTEP"
) {
    // Modifier order matters here. The first vertical padding comes before background, so it
    // leaves an uncoloured gap above and below the card, while the later padding insets the
    // content inside the white area.
    Column(
        modifier = Modifier
            .padding(vertical = dimensions().sectionSpacing)
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensions().contentHorizontalPadding,
                vertical = dimensions().contentVerticalPadding
            ),
    ) {
        // SpaceBetween pushes the label to the left edge and the amount to the right, and the
        // delivery and total rows repeat this pattern.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.item_total),
                style = bodyTextStyle()
            )
            Text(
                text = itemTotal,
                style = bodyTextStyle()
            )
        }
        // Self pickup orders carry no delivery charges
        if (orderType != "SELF_PICKUP") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = R.string.delivery_charges),
                    style = bodyTextStyle()
                )
                Text(
                    text = stringResource(id = R.string.formatted_price, shippingCharges),
                    style = bodyTextStyle()
                )
            }
        }
        // insurancePrice is passed on unchanged and still nullable, with the same body style as
        // the rows above it.
        InsuranceRow(insurancePrice, bodyTextStyle())
        // Separates the breakdown rows from the grand total below.
        Divider(
            modifier = Modifier.padding(vertical = dimensions().dividerVerticalPadding),
            color = neutral10Color,
            thickness = dimensions().dividerThickness
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The total row uses text16Sp rather than the body style, so it stands apart from the
            // breakdown.
            Text(
                text = stringResource(id = R.string.total_amount),
                style = text16Sp()
            )
            Text(
                text = totalPrice,
                style = text16Sp()
            )
        }

        // A null couponDetails skips this whole block. The check below is a plain string
        // comparison, so only the exact text "0" hides the note; a discount of "0.00" would still
        // be shown.
        couponDetails?.let {
            // Credit note text is shown only for a non-zero discount
            if (it.discount != "0") {
                // The spacer sits inside the condition, so no gap is left under the total when
                // there is no credit note.
                Spacer(modifier = Modifier.height(dimensions().itemSpacing))

                val creditDues: String = it.discount
                // Nested resources: the discount is first formatted through formatted_price, and
                // that formatted string then fills the credit_note_amount_bottomsheet_text
                // template.
                Text(
                    text = stringResource(
                        id = R.string.credit_note_amount_bottomsheet_text,
                        stringResource(id = R.string.formatted_price, creditDues)
                    ),
                    style = text14Sp(success110Color)
                )
            }
        }
    }
}

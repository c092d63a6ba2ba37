/*
 * Draws a yellow gradient banner that sums up the booking quantity, and picks its content from the
 * QtyState subtype held in totalBookingDetail. A ZeroQtyNoSlab state shows one centred prompt
 * about the minimum quantity, and only when that minimum is positive and the nudge flag is set. A
 * QtyAdded state always shows the added quantity on the left. The right side then shows either a
 * remaining-quantity label or a two-line discount section. Content supplies the shared row styling
 * and runs the caller's block in RowScope, so the labels can use weight.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.booking.viewdata.TotalQtyDetail
import colors.colorFFF2CC24
import colors.colorFFFFF3B2

import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold10Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.states.QtyState

@Composable
fun AddedAndAddMoreView(
    totalQtyDetail: TotalQtyDetail
) {

    // Every string resource below gets this uom as its unit argument.
    val totalBookingMt = totalQtyDetail.uom

    when (val qtyState = totalQtyDetail.totalBookingDetail) {
        is QtyState.ZeroQtyNoSlab -> {
            // minimumQty arrives as a String. Empty or non-numeric text counts as 0, so the
            // nudge stays hidden. "0" hides it too. "3" with showNudge set shows it.
            val totalAddedQty = qtyState.minimumQty.toIntOrNull() ?: 0
            val showBottomLayout = totalAddedQty > 0 && qtyState.showNudge

            // When this is false, nothing is emitted at all, not even the gradient row.
            if (showBottomLayout) {
                Content {
                    // The label shows the raw minimumQty string rather than the parsed int, so
                    // text such as "05" appears as written.
                    Text(
                        text = stringResource(
                            StringRes.add_minimum_to_start_booking,
                            (qtyState).minimumQty,
                            totalBookingMt
                        ),
                        modifier = Modifier
                            .weight(2f),
                        style = textMedium12Sp(Color.Black),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        is QtyState.QtyAdded -> {
            val totalAddedQty = qtyState.totalAddedQty
            // The left label's weight 2f and the right element's weight 1f split the row's width
            // about two to one, after any unweighted children are measured.
            Content {
                Text(
                    text = stringResource(
                        StringRes.quantity_added,
                        totalAddedQty,
                        totalBookingMt
                    ),
                    modifier = Modifier
                        .weight(2f),
                    style = textMedium12Sp(Color.Black),
                    textAlign = TextAlign.Start
                )
                // A nested check on the subtype picks the right-hand element, and each branch
                // gives it weight 1f.
                when (qtyState) {
                    is QtyState.QtyAdded.QtyAddedNoSlab -> {
                        Text(
                            text = stringResource(
                                StringRes.add_remaining_qty_more,
                                qtyState.remainingQty,
                                totalBookingMt
                            ),
                            modifier = Modifier
                                .weight(1f),
                            style = textSemiBold10Sp(Color.Black, getTextDimens().labelTextSize()),
                            textAlign = TextAlign.End
                        )
                    }

                    is QtyState.QtyAdded.QtyAddedSlab -> {
                        // The weight modifier passed here goes to the section's Spacer, not to its
                        // column of discount lines.
                        QtySlabAddedSection(
                            modifier = Modifier
                                .weight(1f),
                            discountFormatted = qtyState.discountFormatted,
                            paymentAmountRate = qtyState.paymentAmountRate,
                            uom = totalBookingMt
                        )
                    }
                }

            }
        }
    }

}

/**
 * The background is applied before the padding, so the gradient fills the padded area as well.
 */
@Composable
fun Content(
    composeBlock: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorFFFFF3B2,
                        colorFFF2CC24
                    )
                )
            ).padding(
                vertical = getDimens().verticalPadding(),
                horizontal = getDimens().horizontalPadding()
            ),
        verticalAlignment = Alignment.CenterVertically,
        content = composeBlock
    )
}

@Composable
private fun QtySlabAddedSection(
    modifier: Modifier,
    discountFormatted: String,
    paymentAmountRate: String,
    uom: String
) {
    // With the caller's weight, this Spacer takes up the leftover share and pushes the column that
    // follows toward the row's end. In the QtyAdded case, the column sits after the 2f label and
    // the Spacer.
    Spacer(
        modifier = modifier
    )
    // Holds two icon-and-text lines, with itemSpacing between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(getDimens().itemSpacing())
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(DrawableRes.ic_discount_green_tick),
                contentDescription = ""
            )
            // The discount line is formatted from discountFormatted alone, with no unit argument.
            Text(
                text = stringResource(
                    StringRes.per_uom_discount,
                    discountFormatted
                ),
                modifier = Modifier.padding(start = getDimens().iconTextSpacing()),
                style = textSemiBold10Sp(Color.Black, getTextDimens().labelTextSize()),
                textAlign = TextAlign.End
            )

        }
        // The second line repeats the same tick icon and text style as the first.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_discount_green_tick),
                contentDescription = ""
            )
            // Unlike the discount line, the rate line passes the unit as a second format argument.
            Text(
                text = stringResource(
                    StringRes.per_uom_amount,
                    paymentAmountRate,
                    uom
                ),
                modifier = Modifier.padding(start = getDimens().iconTextSpacing()),
                style = textSemiBold10Sp(Color.Black, getTextDimens().labelTextSize()),
                textAlign = TextAlign.End
            )

        }

    }
}

package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import colors.colorFFB3B3B3
import colors.colorFFE56117
import colors.colorFFF2F2F2
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.mediumShape
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.states.QtyState
import app.booking.viewdata.TotalQtyDetail

/**
 * Shows the booking action for the current quantity state. Only a slab-priced added quantity gets
 * a clickable pay button. The showBookMore flag switches only the label wording between book and
 * book-more.
 */
@Composable
fun BookNowView(
    modifier: Modifier,
    totalQtyDetail: TotalQtyDetail,
    payAmountBtnClick: (String) -> Unit,
    showBookMore: Boolean,
) {
    Column(modifier = modifier.background(Color.White)) {
        // This sits outside the padded column, so it spans the full width.
        AddedAndAddMoreView(totalQtyDetail = totalQtyDetail)
        Column(modifier = Modifier.padding(dimens.contentPadding)) {
            // Any other QtyState falls through to a plain, non-clickable Text, so no payment can
            // start.
            when (val qtyDetail = totalQtyDetail.totalBookingDetail) {
                is QtyState.QtyAdded.QtyAddedSlab -> {
                    // The label shows paymentAmountFormatted, but the click passes the unformatted
                    // paymentAmount string to the caller.
                    FullWidthButton(
                        buttonCta = stringResource(
                            id = if (showBookMore) R.string.pay_amount_book_more else R.string.pay_amount_book,
                            qtyDetail.paymentAmountFormatted
                        ),
                        onClick = { payAmountBtnClick.invoke(qtyDetail.paymentAmount) }
                    )
                    // The blocked-amount notice repeats the same formatted amount shown on the
                    // button.
                    Text(
                        text = stringResource(
                            id = R.string.booking_amount_kept_blocked,
                            qtyDetail.paymentAmountFormatted,
                        ),
                        style = text12Sp(color = colorFFE56117),
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(top = dimens.topPadding)
                    )
                }

                else -> {
                    // Disabled placeholder shown until a booking amount is available
                    Text(
                        text = stringResource(id = if (showBookMore) R.string.book_more else R.string.book_now),
                        style = textSemiBold16Sp(colorFFB3B3B3),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFF2F2F2, mediumShape)
                            .padding(vertical = dimens.verticalPadding)
                    )
                }
            }
        }
    }

}

/*
 * Draws the booking action area at the end of a product row in one of three states. When
 * outstanding data is present, a grey "book now" label opens an overdue-payment tooltip instead of
 * booking. Otherwise a blank quantity gives a green "book now" button, and a filled quantity gives
 * a "modify" link beside a quantity chip. The tooltip's visibility belongs to the caller: this
 * code only reads showToolTip and reports open or close requests through
 * onShowToolTipClick(productId, flag). The caller must then flip showToolTip for the tooltip to
 * appear or vanish.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.booking.viewdata.OutstandingData
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import java.math.BigDecimal

/**
 * The ColumnScope receiver is required because the Box uses align(Alignment.End), which only
 * exists inside a Column. It pushes the whole action area to the end edge of the parent column.
 */
@Composable
fun ColumnScope.BookingActionView(
    productId: String,
    qty: String,
    schemeUom: String,
    outstandingData: OutstandingData?,
    showToolTip: Boolean,
    onOverduePayClick: (BigDecimal) -> Unit,
    onShowToolTipClick: (String, Boolean) -> Unit,
    onBookNowClick: (String) -> Unit,
    onModifyClick: (String) -> Unit,
) {

    // The Box holds both the label and the tooltip composable in the outstanding state, so both
    // are placed against its bottom-end corner.
    Box(
        modifier = Modifier
            .padding(top = getDimens().topPadding())
            .align(Alignment.End),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // Outstanding data takes precedence over quantity. With qty "5" and a non-null
        // outstandingData, the blocked grey label is shown and neither the modify link nor the
        // chip appears.
        if (outstandingData != null) {
            Text(
                text = stringResource(id = StringRes.book_now),
                modifier = Modifier
                    .clickable {
                        // A tap passes true to ask the caller to show the tooltip. onBookNowClick
                        // is never called in this branch, so booking cannot start while an amount
                        // is outstanding.
                        onShowToolTipClick.invoke(
                            productId,
                            true
                        )
                    }
                    .background(
                        AppColors.getColorFFF2F2F2(),
                        getSmallShape()
                    )
                    .padding(
                        horizontal = getDimens().horizontalPadding(),
                        vertical = getDimens().verticalPadding()
                    ),
                style = textSemiBold14Sp(
                    AppColors.getColorFFB3B3B3(),
                    getTextDimens().labelTextSize()
                ),
                textAlign = TextAlign.Center
            )

            // Both forms of the amount are passed down: the formatted string is only displayed,
            // while the BigDecimal is what reaches onOverduePayClick.
            OutstandingToolTipView(
                productId = productId,
                showToolTip = showToolTip,
                outStandingAmount = outstandingData.amount,
                outStandingAmountFormatted = outstandingData.amountFormatted,
                onOverduePayClick = onOverduePayClick,
                onShowToolTipClick = onShowToolTipClick
            )

        } else {
            // isBlank treats both "" and "   " as no quantity, which selects the book-now button.
            // Any other text, such as "5", selects the modify row.
            when (qty.isBlank()) {
                true -> Text(
                    text = stringResource(id = StringRes.book_now),
                    modifier = Modifier
                        .clickable {
                            onBookNowClick.invoke(productId)
                        }
                        .background(
                            AppColors.getColorFF0F8040(),
                            getSmallShape()
                        )
                        .padding(
                            horizontal = getDimens().horizontalPadding(),
                            vertical = getDimens().verticalPadding()
                        ),
                    style = textSemiBold14Sp(Color.White, getTextDimens().labelTextSize()),
                    textAlign = TextAlign.Center
                )

                false -> {
                    Row {
                        // The modify link is centred vertically against the taller bordered chip
                        // to its right. It reports only the productId, not the current quantity.
                        Text(
                            text = stringResource(StringRes.modify),
                            modifier = Modifier
                                .clickable { onModifyClick.invoke(productId) }
                                .align(Alignment.CenterVertically),
                            style = textSemiBold12Sp(
                                AppColors.getColorFF0F8040(),
                                getTextDimens().actionTextSize()
                            ),
                            textAlign = TextAlign.Center
                        )
                        // The label joins the raw strings with a space, so qty "5" and schemeUom
                        // "BOX" show as "5 BOX". The start padding comes before the border, so the
                        // gap to the modify link lies outside the outline, while the second
                        // padding sits inside it.
                        Text(
                            text = "$qty $schemeUom",
                            modifier = Modifier
                                .padding(start = getDimens().itemSpacing())
                                .border(
                                    BorderStroke(
                                        getDimens().borderWidth(),
                                        AppColors.getColorFFEFEFEF()
                                    ),
                                    getSmallShape()
                                )
                                .padding(
                                    horizontal = getDimens().horizontalPadding(),
                                    vertical = getDimens().verticalPadding()
                                )
                                .clickable {
                                    // No action on quantity tap
                                },
                            style = textSemiBold14Sp(
                                AppColors.getColorFF4D4D4D(),
                                getTextDimens().labelTextSize()
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composes nothing when showToolTip is false. Every close path inside it reports false together
 * with the same productId, so the caller can clear the flag for the right row.
 */
@Composable
private fun OutstandingToolTipView(
    productId: String,
    showToolTip: Boolean,
    outStandingAmount: BigDecimal,
    outStandingAmountFormatted: String,
    onOverduePayClick: (BigDecimal) -> Unit,
    onShowToolTipClick: (String, Boolean) -> Unit,
) {
    if (showToolTip) {
        // onDismissRequest also reports false, so a dismissal outside the content follows the same
        // close path as the cross icon.
        ToggleToolTip(
            content = {
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = getDimens().contentPadding(),
                            vertical = getDimens().itemSpacing()
                        )
                ) {
                    // weight(1f) gives the text column all the width left after the close icon,
                    // which keeps its own intrinsic size.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = StringRes.pay_overdue_amnt_start_booking),
                            style = textMedium12Sp(
                                Color.White,
                                getTextDimens().messageTextSize()
                            )
                        )

                        // The formatted amount is substituted as the format argument of the string
                        // resource, so the text is shown exactly as it was pre-formatted.
                        Text(text = stringResource(
                            id = StringRes.pay_outstanding_overdue,
                            outStandingAmountFormatted
                        ),
                            modifier = Modifier
                                .padding(top = getDimens().textSpacing())
                                .clickable {
                                    // The tooltip close request is sent before the payment
                                    // callback, within the same click. The caller therefore sees
                                    // the tooltip closed before it handles the payment with the
                                    // raw amount.
                                    onShowToolTipClick.invoke(
                                        productId,
                                        false
                                    )
                                    onOverduePayClick.invoke(outStandingAmount)
                                },
                            style = com.brilelor.core_ui.theme.text14Sp(
                                Color.White,
                                getTextDimens().linkTextSize()
                            ),
                            textDecoration = TextDecoration.Underline
                        )
                    }
                    // Tapping the cross only closes the tooltip and never triggers payment.
                    Image(
                        modifier = Modifier
                            .clickable { onShowToolTipClick.invoke(productId, false) },
                        painter = painterResource(id = DrawableRes.ic_cross_tooltip),
                        contentDescription = "Close tool tip"
                    )
                }
            },
            onDismissRequest = { onShowToolTipClick.invoke(productId, false) }
        )
    }
}

/*
 * Renders a booking amount breakdown: the booking amount text and a breakup icon on the left, with
 * two bordered boxes to their right showing the used amount and the unused amount. The public
 * composable places everything in one ConstraintLayout, and the unused box is a Column filled by
 * UnusedBalanceInfoVIew. That view emits the unused row, a divider and
 * UnusedAmountDescriptionView, one under the other. The isFullAdvanceAmountUsed flag picks between
 * a highlighted "fully used" message and a prompt with an order button wired to orderNow.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import colors.getColor171B1F
import colors.getColorF5F8FA
import colors.getColorFFFFFF
import colors.getHighlightBackgroundColor
import colors.getLabelTextColor
import com.brilelor.core_ui.theme.getColorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getFrenchBlue120
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textBold14Sp
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textMedium16Sp

@Composable
fun BookingAmountBreakupSection(
    isFullAdvanceAmountUsed: Boolean,
    bookingAmount: String,
    usedAmount: String,
    unusedAmount: String,
    orderNow: () -> Unit,
) {
    // Offsets are read once here and reused in the constraint blocks below.
    val dp8 = getDimens().dp8
    val dp2 = getDimens().dp2
    val dp20 = getDimens().dp20
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (bookingText, _, _, breakUpIcon, usedAmountContainer, unusedAmountContainer) = createRefs()

        Text(
            text = bookingAmount,
            modifier = Modifier
                .constrainAs(bookingText) {
                    // The booking text has no top constraint of its own; it is centred vertically
                    // on the icon, so it moves wherever the icon moves.
                    start.linkTo(parent.start)
                    top.linkTo(breakUpIcon.top)
                    bottom.linkTo(breakUpIcon.bottom)
                },
            style = textBold14Sp(color = getColor171B1F()),
        )

        Image(
            painterResource(com.solrotec.presentation.DrawableRes.ic_booking_amount_breakup),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(breakUpIcon) {
                    // The icon sits 2dp to the right of the booking text, so a longer amount
                    // string pushes the icon right and narrows both amount boxes.
                    start.linkTo(bookingText.end, dp2)
                    // The used row is pinned to the parent top, so this puts the icon 8dp below
                    // the top of the layout.
                    top.linkTo(usedAmountContainer.top, dp8)
                },
        )

        // The border comes after constrainAs and before the padding, so the 8dp horizontal padding
        // lies inside the border.
        Row(
            modifier = Modifier
                .height(getDimens().amountRowHeight)
                .constrainAs(usedAmountContainer) {
                    top.linkTo(parent.top)
                    start.linkTo(breakUpIcon.end)
                    end.linkTo(parent.end)
                    // The width stretches from the icon's end to the parent's end. The unused box
                    // uses the same start and end links, so both boxes share one left edge and one
                    // width.
                    width = Dimension.fillToConstraints
                }
                .border(getDimens().borderWidth, getFrenchBlue120(), getSmallShape())
                .padding(horizontal = getDimens().dp8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(com.solrotec.presentation.StringRes.used_amount),
                style = textMedium16Sp(color = getLabelTextColor()),
            )

            Text(
                text = usedAmount,
                style = textBold14Sp(color = getFrenchBlue120(), getTextDimens().amountTextSize),
            )
        }

        // The bottom padding comes before constrainAs and border, so the itemSpacing gap sits
        // below the border rather than inside it.
        Column(
            modifier = Modifier
                .padding(bottom = getDimens().itemSpacing)
                .constrainAs(unusedAmountContainer) {
                    // The 20dp gap is measured from the bottom of the used row, so the unused box
                    // follows that row's fixed height.
                    top.linkTo(usedAmountContainer.bottom, dp20)
                    start.linkTo(breakUpIcon.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .border(getDimens().borderWidth, getFrenchBlue120(), getSmallShape()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The child composables are not ColumnScope extensions, but what they emit still lands
            // in this Column, stacked vertically and centred horizontally.
            UnusedBalanceInfoVIew(isFullAdvanceAmountUsed, unusedAmount, orderNow)
        }
    }
}

@Composable
private fun UnusedAmountDescriptionView(isFullAdvanceAmountUsed: Boolean, orderNow: () -> Unit){
    // When true, this shows a tick icon and a message and offers no action, so orderNow is never
    // wired up in this branch.
    if (isFullAdvanceAmountUsed) {
        Row(
            modifier = Modifier.padding(getDimens().dp8),
            horizontalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(com.solrotec.presentation.DrawableRes.ic_discount_green_tick),
                contentDescription = "",
            )

            Text(
                text = stringResource(com.solrotec.presentation.StringRes.full_advance_amount_used),
                style = textMedium16Sp(color = getColorFFFFFF())
            )
        }
    } else {
        // The button below uses one bottom-rounded shape for both its background and its clip, so
        // the press ripple stays inside the rounded corners. Because clickable comes before the
        // vertical padding, the padded area is part of the tap target as well.
        Text(
            text = stringResource(com.solrotec.presentation.StringRes.use_this_amount_for_abs_order),
            modifier = Modifier
                .padding(vertical = getDimens().textVerticalPadding),
            style = textMedium16Sp(color = getColor171B1F())
        )

        // "Order Now" button with rounded bottom corners
        Text(
            text = stringResource(com.solrotec.presentation.StringRes.order_now),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = getFrenchBlue120(),
                    shape = RoundedCornerShape(
                        bottomStart = getDimens().cornerRadius,
                        bottomEnd = getDimens().cornerRadius
                    )
                )
                .clip(
                    RoundedCornerShape(
                        bottomStart = getDimens().cornerRadius,
                        bottomEnd = getDimens().cornerRadius
                    )
                )
                .clickable(onClick = orderNow)
                .padding(vertical = getDimens().buttonVerticalPadding),
            textAlign = TextAlign.Center,
            style = textMedium12Sp(color = getColorWhite()),
        )
    }
}

/**
 * Emits three items into the caller's Column: the unused-amount row, a full-width divider and the
 * description chosen by isFullAdvanceAmountUsed. The divider therefore separates the amount row
 * from the message or order button.
 */
@Composable
private fun UnusedBalanceInfoVIew(isFullAdvanceAmountUsed: Boolean, unusedAmount: String, orderNow: () -> Unit) {
    // The background is applied before the horizontal padding, so when the highlight is on it
    // fills the whole row, padding included. When it is off, the empty Modifier leaves the chain
    // unchanged.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(getDimens().amountRowHeight)
            // Highlighted only once the full advance amount has been used
            .then(if (isFullAdvanceAmountUsed) Modifier.background(getHighlightBackgroundColor()) else Modifier)
            .padding(horizontal = getDimens().dp8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Title for "Unused Amount"
        Text(
            text = stringResource(com.solrotec.presentation.StringRes.unused_amount),
            style = textMedium16Sp(color = getLabelTextColor()),
        )

        // Unused amount value
        Text(
            text = unusedAmount,
            style = textBold14Sp(color = getFrenchBlue120(), getTextDimens().amountTextSize),
        )
    }

    // Divider
    Divider(
        color = getFrenchBlue120(),
    )
    // Comes last so the message, or the Order Now button, sits at the bottom of the bordered box,
    // where the button's rounded bottom corners meet the border.
    UnusedAmountDescriptionView(isFullAdvanceAmountUsed,orderNow)
}

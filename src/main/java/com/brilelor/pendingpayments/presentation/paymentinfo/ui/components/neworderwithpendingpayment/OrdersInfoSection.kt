/*
 * Builds a bordered card that shows one order's image, name and labelled amount with a badge,
 * above a footer row that gives a count of other pending payments and a button wired to a
 * navigation callback. OrdersInfoSection is the entry point: it passes its arguments unchanged to
 * CurrentOrderInfo and OtherPendingOrdersInfo, stacked top to bottom in one column. None of these
 * composables holds state. Visible text comes from string resources formatted with caller-supplied
 * strings, and sizes and colours come from the theme accessors.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neworderwithpendingpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textBold
import com.brilelor.core_ui.theme.textSemiBold10Sp
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.getBoldAnnotatedString
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ProductImage
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ViewDetailsButton
import com.brilelor.core_ui.theme.greyLight10

/**
 * Lays out a single row with the image on the left, the name and amount text in the middle, and a
 * pill-shaped badge on the right.
 */
@Composable
fun CurrentOrderInfo(
    image: String?,
    name: String,
    amount: String,
    valueLabelRes: Int,
    currentOrderLabelRes: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(getDimens().contentPadding),
        horizontalArrangement = Arrangement.spacedBy(getDimens().contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tinted rounded backdrop is padded around the image, so the backdrop stays larger
        // than the image. The same dimension values size the modifier and are also passed to
        // ProductImage as height and width.
        Box(
            modifier = Modifier
                .background(color = AppColors.getColorF9F5FF(), getSmallShape())
                .padding(horizontal = getDimens().imageBackgroundPadding, vertical = getDimens().itemSpacing)
        ) {
            ProductImage(
                modifier = Modifier.size(getDimens().productImageWidth, getDimens().productImageHeight),
                url = image,
                height = getDimens().productImageHeight,
                width = getDimens().productImageWidth
            )
        }

        // Weight 1f gives this column all the width left after the image and the badge. Together
        // with maxLines 1 and an ellipsis, a long name is cut short instead of pushing the badge
        // out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textSemiBold12Sp(
                    color = AppColors.getColorBlack())
            )

            // valueLabelRes must be a format string with one argument. The amount fills that
            // argument and is passed again as boldWord, so the helper can bold that part of the
            // formatted text. For example, "Value: %1$s" with "500" gives "Value: 500", with "500"
            // bolded.
            Text(
                text = getBoldAnnotatedString(
                    text = stringResource(valueLabelRes, amount),
                    boldWord = amount
                ),
                style = text12Sp(
                    color = AppColors.getColorBodyText())
            )
        }

        // RoundedCornerShape(50) means a 50 percent corner radius, which turns the padded label
        // into a pill.
        Text(
            text = stringResource(currentOrderLabelRes),
            modifier = Modifier
                .background(
                    color = AppColors.getColorE3F5CE(),
                    RoundedCornerShape(50)
                )
                .padding(
                    horizontal = getDimens().contentPadding,
                    vertical = getDimens().itemSpacing
                ),
            style = textSemiBold10Sp(
                color = AppColors.getColor274703()
            )

        )
    }
}

/**
 * Entry composable; the navigation callback is not called here and is only passed down to the
 * footer row.
 */
@Composable
fun OrdersInfoSection(
    image: String?,
    name: String,
    amount: String,
    pendingPaymentsCount: String,
    valueLabelRes: Int,
    currentOrderLabelRes: Int,
    navigateToPendingOrders: () -> Unit
) {
    // The horizontal padding comes before the border, so the border is drawn inside the inset.
    // Both child rows sit within that single outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getDimens().sectionHorizontalPadding)
            .border(
                width = getDimens().borderWidth,
                color = AppColors.getColorCED8E0(),
                shape = getMediumShape()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CurrentOrderInfo(
            image = image,
            name = name,
            amount = amount,
            valueLabelRes = valueLabelRes,
            currentOrderLabelRes = currentOrderLabelRes
        )

        OtherPendingOrdersInfo(
            pendingPaymentsCount = pendingPaymentsCount,
            navigateToPendingOrders = navigateToPendingOrders
        )
    }
}

/**
 * Footer row: a plus sign, an icon, the formatted count text, and a details button pushed to the
 * far end.
 */
@Composable
fun OtherPendingOrdersInfo(
    pendingPaymentsCount: String,
    navigateToPendingOrders: () -> Unit
) {
    // The background is set before the padding, so the grey fill also covers the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(greyLight10)
            .padding(horizontal = getDimens().contentPadding, vertical = getDimens().footerVerticalPadding),
        horizontalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = "+",
            style = textBold(
                fontSize = getTextDimens().symbolTextSize,
                color = AppColors.getColor337AB8()
            )
        )
        Image(
            painter = painterResource(id = DrawableIds.ic_pending_intent),
            contentDescription = ""
        )
        // The count arrives as a String and goes straight into the orders_bookings format
        // argument, so no plural form is chosen here.
        Text(
            text = stringResource(StringIds.orders_bookings, pendingPaymentsCount),
            style = textSemiBold14Sp(color = AppColors.getColorBodyText())
        )
        // The weighted spacer takes up the leftover width, which pushes the button to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        ViewDetailsButton(navigateToPendingOrders)
    }
}

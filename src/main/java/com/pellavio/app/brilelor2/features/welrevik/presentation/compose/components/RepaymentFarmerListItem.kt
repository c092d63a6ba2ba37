/*
 * Renders one farmer's row in a repayment list as a Compose card: a photo and name header, a strip
 * of EMI amounts, a status line and action buttons. Tapping the card reports the farmer id, as a
 * string, and the auth id to onViewProfileClick, while the buttons report through their own
 * callbacks. Which amount columns appear and whether the deposit button shows depend only on
 * fields of RepaymentFarmerListViewData. EmiColumn supplies the label-over-value layout used for
 * each amount.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.extensions.formatRupees
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * Keeps no state of its own; every user action goes back to the caller through the three
 * callbacks. context is read only when the call button is pressed, to find an activity for
 * dialing.
 */
@Composable
fun RepaymentFarmerListItem(
    data: RepaymentFarmerListViewData,
    context: Context = LocalContext.current,
    onCallClickEvent: () -> Unit,
    onViewProfileClick: (String, String) -> Unit,
    onDepositEmiClick: (RepaymentFarmerListViewData) -> Unit,
) {
    // The clickable comes before the padding, so the padded margin inside the white background
    // also opens the profile.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.getColorWhite())
            .clickable { onViewProfileClick(data.farmerId.toString(), data.authId) }
            .padding(
                vertical = dimens().verticalPadding,
                horizontal = dimens().horizontalPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // width and height are the plain float value of the same dp size used for the
            // modifier, so the requested image size matches the circle it is drawn in.
            loadImageWithSize(
                uri = data.s3PhotoPath,
                modifier = Modifier
                    .size(dimens().imageSize)
                    .clip(CircleShape),
                width = dimens().imageSize.value,
                height = dimens().imageSize.value,
                placeholder = DrawableIds.user,
            )

            Spacer(modifier = Modifier.width(dimens().horizontalPadding))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(data.farmerName, style = textSemiBold16Sp(AppColors.getNeutral90Color()))
                    // The color filter tints the arrow black, whatever colors the drawable holds.
                    Image(
                        painter = painterResource(DrawableIds.ic_arrow_right_green),
                        contentDescription = "",
                        modifier = Modifier.padding(start = dimens().iconStartPadding),
                        colorFilter = ColorFilter.tint(AppColors.getColorBlack())
                    )
                }
                NonEmptyText(
                    data.address,
                    style = text14Sp(AppColors.getNeutral60Color()),
                )
            }
        }
        // The first padding sits outside the grey card and spaces it from the header. The second
        // sits inside it. There is no end padding, and spacedBy sets the gap between the columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens().verticalSpacing)
                .background(
                    AppColors.getNeutral10Color(),
                    ThemeShapes.cardShape()
                )
                .padding(
                    top = dimens().verticalSpacing,
                    start = dimens().horizontalSpacing,
                    bottom = dimens().verticalSpacing,
                ),
            horizontalArrangement = Arrangement.spacedBy(dimens().itemSpacing),
        ) {
            if (!data.displayMessage.lowercase().contains("paid")) {
                EmiColumn(stringResource(AppStringResources.total_emi), data.totalAmount)
            }
            // Only pendingAmount goes through formatRupees. Total and paid are shown exactly as
            // the strings held in the view data.
            EmiColumn(stringResource(AppStringResources.pending_emi), data.pendingAmount.formatRupees())
            if (data.displayMessage.lowercase().contains("paid")) {
                EmiColumn(stringResource(AppStringResources.paid_emi), data.paidAmount)
            }
        }

        // dateTextColor is passed straight to Color(...), so it must hold a packed ARGB color
        // value rather than a color resource id.
        TextImage(
            modifier = Modifier.padding(vertical = dimens().verticalSpacing),
            startIconId = data.icon,
            text = data.displayMessage,
            textStyle = textSemiBold14Sp(Color(data.dateTextColor))
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens().horizontalPadding),
            verticalAlignment = Alignment.Top
        ) {
            // onCallClickEvent always fires first. Dialing happens only when getActivity returns
            // an activity, so a null activity reports the event without opening the dialer.
            ButtonSolid(
                text = stringResource(AppStringResources.call_farmer),
                onClick = {
                    onCallClickEvent()
                    context.getActivity()?.let {
                        AppUtils.dialPhone(it, data.phoneNumber)
                    }
                },
                // Leaves room for the deposit button when it is shown
                modifier = Modifier
                    .fillMaxWidth(if (data.isDepositEmiVisible) 0.4f else 1f),
                textColor = AppColors.getPrimaryColor(),
                bgColor = AppColors.getColorWhite(),
                fontWeight = FontWeight.SemiBold,
                border = BorderStroke(
                    dimens().borderWidth,
                    AppColors.getNeutral20Color()
                )
            )

            // fillMaxWidth takes whatever the row has left after the call button's 40 percent and
            // the spacedBy gap. The deposit button therefore gets about 60 percent minus that gap.
            if (data.isDepositEmiVisible) ButtonSolid(
                text = stringResource(AppStringResources.deposit_emi_for_farmer),
                onClick = { onDepositEmiClick(data) },
                modifier = Modifier.fillMaxWidth(),
                bgColor = AppColors.getPrimaryColor(),
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Shows a small light-grey semi-bold label above a larger value. The amount is drawn as given,
 * with no formatting here.
 */
@Composable
fun EmiColumn(text: String, amount: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text, style = textSemiBold12Sp(AppColors.getLightGrey()))

        Text(amount, style = textSemiBold16Sp(AppColors.getNeutral80Color()))
    }
}

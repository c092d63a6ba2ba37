/*
 * Draws one enrollment as a bordered card row: a thin coloured strip on the left, then a column of
 * text lines with the premium label, date, amount, farmer details and an optional enrollment
 * number. The single composable reads every value from the EnrollmentType it is given. It branches
 * on whether that value is Free or Paid to pick the strip colour, the amount text and the amount
 * colour. It keeps no state and draws purely from its argument.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.amountStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.freeAmountColor
import com.pellavio.app.brilelor2.compose.ui.theme.freeIndicatorColor
import com.pellavio.app.brilelor2.compose.ui.theme.labelStyle
import com.pellavio.app.brilelor2.compose.ui.theme.paidIndicatorColor
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextColor
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model.EnrollmentType

/**
 * Lays out one enrollment. The three when expressions below are used as values, so each must cover
 * every EnrollmentType subtype, and a new subtype needs a branch added in all three.
 */
@Composable
fun Enrollments(
    enrollmentType : EnrollmentType
){
    // IntrinsicSize.Min sizes the row to its tallest child's minimum intrinsic height. That lets
    // the strip's fillMaxHeight stretch exactly as tall as the text column instead of the whole
    // available height.
    Row(
        Modifier.height(IntrinsicSize.Min)
            .fillMaxWidth()
            .border(dimens.borderWidth, cardBorderColor, RectangleShape),
    ) {
        // Coloured strip on the left edge marking a free or paid enrollment
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimens.spacingSmall)
                .background(Color.White)
                .padding(vertical = dimens.verticalPadding)
                .background(
                    when (enrollmentType) {
                        is EnrollmentType.Free -> freeIndicatorColor
                        is EnrollmentType.Paid -> paidIndicatorColor
                    },
                    RoundedCornerShape(topEnd = dimens.cornerRadius, bottomEnd = dimens.cornerRadius)
                )
                .clip(RoundedCornerShape(topEnd = dimens.cornerRadius, bottomEnd = dimens.cornerRadius)),
        )
        HorizontalSpacer(width = dimens.horizontalGap)
        // The background is applied before the paddings, so the white fill also covers the end and
        // vertical padding area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(end = dimens.endPadding)
                .padding(vertical = dimens.verticalPadding),
        ) {
            // SpaceBetween pins the label and date block to the start of the row and the amount to
            // its end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.premium_paid),
                        style = labelStyle(
                            textColor = primaryTextColor
                        ),
                    )
                    // The date string is shown as stored, with no formatting here.
                    Text(
                        text = enrollmentType.date,
                        style = captionStyle(textColor = secondaryTextColor),
                    )
                }
                // Free shows a localized free label in freeAmountColor, while Paid shows its
                // amount string as given, unformatted, in the primary text colour. The smart cast
                // to Paid works because enrollmentType is a parameter and cannot change.
                Text(
                    text = when (enrollmentType) {
                        is EnrollmentType.Free -> stringResource(R.string.dashboard_free)
                        is EnrollmentType.Paid -> enrollmentType.amount
                    },
                    style = amountStyle(
                        textColor = when (enrollmentType) {
                            is EnrollmentType.Free -> freeAmountColor
                            is EnrollmentType.Paid -> primaryTextColor
                        }
                    )
                )
            }
            // Separates the label and amount line from the farmer details.
            VerticalSpacer(dimens.spacingSmall)
            // The second line pairs the farmer name with the packet count, which is inserted into
            // the no_of_packets format string.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = enrollmentType.farmerName,
                    style = bodyStyle(
                        textColor = primaryTextColor
                    ),
                )
                Text(
                    text = stringResource(R.string.no_of_packets, enrollmentType.noOfInsuredPackets),
                    style = captionStyle(textColor = secondaryTextColor),
                )
            }
            // The third line pairs the phone number with the insured sum, which is inserted into
            // the sum_insured_upto format string as given.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = enrollmentType.farmerPhoneNumber,
                    style = bodyStyle(
                        textColor = primaryTextColor
                    ),
                )
                Text(
                    text = stringResource(R.string.sum_insured_upto, enrollmentType.sumInsuredToFarmer),
                    style = captionStyle(textColor = secondaryTextColor),
                )
            }
            VerticalSpacer(dimens.spacingSmall)
            // When farmerEnrollmentNumber is null nothing is drawn here, but the spacer above
            // still leaves its gap at the bottom of the card.
            enrollmentType.farmerEnrollmentNumber?.let { farmerEnrollmentNumber ->
                Text(
                    text = stringResource(
                        R.string.enrollment_number,
                        farmerEnrollmentNumber
                    ),
                    style = captionStyle(textColor =  secondaryTextColor)
                )
            }
        }
    }
}

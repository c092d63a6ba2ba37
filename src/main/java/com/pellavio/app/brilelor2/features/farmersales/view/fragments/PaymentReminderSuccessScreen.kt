/*
 * Draws the success content of the reminder bottom sheet: a tick inside a green circle, a title,
 * the formatted reminder time and a button. It keeps no state of its own. The timestamp and the
 * dismiss callback both come from the caller, and the button only forwards clicks to dismiss.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

@Composable
fun PaymentReminderSuccessScreen(
    lastReminderDateTimeStamp: Long,
    dismiss: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. clip comes before background, so the pale green fill is
        // circular. padding comes after background, so the tick is drawn in 76 dp inside the 100
        // dp circle (100 minus 12 on each side).
        Image(
            painter = painterResource(id = DrawableIds.ic_tick),
            contentDescription = "",
            modifier =
                Modifier
                    .width(100.dp)
                    .height(100.dp)
                    .clip(CircleShape)
                    .background(AppColors.getPaleGreen())
                    .padding(12.dp),
        )

        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = AppStringResources.money_request_sent),
            color = AppColors.getPrimaryTextColor(),
            fontSize = appTextSizes().title,
            fontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.height(12.dp))
        // The pattern gives a 12-hour time with an AM/PM marker, then the day, abbreviated month
        // name and four-digit year. A timestamp of 0, which the bottom sheet passes when no date
        // was given, is still formatted rather than hidden.
        Text(
            text =
                DateTimeUtils
                    .formatSecondsLocalZone(
                        lastReminderDateTimeStamp,
                        "hh:mm a, dd MMM yyyy",
                    ),
            color = AppColors.getSecondaryTextColor(),
            fontSize = appTextSizes().caption,
        )

        // The 48 dp gap, four times the earlier 12 dp spacers, sets the button apart from the text
        // above it.
        Spacer(modifier = Modifier.height(48.dp))
        // The rounded green background is drawn by a modifier behind the Button, and every press
        // calls dismiss.
        Button(
            onClick = { dismiss() },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AppColors.getTextGreen(), RoundedCornerShape(8.dp)),
            content = ComposableSingletonsPaymentReminderSuccessBottomSheetKt.okayButtonContent,
        )
    }
}

/*
 * Draws the delivery OTP card: a padded, full-width grey panel with driver and vehicle details,
 * the OTP in a green-bordered white box, and a row for calling the driver. OtpInfo reads every
 * field straight off DeliveryOtpViewData through a with block. It hands CallAgentRow a lambda that
 * calls onCallDriver with the driver's number. ViewOtp is a private helper used only for the code
 * box.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.defaultShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textGreen
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData
import com.pellavio.app.brilelor2.features.orderhistory.presentation.shared.ui.CallAgentRow
import com.pellavio.app.brilelor2.features.orderhistory.presentation.shared.ui.DriverAndVehicleInfo

@Composable
fun OtpInfo(deliveryOtpViewData: DeliveryOtpViewData, onCallDriver: (String) -> Unit) {
    with(deliveryOtpViewData) {
        // Modifier order matters: the first padding spaces the card from what follows, the
        // background then fills the shape, and the second padding (cardPadding) insets the content
        // inside the grey area.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions.screenPadding)
            .background(neutral10Color, defaultShape)
            .padding(dimensions.cardPadding)
        Column(modifier = modifier) {
            DriverAndVehicleInfo(driverName, vehicleType, vehicleNumber)
            // Spacers of the same height separate the three sections evenly.
            Spacer(Modifier.height(dimensions.spacerHeight))
            ViewOtp(otp)
            Spacer(Modifier.height(dimensions.spacerHeight))
            // The lambda captures driverNumber from the with receiver, so the number is read only
            // when the row triggers the callback.
            CallAgentRow {
                onCallDriver(driverNumber)
            }
        }
    }
}

@Composable
private fun ViewOtp(otp: String) {
    // Fixed otpBoxHeight with the code centred; border and background share defaultShape, so the
    // outline and fill have matching corners.
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensions.otpBoxHeight)
        .border(dimensions.borderWidth, textGreen, defaultShape)
        .background(colorWhite, defaultShape)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The theme's letterSpacing spreads the code's characters apart, and textBold renders them
        // in the same green as the border.
        Text(
            text = otp,
            letterSpacing = AppTheme.typography.letterSpacing,
            style = textBold(AppTheme.typography.headingStyle, textGreen)
        )
    }
}

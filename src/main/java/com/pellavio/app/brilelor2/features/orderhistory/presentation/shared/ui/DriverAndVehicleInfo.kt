/*
 * Shows a driver's name in bold above one line that combines vehicle type and number.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.shared.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme

@Composable
fun DriverAndVehicleInfo(
    driverName: String,
    vehicleType: String,
    vehicleNumber: String
) {
    // These texts are emitted with no layout of their own, so the caller's container arranges
    // them; in a Column they stack.
    Text(
        text = driverName,
        style = textBold(AppTheme.typography.labelSemiBold)
    )

    Spacer(modifier = Modifier.height(spacing().textGap))

    Text(
        text = "$vehicleType - $vehicleNumber",
        style = subTitleTextStyle()
    )
}

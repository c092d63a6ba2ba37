/*
 * Holds one shared composable lambda that draws the submit-OTP label in white, so the same
 * instance can be reused as the content of a row-scoped slot.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R

internal object `ComposableSingletons$AadhaarOtpBottomSheetContentKt` {
    /**
     * Its receiver is RowScope, so it fits slots such as a button body; the text comes from a
     * string resource, so it follows the device locale.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.submit_otp),
            color = Color.White
        )
    }
}

/*
 * Draws a full-width footer with a divider above a row of two text buttons, cancel on the left and
 * how-to-pay on the right, each of which only forwards its click to a lambda passed in by the
 * caller.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.nonScaledSp
import com.solrotec.R
import com.solrotec.presentation.garvidor.ui.components.DividerView

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API. The composable keeps no state, so both actions belong to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CancelBookingAndHowToPayBtn(
    cancelBooking: () -> Unit,
    navigateToAccountDetails: () -> Unit
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ){
        // The divider sits outside the row's horizontal padding, so it spans the full width while
        // the buttons are inset.
        DividerView(color = AppColors.color_FFE6EBF0)
        // SpaceBetween with exactly two children pins the first to the start edge and the second
        // to the end edge, leaving all spare width between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getDimens().horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Turning off minimum touch-target enforcement stops Material from padding the button
            // out to its minimum interactive size, so the row stays as tall as the button itself.
            // The override is scoped to this button only.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // A tap calls cancelBooking directly, with no confirmation step here.
                TextButton(onClick = cancelBooking) {
                        Text(
                            text = stringResource(id = R.string.cancel_booking),
                            style = TextStyle(
                                fontSize = 14.nonScaledSp,
                                lineHeight = 16.nonScaledSp,
                                fontWeight = FontWeight.Medium,
                                color = AppColors.color_A6B0BE,
                            )
                        )
                    }
                }
            // This repeats the cancel button's override, so both buttons share the same size rules
            // and stay aligned by CenterVertically.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    TextButton(onClick = navigateToAccountDetails) {
                        // This label has the same size and weight as the cancel label and differs
                        // only in color.
                        Text(
                            text = stringResource(id = R.string.how_to_pay_),
                            style = TextStyle(
                                fontSize = 14.nonScaledSp,
                                lineHeight = 16.nonScaledSp,
                                fontWeight = FontWeight.Medium,
                                color = AppColors.color_211ABA
                            )
                        )
                    }
                }
            }
        }

}

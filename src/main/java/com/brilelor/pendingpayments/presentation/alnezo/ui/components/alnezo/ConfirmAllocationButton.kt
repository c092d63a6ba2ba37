/*
 * Draws a full-width confirm button in the app's green, with the caller's text in white semibold,
 * and passes taps to the caller's onClick. The outer Box only stretches to full width and adds no
 * layout of its own. The Button inside also fills that width, so the tap area spans the whole row.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.core_ui.theme.greyLight10

@Composable
fun ConfirmAllocationButton(
    btnText: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = getMediumShape(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.color0E7A41,
                disabledBackgroundColor = greyLight10,
            ),
            contentPadding = PaddingValues(
                vertical = getDimens().buttonVerticalPadding(),
            ),
        ) {
            Text(
                text = btnText,
                style = textSemiBold14Sp(
                    color = AppColors.colorWhite,
                ),
            )
        }
    }
}

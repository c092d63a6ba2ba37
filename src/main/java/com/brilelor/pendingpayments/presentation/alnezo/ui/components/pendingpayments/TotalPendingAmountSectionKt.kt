/*
 * Renders a bottom summary strip: a thin shadowed box stacked above a white row holding a label,
 * the caller's amount text and a button. The amount string is shown exactly as passed, so the
 * caller must apply any formatting. A click calls the supplied lambda directly, and no state is
 * kept here.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp

@Composable
fun TotalPendingAmountSection(
    totalPendingAmount: String,
    navigateToAccountDetails: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is emitted first in the column, so its shadow sits directly above the white row and
        // gives the strip a raised top edge.
        ShadowBox()
        // SpaceBetween pushes the label column to the start and the button to the end, while the
        // white background fills the full width behind both.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.colorWhite)
                .padding(
                    horizontal = getDimens().horizontalPadding,
                    vertical = getDimens().verticalPadding,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(StringIds.total_pending_amount),
                    style = text12Sp(
                        color = AppColors.color171B1F,
                    ),
                )

                // This sits below the localized label in a heavier, larger style, and the shared
                // dark color keeps both lines matching.
                Text(
                    text = totalPendingAmount,
                    style = textSemiBold16Sp(
                        color = AppColors.color171B1F,
                    ),
                )
            }
            // The label content is a lambda taken from a singleton object, so this call supplies
            // no text of its own.
            Button(
                onClick = navigateToAccountDetails,
                shape = getMediumShape(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.color0E7A41,
                ),
                content = `ComposableSingletons$TotalPendingAmountSectionKt`.viewAccountDetailsButtonContent,
            )
        }
    }
}

/**
 * This has no content and only casts the elevation shadow across the full width at the themed
 * height.
 */
@Composable
private fun ShadowBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(getDimens().shadowBoxHeight)
            .shadow(
                elevation = getDimens().shadowElevation,
                clip = true,
            ),
    )
}

/*
 * Shows a bank-details confirmation sheet with the account number, account holder name, IFSC and
 * passbook photo path taken from BankDetailsUIState. The composable holds no state of its own: it
 * only reads uiState and reports every tap through the single onAction callback. The close icon
 * and the Edit button both send CloseAction, and only the Confirm button sends ContinueAction.
 * Dismissing the sheet or moving on is therefore up to the caller.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary70Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.belvira.presentation.state.BankDetailsUIState

/**
 * This is stateless and never dismisses itself, so the caller must change what is shown when it
 * receives a BottomSheetAction.
 */
@Composable
fun ConfirmDetailsBottomSheetContent(
    uiState: BankDetailsUIState,
    onAction: (BottomSheetAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight of 1f lets the title take all width the icon does not use, which pushes
            // the close icon to the right edge of the row.
            Text(
                text = stringResource(AppStringResources.confirm_details),
                modifier = Modifier.weight(weight = 1f),
                style = textSemiBold16sp()
            )
            Icon(
                painter = painterResource(id = DrawableIds.ic_close),
                contentDescription = "close",
                modifier = Modifier.clickable(onClick = {
                    onAction(BottomSheetAction.CloseAction)
                })
            )
        }
        // The three text rows pass appendStar = true. The photo row below leaves that parameter
        // out and passes filePath instead of value, so it uses whatever defaults
        // SubmitDetailsField declares for the omitted parameters.
        SubmitDetailsField(value = uiState.accountNumber,
            label = AppStringResources.account_number,
            appendStar = true)
        SubmitDetailsField(value = uiState.accountHolderName,
            label = AppStringResources.account_holder_name,
            appendStar = true)
        SubmitDetailsField(value = uiState.ifsc,
            label = AppStringResources.bank_ifsc,
            appendStar = true)
        SubmitDetailsField(label = AppStringResources.bank_passbook_photo,
            filePath = uiState.filePath)
        // Both buttons use weight 1f inside a spacedBy(8.dp) row that fills the width. Each button
        // therefore gets half of the width left after the 8dp gap.
        Row(modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top) {
            // Edit sends the same CloseAction as the close icon, so the caller cannot tell these
            // two taps apart. Going back to edit the details is the same as dismissing the sheet.
            Button(onClick = {
                onAction(BottomSheetAction.CloseAction)
            },
                modifier = Modifier.weight(weight = 1f),
                shape = RoundedCornerShape(size = dimens().buttonCornerRadius),
                border = BorderStroke(width = 1.dp, color = primary70Color),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = primary10Color
                )){
                Text(
                    text = stringResource(AppStringResources.edit),
                    textAlign = TextAlign.Center,
                    style = textSemiBold16sp(color = primary100Color),
                )
            }
            // Confirm is the only control that emits ContinueAction. It uses a filled
            // primary100Color background, unlike the outlined primary10Color style of the Edit
            // button.
            Button(onClick = {
                onAction(BottomSheetAction.ContinueAction)
            },
                modifier = Modifier.weight(weight = 1f),
                shape = RoundedCornerShape(size = dimens().buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = primary100Color
                )) {
                Text(
                    text = stringResource(AppStringResources.confirm),
                    textAlign = TextAlign.Center,
                    style = text16Sp(AppColors.getColorWhite(), FontWeight.SemiBold),
                )
            }

        }
    }


}

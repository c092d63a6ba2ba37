/*
 * Draws a modal bottom sheet over the caller's screen content and fills it with one of two panels,
 * chosen from BottomSheetData. IPModalBottomSheet hands the sheet state and host content to
 * baseBottomSheet and supplies the sheet body. One panel confirms entered details; the other shows
 * a sample card image. Both panels report taps only through onAction, as CloseAction or
 * ContinueAction, and keep no state of their own apart from their scroll position. The caller owns
 * sheetState and bottomSheetData, so it must set the data before it expands the sheet and must act
 * on the emitted actions, including hiding the sheet.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text40Bold14sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import com.pellavio.app.brilelor2.belvira.presentation.state.ConfirmDetailsData

/**
 * Picks the panel on every recomposition, so updating bottomSheetData while the sheet is open
 * swaps its contents in place.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun IPModalBottomSheet(
    sheetState: ModalBottomSheetState,
    bottomSheetData: BottomSheetData?,
    onAction: (BottomSheetAction) -> Unit,
    content: @Composable () -> Unit
) {
    baseBottomSheet(
        sheetState = sheetState,
        content = content,
        sheetContent = {
            if (bottomSheetData?.bottomSheetType == BottomSheetType.ConfirmDetails) {
                // A ConfirmDetails type with null confirmDetailsData renders nothing, which leaves
                // the sheet body empty.
                if (bottomSheetData.confirmDetailsData != null) {
                    ConfirmDetailsBottomSheetContent(data = bottomSheetData.confirmDetailsData, onAction)
                }
            } else {
                // Every other case lands here, including a null bottomSheetData. In that case
                // orEmpty turns the title into an empty string and the image is null, so only the
                // fixed texts and the close button appear.
                ViewSampleBottomSheetContent(title = bottomSheetData?.cardType.orEmpty(), sampleImage = bottomSheetData?.sampleUrl, onAction = onAction)
            }
        }
    )
}

/**
 * Shows a sample card for the given title and gives two separate ways to close: the icon and the
 * bottom button.
 */
@Composable
private fun ViewSampleBottomSheetContent(title: String, sampleImage: String?, onAction: (BottomSheetAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
        ) {
            // The title is passed as a format argument to s_sample. With an empty title the
            // resource is formatted with an empty string. The weight of 1f lets the text take all
            // leftover width, which pins the close icon to the right edge.
            Text(
                text = stringResource(id = AppStringResources.s_sample, title),
                modifier = Modifier.weight(1f),
                style = textSemiBold16sp(
                    color = AppColors.getNeutral90Color()
                )
            )

            Icon(
                painter = painterResource(id = DrawableIds.ic_close),
                contentDescription = "close",
                modifier = Modifier.clickable {
                    // Closing only emits CloseAction; hiding the sheet is left to whoever handles
                    // it.
                    onAction(BottomSheetAction.CloseAction)
                }
            )
        }

        Text(
            text = stringResource(id = AppStringResources.card_clearly_visible),
            modifier = Modifier.padding(top = 24.dp),
            style = text14Sp(color = AppColors.getColor3C3C3B())
        )

        Text(
            text = stringResource(id = AppStringResources.this_is_an_example),
            modifier = Modifier.padding(top = 24.dp),
            style = textSemiBold16sp(color = AppColors.getColor3C3C3B())
        )

        // Requires a non-null, non-blank URI. With null or whitespace-only input nothing is drawn,
        // and the close button follows the example text directly.
        if (!sampleImage.isNullOrBlank()) {
            // The fixed 150dp height together with ContentScale.Fit scales the image down to fit
            // inside the full-width box without cropping.
            loadImage(
                uri = sampleImage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .height(150.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }

        // Emits the same CloseAction as the close icon above, so the caller cannot tell the two
        // apart.
        Button(
            onClick = {
                onAction(BottomSheetAction.CloseAction)
            },
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            border = BorderStroke(width = 1.dp, color = AppColors.getPrimary70Color()),
            shape = RoundedCornerShape(appDimensions().cornerRadius),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = AppColors.getPrimary10Color()
            ),
            content = {
                Text(
                    text = stringResource(id = AppStringResources.close),
                    style = text40Bold14sp(color = AppColors.getPrimary100Color())
                )
            }
        )
    }
}

/**
 * Lists the entered details read-only, with a choice to go back (Edit) or proceed (Confirm).
 */
@Composable
private fun ConfirmDetailsBottomSheetContent(data: ConfirmDetailsData, onAction: (BottomSheetAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
        ) {
            Text(
                text = stringResource(id = AppStringResources.confirm_details),
                modifier = Modifier.weight(1f),
                style = textSemiBold16sp()
            )

            Icon(
                painter = painterResource(id = DrawableIds.ic_close),
                contentDescription = "close",
                modifier = Modifier.clickable {
                    onAction(BottomSheetAction.CloseAction)
                }
            )
        }

        // The detail rows appear in the fixed order name, phone number, card type, card number,
        // then photo, each paired with its label resource.
        SubmitDetailsField(value = data.name, label = AppStringResources.name)
        SubmitDetailsField(value = data.number, label = AppStringResources.phone_number)
        SubmitDetailsField(value = data.cardTye, label = AppStringResources.card_type)
        SubmitDetailsField(value = data.cardNumber, label = AppStringResources.card_number)
        // The photo row passes filePath instead of a value. It relies on SubmitDetailsField's
        // defaults for the other argument.
        SubmitDetailsField(label = AppStringResources.id_proof_photo, filePath = data.filePath)

        // Each button takes weight 1f, so the two split the width equally, with 8dp between them.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Edit emits CloseAction, not a separate edit action. To the caller, it looks the same
            // as tapping the close icon.
            Button(
                onClick = {
                    onAction(BottomSheetAction.CloseAction)
                },
                modifier = Modifier.weight(1f),
                border = BorderStroke(width = 1.dp, color = AppColors.getBorderColor()),
                shape = RoundedCornerShape(appDimensions().cornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = AppColors.getPrimary10Color()
                ),
                content = {
                    Text(
                        text = stringResource(id = AppStringResources.edit),
                        style = text40Bold14sp(color = AppColors.getPrimary100Color())
                    )
                }
            )

            // Confirm is the only control in this file that emits ContinueAction; every other
            // control in the sheet emits CloseAction.
            Button(
                onClick = {
                    onAction(BottomSheetAction.ContinueAction)
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(appDimensions().cornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = AppColors.getPrimary100Color()
                ),
                content = {
                    Text(
                        text = stringResource(id = AppStringResources.confirm),
                        style = text16Sp(AppColors.getColorWhite(), FontWeight.SemiBold)
                    )
                }
            )
        }
    }
}

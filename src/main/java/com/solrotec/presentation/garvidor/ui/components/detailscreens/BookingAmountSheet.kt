/*
 * Shows a modal bottom sheet where the user types a booking amount and confirms with a pay-to-book
 * button, drawn over the caller's content. BookingAmountSheet wraps that content in a
 * ModalBottomSheetLayout, and BookingAmountSheetContent stacks a title, the UomUserInput amount
 * field, a cashback or booking-total section, and LoadingConfirmButton. Data flows one way: every
 * displayed value comes from the AmountBottomSheetData passed in, while edits and taps go back out
 * through onAmountChanged and onPayToBookClick. Apart from a coroutine scope, nothing here holds
 * state, so the caller must feed each new amount back through uiState or the field will not
 * change.
 */
package com.solrotec.presentation.garvidor.ui.components.detailscreens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import app.scheme.process.AmountBottomSheetData
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import sales.report.AmountFormatter

import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textMedium24Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.brilelor.core_ui.theme.textSemiBold18Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes

import kotlinx.coroutines.launch

/**
 * The caller creates and owns sheetState and decides when to show the sheet; this function only
 * hides it, on back press. The content lambda is drawn behind the sheet.
 */
@ExperimentalMaterialApi
@Composable
fun BookingAmountSheet(
    sheetState: ModalBottomSheetState,
    uiState: AmountBottomSheetData,
    onAmountChanged: (String) -> Unit,
    onPayToBookClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // A scope is needed because hide() is a suspend function and cannot be called directly from
    // the non-suspending BackHandler callback.
    val coroutineScope = rememberCoroutineScope()

    // Back press closes the sheet
    BackHandler(enabled = sheetState.isVisible) {
        // The handler is enabled only while isVisible is true, so with the sheet hidden, back
        // presses fall through to outer handlers.
        coroutineScope.launch { sheetState.hide() }
    }

    // Only the top two corners are rounded, with a d12 radius, so the sheet looks attached to the
    // bottom edge.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .padding(bottom = getDimens().d1()),
            ) {
               // The wrapping Column only adds d1 of bottom padding below the sheet body.
               BookingAmountSheetContent(
                   uiState= uiState,
                   onValueChanged = onAmountChanged,
                   onConfirmButtonClick = onPayToBookClick
               )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = getDimens().d12(), topEnd = getDimens().d12()),
        sheetBackgroundColor = Color.White,
        content = content

    )

}

/**
 * Children are laid out top to bottom: a grey bar, the title, the amount field, one of two info
 * sections picked from uiState, then the confirm button.
 */
@Composable
private fun BookingAmountSheetContent(
    uiState: AmountBottomSheetData,
    onValueChanged: (String) -> Unit,
    onConfirmButtonClick: () -> Unit,
) {
    Column (
        modifier = Modifier
            .background(Color.White)
            .padding(
                start = getDimens().d16(),
                top = getDimens().d12(),
                end = getDimens().d16(),
                bottom = getDimens().d20()
            )
    ){
        // A short rounded grey bar, d72 wide and d8 tall, centered horizontally above the title.
        Divider(
            modifier = Modifier
                .width(getDimens().d72())
                .height(getDimens().d8())
                .background(
                    color = AppColors.colorFFB3B3B3,
                    shape =  RoundedCornerShape(getDimens().d2())
                )
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text= stringResource(id = StringRes.booking_amount),
            style = textSemiBold18Sp(
                color = Color.Black,
                lineHeight = getTextDimens().titleLineHeight()
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(top = getDimens().spaceLarge())
        )
        // The field shows uiState.amount as given and passes each edit straight to onValueChanged
        // without filtering.
        UomUserInput(
            amount = uiState.amount,
            onValueChanged = onValueChanged,
        )
        // An empty totalBookingAmount picks the cashback hint; any other value picks the booking
        // summary. For example, total "" with minimum "500" shows only the hint, if "500" parses
        // above zero.
        if(uiState.totalBookingAmount.isEmpty()){
            // The hint appears only when AmountFormatter.parseAmount turns the minimum into a
            // number above zero. A minimum that parses to zero or less hides it. The minimum
            // string itself, not the parsed number, is formatted into the text after the currency
            // symbol.
            if (AmountFormatter.parseAmount(uiState.minAmountForCashback) > 0) {
                Text(
                    text = stringResource(
                        StringRes.abs_cashback_note,
                        stringResource(StringRes.Rs),
                        uiState.minAmountForCashback
                    ),
                    style = textMedium14Sp(
                        color = AppColors.colorFF333333
                    ),
                    modifier = Modifier.padding(top = getDimens().spaceMedium()),
                )
            }
        }else{
            if (uiState.totalBookingAmount.isNotEmpty()) {
                // A green heading, followed by the total text, which inserts totalBookingAmount
                // into the total_booking_amount string.
                Text(
                    text = stringResource(StringRes.after_this_booking),
                    style = text14Sp(
                        color = AppColors.colorFF27AE61
                    ),
                    modifier = Modifier.padding(top = getDimens().spaceMedium()),
                )
                Text(
                    text = stringResource(
                        StringRes.total_booking_amount,
                        uiState.totalBookingAmount
                    ),
                    style = text14Sp(
                        color = Color.Black
                    ),
                    modifier = Modifier.padding(top = getDimens().d8()),
                )
            }
            // The cashback badge lives only in the non-empty-total branch. So a cashbackPercent
            // sent along with an empty total is never shown, and an empty percent hides the badge.
            if(uiState.cashbackPercent.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(
                            top = getDimens().spaceMedium()
                        )
                        .border(
                            width = getDimens().d1(),
                            color = AppColors.colorFFDBDBDB,
                            shape = getMediumShape()
                        )
                        .background(
                            color =AppColors.colorFFF5FAFF,
                            shape = getMediumShape()
                        )
                        .padding(
                            horizontal = getDimens().spaceMedium(),
                            vertical = getDimens().spaceSmall()
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative; contentDescription is null, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(id = DrawableRes.ic_abs_cashback),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(
                            StringRes.cashback_at_s_s,
                            uiState.cashbackPercent
                        ),
                        style = textMedium14Sp(
                            color = AppColors.colorFF333333
                        ),
                        modifier = Modifier.padding(start = getDimens().d8())
                    )
                }
            }
        }
        // The button comes last whichever info branch was taken.
        LoadingConfirmButton(
            enableButton = uiState.enableConfirm,
            isLoading = uiState.isLoading,
            onConfirmButtonClick = onConfirmButtonClick
        )
    }
}

/**
 * A clickable Box stands in for a Button. isLoading only swaps the label for a spinner, and clicks
 * depend solely on enableButton. To block taps while loading, uiState.enableConfirm has to be
 * false as well.
 */
@Composable
private fun LoadingConfirmButton(
    enableButton:Boolean,
    isLoading : Boolean,
    onConfirmButtonClick : () -> Unit,
)
{
    // enableButton picks both the background color and whether clickable reacts. When it is false,
    // taps do nothing and onConfirmButtonClick is not called.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimens().d12())
            .height(height = getDimens().d60())
            .background(
                color = if(enableButton) AppColors.colorFFF2F2F2 else AppColors.disabledBackground,
                shape = getMediumShape()
            )
            .clickable(onClick = { onConfirmButtonClick() }, enabled = enableButton),
        contentAlignment = Alignment.Center // Center the content within the Box
    ){
        // The spinner is d20 square, so the box keeps its fixed d60 height when the label is
        // swapped out.
        if(isLoading){
            androidx.compose.material.CircularProgressIndicator(
                modifier = Modifier.size(getDimens().d20()),
                color = AppColors.colorFFE07F00,
                strokeWidth = getDimens().strokeWidth()
            )
        }else{
            // The label color also follows enableButton, so enabled and disabled states differ in
            // both text and background.
            Text(
                text = stringResource(id = StringRes.pay_to_book),
                textAlign = TextAlign.Center,
                style = textSemiBold16Sp(
                    color = if(enableButton) AppColors.colorFFFFFF else AppColors.colorFFB3B3B3
                )
            )
        }
    }
}

/**
 * The height is pinned to IntrinsicSize.Min, which sizes the row to its children's minimum
 * intrinsic height. Without it, fillMaxHeight on the currency box would have no bounded height to
 * fill and would not match the field's height.
 */
@Composable
private fun UomUserInput(
  amount: String,
  onValueChanged: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = getDimens().spaceLarge())
            .border(
                width = getDimens().d1(),
                color = AppColors.colorFFE6EBF0,
                shape = getMediumShape()
            )
            .height(IntrinsicSize.Min),
    ) {
        // Only the top-start and bottom-end corners are rounded, at spaceExtraSmall, giving the
        // currency prefix its own tinted block on the left.
        Box(
            modifier = Modifier
                .background(
                    color = AppColors.colorFFF5FAFF,
                    shape = RoundedCornerShape(
                        topStart = getDimens().spaceExtraSmall(),
                        bottomEnd = getDimens().spaceExtraSmall(),
                    )
                )
                .fillMaxHeight()
                .padding(start = getDimens().d16(), end = getDimens().d12())
        ){
            Text(
                text = stringResource(id = StringRes.Rs),
                style = textMedium24Sp(
                    color = AppColors.colorFF171B1F,
                ),
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    start = getDimens().spaceMedium(),
                    top = getDimens().spaceExtraSmall(),
                    end = getDimens().spaceExtraSmall(),
                )
        ){
            Text(
                text = stringResource(id = StringRes.amount),
                style = textMedium12Sp(
                    color = AppColors.colorFF0E7A41,
                )
            )
            // This is a controlled field: it shows only what the caller passes back as amount.
            // KeyboardType.Number just requests a numeric keyboard and does not validate, so
            // pasted or other non-digit text can still reach onValueChanged. singleLine keeps
            // Enter from adding new lines.
            TextField(
                value = amount,
                onValueChange = onValueChanged,
                keyboardOptions = KeyboardOptions(keyboardType =  KeyboardType.Number),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppColors.colorFF2F2F2F,
                    focusedIndicatorColor = AppColors.colorFFE6EBF0,
                    unfocusedIndicatorColor = AppColors.colorFFE6EBF0,
                    focusedLabelColor = AppColors.colorFFF2F2F2,
                    unfocusedLabelColor = AppColors.labelColor,
                    disabledLabelColor = AppColors.labelColor,
                ),
            )
        }
    }

}

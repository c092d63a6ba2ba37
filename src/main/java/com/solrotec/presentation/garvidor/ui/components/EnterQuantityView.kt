/*
 * Renders the body of a bottom sheet where the user types a quantity for a product and confirms
 * it. The composables are stateless: the caller owns the entered text, the button's enabled and
 * loading flags and any booking data, passes them down, and gets edits back through onValueChanged
 * and the confirmation through onConfirmButtonClick. Each edit made in UomUserInput's field goes
 * out to the caller, and the new value comes back in as value on the next recomposition.
 * LoadingConfirmButton receives that same string and hands it to the callback along with the
 * product. Between the input and the button, a nullable QuantityBSData decides whether a
 * minimum-quantity note or a booking summary is shown.
 */
package com.solrotec.presentation.garvidor.ui.components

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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import appcolors.accentColor
import appcolors.bookingBorderColor
import appcolors.disabledButtonColor
import appcolors.hintColor
import appcolors.inputBorderColor
import appcolors.inputTextColor
import appcolors.labelColor
import appcolors.lightBackgroundColor
import appcolors.mutedColor
import appcolors.onAccentColor
import appcolors.primaryTextColor
import appcolors.progressColor
import appcolors.secondaryTextColor
import appcolors.titleTextColor
import appcolors.uomTextColor
import app.scheme.process.QuantityBSData
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.brilelor.core_ui.theme.textSemiBold18Sp
import com.solrotec.presentation.R
import app.booking.viewdata.ProductViewData

/**
 * Nothing is parsed or validated here. value and minQty are displayed as the strings they are, and
 * whether confirm responds depends only on enableButton, so quantity rules belong to the caller,
 * which must recompute enableButton after each change to value.
 */
@Composable
internal fun EnterQuantityView(
    product: ProductViewData,
    uom: String,
    value: String,
    onValueChanged: (String) -> Unit,
    enableButton: Boolean,
    isLoading: Boolean,
    onConfirmButtonClick: (ProductViewData, String) -> Unit,
    minQty: String,
    quantityBSData: QuantityBSData?,
    slabType: String,
) {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(
                start = getDimens().horizontalPadding,
                top = getDimens().topPadding,
                end = getDimens().horizontalPadding,
                bottom = getDimens().verticalPadding
            )
    ) {
        // Bottom sheet handle
        Divider(
            modifier = Modifier
                .width(getDimens().dividerWidth)
                .height(getDimens().largeSpacing)
                .background(mutedColor, RoundedCornerShape(getDimens().cornerRadius))
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = product.name,
            modifier = Modifier.padding(top = getDimens().topSpacing),
            textAlign = TextAlign.Start,
            style = textSemiBold18Sp(color = titleTextColor, lineHeight = getTextDimens().title)
        )
        // The field shows value rather than local state, so typing has no visible effect unless
        // the caller stores the string sent to onValueChanged and passes it back as value.
        UomUserInput(uom, value, onValueChanged)
        // The null check chooses the layout. Without booking data, at most the minimum-quantity
        // note appears. With data, the sheet shows the current booking amount, the totals after
        // this booking, and an optional cashback chip. The smart cast lets the else branch read
        // fields without null handling.
        if(quantityBSData==null){
            // This is a case-sensitive string comparison, so only exactly "DATE" hides the note.
            // Any other slabType value shows it.
            if(slabType!="DATE"){
                // minQty and uom fill abs_cashback_note's format arguments in that order. For
                // example, "50" and "KG" are inserted as given, with no number formatting.
                Text(
                    text = stringResource(R.string.abs_cashback_note, minQty, uom),
                    modifier = Modifier.padding(top = getDimens().spacing),
                    style = textMedium14Sp(color = primaryTextColor)
                )
            }
        }else{
            // The bordered chip draws its border and background with the same medium shape, so the
            // fill stays inside the rounded outline. The inner padding is applied after both,
            // which puts the spacing inside the chip.
            Row(
                modifier = Modifier
                    .padding(top = getDimens().spacing)
                    .border(
                        width = getDimens().borderWidth,
                        color = bookingBorderColor,
                        shape = getMediumShape()
                    )
                    .background(lightBackgroundColor, getMediumShape())
                    .padding(horizontal = getDimens().spacing, vertical = getDimens().smallSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_booking_quantity), contentDescription = null)
                // currentBookingAmount is inserted into the format string unchanged. Any currency
                // symbol or rounding must already be in the string.
                Text(
                    text = stringResource(R.string.booking_amount_s, quantityBSData.currentBookingAmount),
                    modifier = Modifier.padding(start = getDimens().largeSpacing),
                    style = textMedium14Sp(color = primaryTextColor)
                )
            }
            Text(
                text = stringResource(R.string.after_this_booking),
                modifier = Modifier.padding(top = getDimens().spacing),
                style = text14Sp(color = secondaryTextColor)
            )
            Text(
                text = stringResource(R.string.total_booking_amount, quantityBSData.totalBookingAmount),
                modifier = Modifier.padding(top = getDimens().largeSpacing),
                style = text14Sp(color = Color.Black)
            )
            // The unit comes from the uom parameter, not from quantityBSData, so the total
            // quantity is labelled with the same unit as the input field.
            Text(
                text = stringResource(R.string.total_booking_quantity, quantityBSData.totalBookingQuantity, uom),
                modifier = Modifier.padding(top = getDimens().largeSpacing),
                style = text14Sp(color = Color.Black)
            )
            // The cashback chip is skipped whenever cashbackPercent is an empty string. Otherwise
            // the string is inserted into cashback_at_s exactly as given.
            if(quantityBSData.cashbackPercent.isNotEmpty()){
                Row(
                    modifier = Modifier
                        .padding(top = getDimens().spacing)
                        .border(
                            width = getDimens().borderWidth,
                            color = bookingBorderColor,
                            shape = getMediumShape()
                        )
                        .background(lightBackgroundColor, getMediumShape())
                        .padding(horizontal = getDimens().spacing, vertical = getDimens().smallSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_abs_cashback), contentDescription = null)
                    Text(
                        text = stringResource(R.string.cashback_at_s, quantityBSData.cashbackPercent),
                        modifier = Modifier.padding(start = getDimens().largeSpacing),
                        style = textMedium14Sp(color = primaryTextColor)
                    )
                }
            }
        }
        // The same value string shown in the field goes to the button, so a tap sends whatever
        // text the caller passed in on this recomposition.
        LoadingConfirmButton(enableButton, onConfirmButtonClick, product, value, isLoading)
    }
}

/**
 * Draws a full-width box that acts as the confirm button. Its colour and clickability follow
 * enableButton, and its content switches between a spinner and the confirm label depending on
 * isLoading.
 */
@Composable
private fun LoadingConfirmButton(
    enableButton: Boolean,
    onConfirmButtonClick: (ProductViewData, String) -> Unit,
    product: ProductViewData,
    value: String,
    isLoading: Boolean
){
    // Only the background colour is derived here. The text colour is chosen separately below from
    // the same flag.
    val backgroundColor =
        if (enableButton) accentColor else disabledButtonColor
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimens().topPadding)
            .height(getDimens().buttonHeight)
            .background(
                backgroundColor,
                shape = getMediumShape()
            )
            .clickable(enabled = enableButton) {
                // Clickable is gated by enableButton alone. isLoading swaps what is drawn but does
                // not by itself stop taps from reaching this callback.
                onConfirmButtonClick(product, value)
            },
        contentAlignment = Alignment.Center
    ) {
        // The spinner replaces the label without changing the box height, so the button keeps its
        // size while loading. The spinner's size reuses the verticalPadding dimension.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(getDimens().verticalPadding),
                color = progressColor,
                strokeWidth = getDimens().progressStrokeWidth
            )
        } else {
            // The label colour mirrors the background choice: onAccentColor on the accent fill,
            // mutedColor on the disabled fill.
            Text(
                text = stringResource(R.string.confirm),
                textAlign = TextAlign.Center,
                style = textSemiBold16Sp(if (enableButton) onAccentColor else mutedColor)
            )
        }
    }
}

/**
 * Lays out a bordered input row: a shaded unit label on the left and a labelled numeric text field
 * on the right. Edits go straight through to the caller's onValueChanged.
 */
@Composable
private fun UomUserInput(uom: String, quantity: String, onValueChanged: (String) -> Unit) {
    // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height. That
    // lets the unit box's fillMaxHeight stretch to exactly the height of the label-plus-field
    // column, not to whatever maximum the parent allows.
    Row(
        modifier = Modifier
            .padding(top = getDimens().topSpacing)
            .border(
                width = getDimens().borderWidth,
                color = inputBorderColor,
                shape = getMediumShape()
            )
            .height(IntrinsicSize.Min)
    ) {
        // Only the top-start and bottom-end corners are rounded, using extraSmallSpacing as the
        // radius.
        Box(
            modifier = Modifier
                .background(
                    color = lightBackgroundColor,
                    shape = RoundedCornerShape(
                        topStart = getDimens().extraSmallSpacing,
                        bottomEnd = getDimens().extraSmallSpacing
                    )
                )
                .fillMaxHeight()
                .padding(start = getDimens().horizontalPadding, end = getDimens().topPadding),
        ) {
            Text(
                text = uom,
                modifier = Modifier
                    .align(Alignment.Center),
                style = textSemiBold14Sp(color = uomTextColor)
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    start = getDimens().spacing,
                    top = getDimens().extraSmallSpacing,
                    end = getDimens().extraSmallSpacing
                )
        ) {
            Text(
                text = stringResource(R.string.enter_quantity),
                style = textMedium12Sp(color = labelColor)
            )
            // KeyboardType.Number only picks the soft keyboard layout. Every string, including one
            // with non-digit characters, is forwarded to onValueChanged unfiltered, and singleLine
            // keeps the input to one line.
            TextField(
                value = quantity,
                onValueChange = onValueChanged,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = inputTextColor,
                    focusedIndicatorColor = inputBorderColor,
                    unfocusedIndicatorColor = inputBorderColor,
                    focusedLabelColor = accentColor,
                    unfocusedLabelColor = hintColor,
                    disabledLabelColor = hintColor
                )
            )
        }
    }
}

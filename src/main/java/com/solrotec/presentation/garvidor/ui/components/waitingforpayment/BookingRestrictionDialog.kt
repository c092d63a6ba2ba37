/*
 * Shows a modal dialog, but only while the caller's visibility flag is true. The dialog has a
 * close icon, an illustration, a message chosen by string resource id, an optional
 * amount-and-quantity block and two equal-width action buttons. The composable holds no state of
 * its own. The caller owns the flag and must clear it in its callbacks to hide the dialog. The
 * first button reports through onConfirm. A back press or outside tap, the close icon and the
 * second button all report through onDismiss.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.brilelor.core_ui.theme.color0E7A41
import com.brilelor.core_ui.theme.colorCC293F
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.neutral90Color
import com.brilelor.core_ui.theme.textSemiBold16Sp

import resources.R

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API. message is a resource id, not text. bookedQty, bookingAmount and slabType are
 * passed unchanged to AmountAndQtyInfo and are ignored unless showBookingInfo is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingRestrictionDialog(
    isVisible: Boolean,
    message: Int,
    showBookingInfo: Boolean,
    bookedQty: String,
    bookingAmount: String,
    slabType: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // When the flag is false nothing is composed, so the dialog leaves the screen. Nothing here
    // resets the flag, so a caller that forgets to update it in onConfirm or onDismiss keeps the
    // dialog open.
    if (isVisible) {
        // With default dialog properties, a back press or a tap outside the card calls
        // onDismissRequest. That goes to the same onDismiss as the close icon and the second
        // button.
        Dialog(
            onDismissRequest = onDismiss,
        ) {
            // The Box overlays its children, so the close button sits in the top-end corner over
            // the column's area instead of taking up a row of its own.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(getLargeShape())
                    .background(Color.White)
                    .padding(getDimens().d12)
            ) {
                // Lets the close button shrink below the minimum touch-target size
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // This align comes from the enclosing Box scope, which stays available inside
                    // the CompositionLocalProvider lambda.
                    IconButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        onClick = onDismiss
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "",
                            modifier = Modifier.size(getDimens().iconSize)
                        )
                    }
                }
                // spacedBy puts mediumSpacing only between children that are actually present.
                // When the booking block is skipped, no extra gap is left for it.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = getDimens().paddingLarge, vertical = getDimens().mediumSpacing),
                    verticalArrangement = Arrangement.spacedBy(getDimens().mediumSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_cancel_illustration),
                        contentDescription = ""
                    )
                    // stringResource resolves the id at composition time. An id that does not
                    // exist in resources throws instead of showing empty text.
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(id = message),
                        style = textSemiBold16Sp(
                            color = neutral90Color,
                            lineHeight = getTextDimens().lineHeightLarge
                        ),
                        textAlign = TextAlign.Center
                    )
                    // The block is shown only when the flag is true. Its three values are
                    // forwarded without any checks.
                    if (showBookingInfo) {
                        AmountAndQtyInfo(
                            modifier = Modifier.fillMaxWidth(),
                            amount = bookingAmount,
                            qty = bookedQty,
                            horizontalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            slabType = slabType,
                        )
                    }

                    // Both buttons use weight 1f, so they split the width left after itemSpacing
                    // evenly. For example, in a 300dp row with an itemSpacing of 8dp, each button
                    // gets 146dp.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Horizontal content padding is zero so the label can use the full button
                        // width. A long translation then wraps, centered, instead of being
                        // squeezed by padding.
                        Button(
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f),
                            shape = getMediumShape(),
                            colors = ButtonDefaults.buttonColors(backgroundColor = colorCC293F),
                            contentPadding = PaddingValues(
                                horizontal = 0.dp,
                                vertical = getDimens().d12
                            )
                        ) {
                            Text(
                                text = stringResource(id = R.string.select_different_slab),
                                textAlign = TextAlign.Center,
                                style = textSemiBold16Sp(
                                    color = Color.White,
                                    lineHeight = getTextDimens().lineHeightLarge
                                ),
                            )
                        }

                        // This button calls onDismiss, just like the close icon and an outside
                        // tap, so the caller cannot tell these three actions apart.
                        Button(
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                            shape = getMediumShape(),
                            colors = ButtonDefaults.buttonColors(backgroundColor = color0E7A41),
                            contentPadding = PaddingValues(
                                horizontal = 0.dp,
                                vertical = getDimens().d12
                            )
                        ) {
                            Text(
                                text = stringResource(id = R.string.dismiss_change_slab),
                                textAlign = TextAlign.Center,
                                style = textSemiBold16Sp(
                                    color = Color.White,
                                    lineHeight = getTextDimens().lineHeightLarge
                                ),
                            )
                        }
                    }
                }
            }

        }
    }
}

/*
 * Shows a modal confirmation dialog asking whether to cancel, with a caller-supplied message, an
 * illustration and two equal-width buttons. The dialog keeps no state of its own, so the caller
 * owns its visibility: it appears only while isVisible is true, and no button hides it directly.
 * The yes button calls onConfirm. The no button, the corner close icon and any platform dismiss
 * request all call onDismiss, which leaves the caller to set isVisible back to false.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.window.Dialog
import com.brilelor.core_ui.theme.a16Sp
import com.brilelor.core_ui.theme.color0E7A41
import com.brilelor.core_ui.theme.colorCC293F
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.neutral90Color
import app.resources.strings.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources

/**
 * The ExperimentalMaterialApi opt-in is needed because
 * LocalMinimumInteractiveComponentEnforcement, used for the close button below, is marked
 * experimental in the Material library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CancelIntentDialog(
    isVisible: Boolean,
    text: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // When isVisible is false nothing is composed, so the dialog disappears on the next
    // recomposition after the caller flips the flag. Clicking yes or no alone does not close it.
    if (isVisible) {
        // onDismissRequest fires on a back press or a tap outside the dialog window. It goes to
        // the same onDismiss as the no and close buttons, so every way out other than yes is
        // handled alike.
        Dialog(onDismissRequest = onDismiss) {
            // Clip comes before background so the white fill takes the large shape's rounded
            // outline. Padding comes last so the content is inset inside that fill rather than
            // around it.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .clip(shape = getLargeShape())
                    .background(color = Color.White)
                    .padding(all = getDimens().contentPadding)
            ) {
                // The close button sits in the corner without the minimum touch target size
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // This button and the Column below are both children of the Box. Only the
                    // button is aligned, pinned to the top-end corner, while the Column keeps the
                    // default top-start position.
                    IconButton(
                        onClick = onDismiss,
                        content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
                        modifier = Modifier.align(Alignment.TopEnd)
                    )
                }
                // dialogSpacing serves as both the Column's outer padding and the gap between
                // image, message and button row, so changing it moves both at once.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(all = getDimens().dialogSpacing),
                    verticalArrangement = Arrangement.spacedBy(space = getDimens().dialogSpacing)
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds.ic_cancel_illustration),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    // The message is centred both as a block and line by line, so wrapped
                    // multi-line text stays centred under the illustration.
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = a16Sp(
                            color = neutral90Color,
                            lineHeight = getTextDimens().lineHeight
                        ),
                        textAlign = TextAlign.Center
                    )
                    // Both buttons carry weight 1, so they split the row width left after the gap
                    // evenly. For example, a 300dp row with 16dp horizontalSpacing gives each
                    // button 142dp.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(space = getDimens().horizontalSpacing)
                    ) {
                        // Confirming only calls onConfirm. Its vertical padding reuses
                        // contentPadding, the same inset as the dialog box, and colorCC293F sets
                        // it apart from the no button.
                        Button(
                            onClick = onConfirm,
                            content = { Text(text = stringResource(id = AppStringResources.yes)) },
                            modifier = Modifier.weight(weight = 1.0f),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorCC293F
                            ),
                            shape = getMediumShape(),
                            contentPadding = PaddingValues(vertical = getDimens().contentPadding)
                        )
                        // The no button shares onDismiss with the close icon and outside dismiss
                        // requests, and otherwise matches the yes button except for its colour.
                        Button(
                            onClick = onDismiss,
                            content = { Text(text = stringResource(id = AppStringResources.no)) },
                            modifier = Modifier.weight(weight = 1.0f),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = color0E7A41
                            ),
                            shape = getMediumShape(),
                            contentPadding = PaddingValues(vertical = getDimens().contentPadding)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Renders a single-row field that shows a UPI address beside a UPI icon and, when copying is
 * enabled, a tappable copy button at its end. The address text takes the leftover width and is cut
 * to one line with an ellipsis, so a long address never pushes the button off the row. Tapping the
 * button does not copy anything itself; it hands the current address to the caller's onCopy
 * callback.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.brilelor.core_ui.theme.color4C2C7A
import com.brilelor.core_ui.theme.color653BA3
import com.brilelor.core_ui.theme.colorSecondaryPurple
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.roundedShape
import com.brilelor.core_ui.theme.text16Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import app.resources.strings.StringIds
import app.resources.strings.DrawableIds


@Composable
fun UpiAddressField(
    upiAddress: String,
    enableCopy: Boolean,
    onCopy: (String) -> Unit
) {
    // The outer row is padded only at its start, so the optional copy button reaches the row's end
    // edge and fills its full height there.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(getDimens().itemHeight)
            .background(
                color = colorSecondaryPurple,
                shape = roundedShape()
            )
            .padding(start = getDimens().spacing),
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative leading icon; it uses the row's natural size and is not weighted.
        Image(
            modifier = Modifier,
            painter = painterResource(DrawableIds.ic_upi),
            contentDescription = ""
        )
        // The weight of 1 gives this text all width left after the icon and button, so a long
        // address is ellipsized on one line instead of squeezing the button.
        Text(
            modifier = Modifier.weight(1f),
            text = upiAddress,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = text16Sp(color4C2C7A),
        )
        // When copying is disabled, the button is not composed at all, and the address text
        // expands into that space.
        if (enableCopy) {
            // The clip comes after the background and before clickable, so the press ripple is
            // also limited to the rounded end corners. Because clickable precedes padding, the
            // whole padded area responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        color653BA3,
                        shape = RoundedCornerShape(topEnd = getDimens().spacing, bottomEnd = getDimens().spacing)
                    )
                    .clip(RoundedCornerShape(topEnd = getDimens().spacing, bottomEnd = getDimens().spacing))
                    .clickable {
                        // Passes the address shown at this composition, so a recomposition with a
                        // new address sends the new value.
                        onCopy(upiAddress)
                    }
                    .padding(horizontal = getDimens().padding),
                horizontalArrangement = Arrangement.Start,  // Align items horizontally
                verticalAlignment = Alignment.CenterVertically  // Vertical centering
            ) {
                // Add Copy Icon
                Image(
                    painter = painterResource(DrawableIds.ic_copy),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorWhite)
                )

                // Space between Icon and Text
                Spacer(modifier = Modifier.width(getDimens().spacing))

                // Add Copy Text
                Text(
                    text = stringResource(StringIds.copy_upi_id),
                    style = textMedium14Sp(colorWhite)
                )
            }
        }
    }
}

/*
 * Draws one mandate's UPI summary from a GetMandatesViewData as a bank icon beside two lines of
 * text. The row's top padding and the icon's size and end gap come from appDimensions(). The text
 * styles take the module's primary and secondary colors, so restyling means changing those theme
 * helpers rather than this layout.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import autopay.R
import com.brilelor.autopay.presentation.models.GetMandatesViewData
import com.brilelor.autopay.presentation.utils.resources.primaryTextColor
import com.brilelor.autopay.presentation.utils.resources.secondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle

// Renders nothing when no account is given.
@Composable
internal fun UpiDetails(account: GetMandatesViewData?) {
    // The check runs before any layout, so a null account emits no Row and takes no vertical
    // space, not even the top padding.
    if (account != null) {
        // CenterVertically centers the icon against the combined height of both text lines.
        Row(
            modifier = Modifier.padding(top = appDimensions().detailsTopPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the texts.
            Image(
                modifier = Modifier
                    .padding(end = appDimensions().iconEndPadding)
                    .size(appDimensions().iconSize),
                painter = painterResource(id = R.drawable.autopay_ic_bank),
                contentDescription = null
            )
            // The Column stacks the UPI ID above the sent-on caption, in that order.
            Column {
                // upiId is shown as given, in the title style, with no truncation or masking here.
                Text(
                    text = account.upiId,
                    style = titleTextStyle(
                        primaryTextColor,
                    )
                )
                // The sent_on string resource must take exactly one format argument; createdAt is
                // inserted as given, without any date formatting here.
                Text(
                    text = stringResource(R.string.sent_on, account.createdAt),
                    style = captionTextStyle(secondaryTextColor)
                )
            }
        }
    }
}

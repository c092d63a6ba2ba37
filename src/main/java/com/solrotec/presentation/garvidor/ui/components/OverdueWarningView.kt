/*
 * Shows a warning box for an overdue amount, with a tappable pay row beneath it. The formatted
 * string fills both text resources. The raw BigDecimal is only handed back through the callback
 * when the row is tapped, so callers must pass two values that describe the same amount.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textBold14Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import java.math.BigDecimal

@Composable
fun OverdueWarningView(
    overDueAmount: BigDecimal,
    overDueAmountFormatted: String,
    onOverduePayClick: (BigDecimal) -> Unit
) {
    // The background is applied before the padding, so the tint also fills the padded area around
    // the content.
    Column(
        modifier = Modifier
            .background(AppColors.colorFFFFF4E5)
            .padding(horizontal = getDimens().contentPadding, vertical = getDimens().verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The formatted amount is substituted into the explanatory message, which is not
        // clickable.
        Text(
            text = stringResource(StringRes.to_enjoy_benifits, overDueAmountFormatted),
            style = text12Sp(Color.Black, getTextDimens().textSmall)
        )
        // Only this row takes taps, so the text label and the arrow icon form a single touch
        // target.
        Row(
            modifier = Modifier
                .padding(top = getDimens().contentPadding)
                .clickable {
                    // Passes the unformatted amount rather than the display string, so the handler
                    // receives a value it can calculate with.
                    onOverduePayClick.invoke(
                        overDueAmount
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringRes.pay_overdue_amount, overDueAmountFormatted),
                style = textBold14Sp(AppColors.colorFF0F8040, getTextDimens().textMedium)
            )
            // The arrow's content description reuses the pay-now string, so accessibility services
            // announce the action rather than the icon.
            Image(
                painter = painterResource(DrawableRes.ic_green_right_arrow),
                contentDescription = stringResource(StringRes.pay_now),
                modifier = Modifier.padding(start = getDimens().iconSpacing)
            )
        }
    }
}

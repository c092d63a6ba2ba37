/*
 * Builds the cashback nudge card in two variants. Both stack the private CashbackRow header, a
 * fixed-height spacer and a message line. The last-slab variant takes an AnnotatedString so spans
 * set by the caller survive. The next-slab variant takes a plain String and puts a bulb icon
 * before it. All spacing, colours and text styles come from the theme getters.
 */
package com.solrotec.presentation.garvidor.ui.components.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.core_ui.theme.textSemiBold16sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes

@Composable
private fun CashbackRow(cashback: String) {
    // fillMaxWidth combined with SpaceBetween pushes the label to the start edge and the value to
    // the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(StringRes.cashback_slab_label),
            style = textSemiBold14Sp(AppColors.getNeutral90Color()),
        )
        // The cashback text is shown exactly as passed in, so any formatting must be done by the
        // caller.
        Text(
            text = cashback,
            style = textSemiBold16sp(AppColors.getFrenchBlue120()),
        )
    }
}

@Composable
fun KeepBookingLastSlabNudge(label: AnnotatedString, cashback: String) {
    // No modifier parameter is accepted, so size and padding come only from the parent layout.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CashbackRow(cashback)
        Spacer(modifier = Modifier.height(getDimens().nudgeSectionSpacing()))
        // Spans in the AnnotatedString, such as the enlarged cashback, override this style only
        // where they apply. The rest of the label uses the base style.
        Text(
            modifier = Modifier.padding(start = getDimens().nudgeTextStartPadding()),
            text = label,
            style = textMedium12Sp(AppColors.getFrenchBlue120()),
        )
    }
}

@Composable
fun KeepBookingNextSlabNudge(label: String, cashback: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CashbackRow(cashback)
        Spacer(modifier = Modifier.height(getDimens().nudgeSectionSpacing()))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // An empty contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = DrawableRes.ic_bulb_yellow),
                contentDescription = ""
            )

            // This start padding spaces the text away from the icon. The last-slab variant uses
            // the same padding with no icon before it, so its text is indented by the same amount.
            Text(
                modifier = Modifier.padding(start = getDimens().nudgeTextStartPadding()),
                text = label,
                style = textMedium12Sp(AppColors.getFrenchBlue120()),
            )
        }
    }
}

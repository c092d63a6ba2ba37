/*
 * Shows a scheme's ordering period and credit-note date as two stacked rows, each with a bold
 * title, a lighter date line and an icon at the right edge. TbsSchemePeriod picks the string
 * resources and icons. It passes the caller's date strings unchanged to the private
 * SchemePeriodInfoRow, which lays out each row.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.neutral70Color
import com.brilelor.core_ui.theme.neutral90Color
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes

/**
 * Dates are shown exactly as given, with no parsing or formatting here, so an empty string leaves
 * a blank line under its title.
 */
@Composable
fun TbsSchemePeriod(
    orderingPeriod: String,
    creditNoteDate: String,
) {
    Column(
        modifier = Modifier.padding(getDimens().paddingMedium),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of these two calls sets the order on screen, with the ordering period above
        // the credit-note date.
        SchemePeriodInfoRow(
            icon = DrawableRes.ic_calendar_orange,
            title = stringResource(StringRes.ordering_period),
            date = orderingPeriod,
        )
        SchemePeriodInfoRow(
            icon = DrawableRes.ic_orange_rupee,
            title = stringResource(StringRes.credit_note_date),
            date = creditNoteDate,
        )
    }
}

@Composable
private fun SchemePeriodInfoRow(
    icon: Int,
    title: String,
    date: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon leaves free, which pushes the
        // icon to the row's end and makes long text wrap instead of crowding it out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(getDimens().spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = textSemiBold14Sp(color = neutral90Color),
            )
            Text(
                text = date,
                style = textMedium14Sp(color = neutral70Color),
            )
        }

        // The title is reused as the content description, so screen readers announce the row
        // heading for the icon.
        Image(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier.size(getDimens().iconSize),
        )
    }
}

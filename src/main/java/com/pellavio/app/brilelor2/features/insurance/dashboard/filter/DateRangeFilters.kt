/*
 * Shows a radio list of date-range presets (today, yesterday, last seven days, last thirty days,
 * custom) and passes each choice to the `filter` callback right away. Choosing Custom reveals two
 * date fields. Each field opens a platform date picker through `showDatePicker`. Each pick is
 * formatted as text and also kept as milliseconds. Those milliseconds cross-bound the other
 * picker, so the end date cannot come before the start date.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.filter

import android.app.DatePickerDialog
import android.content.Context

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.color616161
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.hintTextColor
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType

import app.date.DateHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun DateRangeFilters(
    sheetState: Boolean, preSelectedFilter: DateFilterType, filter: (DateFilterType) -> Unit
) {
    // Keyed on `sheetState`, so whenever that flag changes the selection resets to
    // `preSelectedFilter`, dropping any choice made since.
    var selectedFilter by remember(sheetState) { mutableStateOf(preSelectedFilter) }
    // These two are not keyed on `sheetState`, so typed-in custom dates survive a sheet reset and
    // are reused the next time Custom is chosen; both are null when the preselected filter is not
    // Custom.
    var startDate by remember { mutableStateOf((selectedFilter as? DateFilterType.Custom)?.startDate) }
    var endDate by remember { mutableStateOf((selectedFilter as? DateFilterType.Custom)?.endDate) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Clicking the row and clicking its radio button do the same thing, so both handlers must
        // be changed together; the same pattern repeats for every preset below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter = DateFilterType.Today
                    filter(selectedFilter)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = selectedFilter is DateFilterType.Today, onClick = {
                    selectedFilter = DateFilterType.Today
                    filter(selectedFilter)
                })
            HorizontalSpacer(width = dimens.base)
            Text(text = stringResource(id = AppStringResources.today))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter = DateFilterType.Yesterday
                    filter(selectedFilter)
                }, verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedFilter is DateFilterType.Yesterday, onClick = {
                    selectedFilter = DateFilterType.Yesterday
                    filter(selectedFilter)
                })
            HorizontalSpacer(width = dimens.base)
            Text(text = stringResource(id = AppStringResources.yesterday))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter = DateFilterType.LastSevenDays
                    filter(selectedFilter)
                }, verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedFilter is DateFilterType.LastSevenDays, onClick = {
                    selectedFilter = DateFilterType.LastSevenDays
                    filter(selectedFilter)
                })
            HorizontalSpacer(width = dimens.base)
            Text(text = stringResource(id = AppStringResources.last_seven_days))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectedFilter = DateFilterType.LastThirtyDays
                    filter(selectedFilter)
                }, verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedFilter is DateFilterType.LastThirtyDays, onClick = {
                    selectedFilter = DateFilterType.LastThirtyDays
                    filter(selectedFilter)
                })
            HorizontalSpacer(width = dimens.base)
            Text(text = stringResource(id = AppStringResources.last_30_days))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Emits Custom with the remembered start and end dates.
                    selectedFilter = DateFilterType.Custom(startDate = startDate, endDate = endDate)
                    filter(selectedFilter)
                }, verticalAlignment = Alignment.CenterVertically
        ) {
            // Emits Custom even when neither date has been picked yet, so the callback can receive
            // a Custom with null start and end.
            RadioButton(selected = selectedFilter is DateFilterType.Custom, onClick = {
                selectedFilter = DateFilterType.Custom(startDate = startDate, endDate = endDate)
                filter(selectedFilter)
            })
            HorizontalSpacer(width = dimens.base)
            Text(text = stringResource(id = AppStringResources.dashboard_custom))
        }

        // The bounds remembered inside this block leave composition whenever another preset is
        // selected. On returning to Custom they are rebuilt from the current `startDate` and
        // `endDate`.
        if (selectedFilter is DateFilterType.Custom) {
            Text(
                text = stringResource(id = AppStringResources.from),
                modifier = Modifier.padding(start = dimens.contentPadding),
                color = color616161,
            )
            VerticalSpacer(height = dimens.labelSpacing)
            // Lower bound for the end date picker, taken from the chosen start date
            var minDate by remember {
                mutableStateOf(DateHelper.parseToMillis(startDate))
            }
            // Upper bound for the start date picker, taken from the chosen end date in the same way.
            var maxDate by remember { mutableStateOf(DateHelper.parseToMillis(endDate)) }
            // Picking a start date also stores its milliseconds in `minDate`, which is what limits
            // the end picker below; the updated Custom is emitted at once, possibly with a null
            // end date.
            DateFilter(selectedDate = startDate, maxDate = maxDate, onDateSelected = { date, millis ->
                startDate = date
                minDate = millis
                selectedFilter = DateFilterType.Custom(startDate = startDate, endDate = endDate)
                filter(selectedFilter)
            })
            VerticalSpacer(height = dimens.contentPadding)
            Text(
                text = stringResource(id = AppStringResources.to),
                modifier = Modifier.padding(start = dimens.contentPadding),
                color = color616161,
            )
            VerticalSpacer(height = dimens.labelSpacing)
            // The end picker cannot go earlier than the chosen start, nor the start picker later
            // than the chosen end.
            DateFilter(selectedDate = endDate, minDate = minDate, onDateSelected = { date, millis ->
                endDate = date
                maxDate = millis
                selectedFilter = DateFilterType.Custom(startDate = startDate, endDate = endDate)
                filter(selectedFilter)
            })
        }
    }
}

/**
 * Date field showing the chosen date or a placeholder, opening the picker on click and reporting
 * both the formatted text and its milliseconds to `onDateSelected`.
 */
@Composable
private fun DateFilter(
    selectedDate: String?,
    minDate: Long? = null,
    maxDate: Long? = null,
    onDateSelected: (String, Long) -> Unit,
) {
    // Remembered without a key, so later changes to `selectedDate` from the caller do not update
    // the shown text; only a pick made through this field's own dialog does.
    var dateText by remember {
        mutableStateOf(if (selectedDate.isNullOrEmpty()) "DD/MM/YYYY" else selectedDate)
    }
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.contentPadding)
            .border(
                width = dimens.borderWidth,
                color = hintTextColor,
                shape = RoundedCornerShape(dimens.p8),
            )
            .clip(shape = RoundedCornerShape(dimens.p8))
            .clickable {
                // The field's text is set before the caller is notified, so the display updates
                // even if the caller ignores the value.
                showDatePicker(minDate = minDate, context, maxDate = maxDate, onDateSelected = { formattedDate, millis ->
                    dateText = formattedDate
                    onDateSelected(formattedDate, millis)
                })
            }
            .padding(dimens.p8),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(id = DrawableIds.ic_calendar),
            contentDescription = "",
            tint = color616161,
        )
        HorizontalSpacer(width = dimens.p8)
        Text(text = dateText)
    }
}

/**
 * Opens a `DatePickerDialog` starting at the current date, bounded by the optional `minDate` and
 * `maxDate`, and on a pick calls `onDateSelected` with the date formatted by `dateFormat` and its
 * epoch milliseconds.
 */
fun showDatePicker(
    minDate: Long?,
    context: Context,
    dateFormat: String = "dd/MM/yyyy",
    maxDate: Long? = null,
    onDateSelected: (String, Long) -> Unit,
) {
    // Holds the current time. It is the dialog's initial date and, when no maxDate is given, the
    // latest date that can be picked.
    val calendar = Calendar.getInstance()
    // The listener reuses the `calendar` instance created above, so the reported milliseconds are
    // those of the picked day.
    val datePickerDialog = DatePickerDialog(
        context, { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            // Both `Calendar.MONTH` and the picker's month argument are zero-based, so the value
            // is passed through unchanged. For example, day 5 with month index 2 formats as 05/03
            // followed by the year under the default pattern.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            // `Locale.US` keeps the digits and separators in the fixed pattern regardless of the
            // device language.
            val sdf = SimpleDateFormat(dateFormat, Locale.US)
            // Only year, month and day are overwritten, so `timeInMillis` keeps the hour and
            // minute at which the dialog was opened. Those milliseconds become the other field's
            // bound.
            onDateSelected(sdf.format(calendar.time), calendar.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
            Calendar.DAY_OF_MONTH
        )
    )
    // Read before any pick changes `calendar`, so without a `maxDate` the latest selectable date
    // is the moment the dialog is built.
    datePickerDialog.datePicker.maxDate = maxDate ?: calendar.timeInMillis
    // With no `minDate`, the picker's own lower limit is left as it is.
    minDate?.let {
        datePickerDialog.datePicker.minDate = minDate
    }

    // Each click builds and shows a new dialog. Nothing here prevents a second dialog from opening
    // if the field is tapped again.
    datePickerDialog.show()
}

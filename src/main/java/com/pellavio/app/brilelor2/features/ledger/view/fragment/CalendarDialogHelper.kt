/*
 * Shows a dialog for picking a from/to date range, with the dates displayed as dd-MM-yyyy text
 * boxes that each open a DatePickerDialog. show builds the view, keeps the dialog in
 * calendarDialog and displays it. On OK, both boxes are parsed and the to date is checked to be on
 * or after the from date. A valid range is then reported in milliseconds through the callback, and
 * the dialog is dismissed. calendarDialog is the shared state that dismissDialog closes and
 * clears, so each helper instance tracks only the dialog it most recently showed.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.DialogLedgerCalenderBinding
import com.pellavio.app.brilelor2.features.ledger.model.DateRange
import com.pellavio.app.brilelor2.features.ledger.model.SelectedDate
import com.pellavio.app.brilelor2.features.ledger.model.SelectedDateRange
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import java.text.ParseException
import java.util.Calendar

class CalendarDialogHelper {

    /**
     * Set by show and cleared by dismissDialog; it holds only the most recently shown dialog.
     */
    private var calendarDialog: AlertDialog? = null
    /**
     * The same pattern formats the boxes and parses them back in validateAndUpdateRange, so the
     * two directions stay consistent.
     */
    private val displayDateFormat = "dd-MM-yyyy"

    // 1 Show the dialog
    fun show(
        context: Context,
        range: DateRange,
        onDateRangeUpdate: (DateRange) -> Unit
    ): AlertDialog {

        val builder = AlertDialog.Builder(context).apply {
            setCancelable(true)
            setView(createDialogView(context, range, onDateRangeUpdate).root)
        }

        val dialog = builder.create()
        calendarDialog = dialog
        dialog.show()
        return dialog
    }

    // 2 Create and return dialog view
    private fun createDialogView(
        context: Context,
        range: DateRange,
        onDateRangeUpdate: (DateRange) -> Unit
    ): DialogLedgerCalenderBinding {

        val view = DialogLedgerCalenderBinding.inflate(LayoutInflater.from(context))

        // Example: DateRange(0, 0) opens with today's date in both boxes.
        val fromMillis = timeOrNow(range.fromDate)
        val toMillis = timeOrNow(range.toDate)

        setFromDateView(view, fromMillis, context)
        setToDateView(view, toMillis, context)
        setOkButton(view, onDateRangeUpdate, context)
        view.cancelButton.setOnClickListener(::onCancelClick)

        return view
    }

    // 3 Use the current time when no date is set
    private fun timeOrNow(millis: Long) =
        if (millis == 0L) Calendar.getInstance().timeInMillis else millis

    // 4 Set from date
    private fun setFromDateView(
        view: DialogLedgerCalenderBinding,
        millis: Long,
        context: Context
    ): TextView {
        return view.fromDateBox.apply {
            text = DateTimeUtils.formatMillisWithLocale(millis, displayDateFormat)
            setOnClickListener { onFromDateClick(context, view, it) }
        }
    }

    // 5 click from date
    private fun onFromDateClick(
        context: Context,
        view: DialogLedgerCalenderBinding,
        clickedView: View?
    ) {
        val onDateUpdated: (String) -> Unit =
            { date -> view.fromDateBox.text = date }

        // The box text must split on '-' into three numeric parts; any other text makes the index
        // lookup or toInt throw.
        val dateStr = view.fromDateBox.text.toString()
        val parts = dateStr.split("-")
        val selectedDate = SelectedDate(
            parts[0].toInt(), parts[1].toInt(), parts[2].toInt()
        )
        showDatePicker(context, onDateUpdated, selectedDate)
    }

    // 6 Set to date
    private fun setToDateView(
        view: DialogLedgerCalenderBinding,
        millis: Long,
        context: Context
    ): TextView {
        return view.toDateBox.apply {
            text = DateTimeUtils.formatMillisWithLocale(millis, displayDateFormat)
            setOnClickListener { onToDateClick(context, view, it) }
        }
    }

    // 7 click to date
    private fun onToDateClick(context: Context, view: DialogLedgerCalenderBinding, clickedView: View?) {
        val onDateUpdated: (String) -> Unit =
            { date -> view.toDateBox.text = date }

        // Parsed the same way as the from box, so the to box must also hold three numeric parts.
        val dateStr = view.toDateBox.text.toString()
        val parts = dateStr.split("-")
        val selectedDate = SelectedDate(
            parts[0].toInt(), parts[1].toInt(), parts[2].toInt()
        )
        showDatePicker(context, onDateUpdated, selectedDate)
    }

    // 8 Set Ok button
    private fun setOkButton(
        view: DialogLedgerCalenderBinding,
        onDateRangeUpdate: (DateRange) -> Unit,
        context: Context
    ) {
        view.okButton.setOnClickListener { onOkClick(view, onDateRangeUpdate, context, it) }
    }

    // 9 click Ok button
    private fun onOkClick(
        view: DialogLedgerCalenderBinding,
        onDateRangeUpdate: (DateRange) -> Unit,
        context: Context,
        clickedView: View?
    ) {
        val fromStr = view.fromDateBox.text.toString()
        val toStr = view.toDateBox.text.toString()
        // If building or validating the range throws ParseException, the dialog closes without
        // calling onDateRangeUpdate.
        try {
            val range = SelectedDateRange(fromStr, toStr)
            validateAndUpdateRange(range, onDateRangeUpdate, context)
        } catch (exception: ParseException) {
            exception.printStackTrace()
            dismissDialog()
        }
    }

    // 10 Cancel button
    private fun onCancelClick(view: View) {
        dismissDialog()
    }

    // 11 Common function to handle DatePicker for both fromDate and toDate
    private fun showDatePicker(
        context: Context,
        onDateSelected: (String) -> Unit,
        selectedDate: SelectedDate
    ) {
        // DatePickerDialog months are zero-based, hence month - 1. The picked date is turned into
        // text by AppUtils.toDateString and written into the box through onDateSelected.
        val datePicker = DatePickerDialog(
            context,
            { _, year, month, day ->
                val dateString = AppUtils.toDateString(year, month, day)
                onDateSelected(dateString)
            },
            selectedDate.year, selectedDate.month - 1, selectedDate.day
        )

        // A maxDate of now blocks future dates. updateDate then applies the initial date again
        // after the limit is set.
        datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePicker.updateDate(selectedDate.year, selectedDate.month - 1, selectedDate.day)

        datePicker.show()
    }

    // 12 Validate dates and update range
    private fun validateAndUpdateRange(
        range: SelectedDateRange,
        onDateRangeUpdate: (DateRange) -> Unit,
        context: Context
    ) {
        // When the to date is before the from date, an error message is shown and the dialog stays
        // open. For example, from 10-05 and to 09-05 of the same year returns here.
        if (!DateTimeUtils.isOnOrAfter(range.toDate, range.fromDate)) {
            AppUtils.showMessage(context.getString(AppStringResources.date_error_msg))
            return
        }

        val fromMillis = DateTimeUtils.parseDateToMillis(range.fromDate, displayDateFormat)
        val toMillis = DateTimeUtils.parseDateToMillis(range.toDate, displayDateFormat)

        // Only a range that passed the check reaches the callback; the dialog is closed and its
        // reference cleared afterwards.
        onDateRangeUpdate(DateRange(fromMillis, toMillis))
        dismissDialog()
    }

    private fun dismissDialog() {
        // Dismisses only a dialog still on screen. The reference is cleared in every case, so a
        // second call does nothing.
        calendarDialog?.apply {
            if (isShowing) dismiss()
        }
        calendarDialog = null
    }
}

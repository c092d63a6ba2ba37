/*
 * View helpers switch visibility and write the property only when the value actually changes,
 * returning the view for chaining. TextView helpers fill text from optional amounts and
 * timestamps, and leave existing text untouched when given null.
 */
package com.pellavio.app.brilelor2.extensions

import android.view.View
import android.widget.TextView
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) setVisible() else setGone()
}

fun View.setVisible(): View {
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
    return this
}

fun View.setGone(): View {
    if (visibility != View.GONE)
        visibility = View.GONE
    return this
}

/**
 * This is the inverse of setVisibleOrGone: true hides the view.
 */
fun View.setGoneIf(condition: Boolean) {
    if (condition) setGone() else setVisible()
}

fun View.setInvisible(): View {
    if (visibility != View.INVISIBLE)
        visibility = View.INVISIBLE
    return this
}

fun View.setVisibleIfNotNull(item: Any?) {
    if (item == null) {
        setGone()
    } else {
        setVisible()
    }
}

fun TextView.setAmountText(amount: Double?) {
    amount?.let {
        text = AppUtils.formatAmount(context, it)
    }
}

fun TextView.setDateText(timestamp: Long?) {
    timestamp?.let {
        // The timestamp is in epoch seconds, so 1700000000 becomes 1700000000000 milliseconds
        // before DateTimeUtils formats it as dd-MMM-yyyy.
        text = DateTimeUtils.formatMillisInIst(it * 1_000, "dd-MMM-yyyy")
    }
}

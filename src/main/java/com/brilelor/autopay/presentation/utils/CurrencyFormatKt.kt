/*
 * Formats amount strings as rupees, with a minus sign before the symbol for negative amounts and a
 * trailing ".00" removed.
 */
package com.brilelor.autopay.presentation.utils

import app.format.formatDecimal

internal fun formatRupees(amount: String?): String {
    val amountNumber = amount?.toDoubleOrNull()
    return if (amountNumber != null && amountNumber < 0) {
        // For example, "-1500" becomes "- ₹" followed by the formatted 1500.
        val absoluteValue = amountNumber * -1
        "- ₹${formatDecimal(absoluteValue)}".stripTrailingZeros()
    } else {
        "₹${formatDecimal(amountNumber)}".stripTrailingZeros()
    }
}

private fun String.stripTrailingZeros(): String {
    // Only an exact ".00" ending is removed; "12.50" stays as it is.
    return if (this.endsWith(".00")) {
        this.substringBeforeLast(".00")
    } else {
        this
    }
}

fun String?.orDefault(value: String): String {
    return this ?: value
}

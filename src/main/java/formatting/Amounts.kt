package formatting

/**
 * Text that is not a number counts as zero.
 */
fun String.toAmount(): Double = toDoubleOrNull() ?: 0.0

/**
 * A credit amount in rupees with Indian grouping, e.g. "₹1,50,000"; no amount gives null.
 */
fun formatCreditAmount(amount: String?): String? = amount?.let { app.format.formatRupee(it) }

package amount

/**
 * A missing or unparsable amount counts as zero.
 */
fun String?.toAmountValue(): Double = this?.toDoubleOrNull() ?: 0.0

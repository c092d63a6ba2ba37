package formatting

/**
 * Text that is not a number counts as zero.
 */
fun String.toAmount(): Double = toDoubleOrNull() ?: 0.0

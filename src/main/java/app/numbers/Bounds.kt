package app.numbers

/**
 * Upper bound of a slab range: a slab without a max key is open-ended.
 */
fun toCount(max: Int?): Int = max ?: Int.MAX_VALUE

fun toAmount(max: Double?): Double = max ?: Double.MAX_VALUE

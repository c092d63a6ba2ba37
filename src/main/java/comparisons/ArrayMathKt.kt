/*
 * Variadic max and min helpers that fold the extra arguments into the first one. With no extra
 * arguments, the first is returned as is.
 */
package comparisons

internal fun maxInt(a: Int, vararg other: Int): Int {
    var result = a
    for(e: Int in other)
        result = result.coerceAtLeast(e)
    return result
}

internal fun maxFloat(a: Float, vararg other: Float): Float {
    var result = a
    for(e: Float in other)
        // If any argument is NaN, the result is NaN, because maxOf and minOf on floats pass NaN
        // through.
        result = maxOf(result, e)
    return result
}

internal fun minFloat(a: Float, vararg other: Float): Float {
    var result = a
    for(e: Float in other)
        result = minOf(result, e)
    return result
}

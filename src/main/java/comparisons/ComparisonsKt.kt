/*
 * Comparison helpers that put null before any value and compare by a chain of selectors, where the
 * first non-zero result decides.
 */
package comparisons

/**
 * An unchecked cast lets one shared singleton serve every type T.
 */
internal fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

internal fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
    // The same reference, including two nulls, compares as equal.
    if(a === b)
        return 0
    else if(a == null)
        return -1
    else if(b == null)
        return 1
    return a.compareTo(b)
}

private fun <T> compareBySelectorArray(
    a: T, b: T,
    array: Array<out (T) -> Comparable<Any?>?>
): Int {
    // For example, with selectors (age, name), two equal ages fall through to comparing names. If
    // every selector ties, the result is 0.
    for(f: ((T) -> Comparable<Any?>?) in array) {
        val result: Int = compareNullable(f.invoke(a), f.invoke(b))
        if(result != 0)
            return result
    }
    return 0
}

internal fun <T> compareWithSelectors(
    a: T, b: T,
    vararg selectors: (T) -> Comparable<Any?>?
) : Int {
    // Throws IllegalArgumentException when no selectors are passed.
    require(selectors.size > 0)
    return compareBySelectorArray(a, b, selectors)
}

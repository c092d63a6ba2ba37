/*
 * Singleton comparator that calls each value's own compareTo. Its reversed() returns the reverse
 * singleton.
 */
package comparisons

internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrderComparator
}

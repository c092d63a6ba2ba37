/*
 * Singleton comparator that swaps the operands. Its reversed() returns the natural-order
 * singleton.
 */
package comparisons

internal object ReverseNaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}

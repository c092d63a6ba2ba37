package app.json.path

/**
 * The stack, pathNames and pathIndices arrays are parallel, indexed by nesting depth; pathPosition
 * must not exceed any of their sizes.
 */
object JsonPathCollector {
    /** The type value for an empty array. */
    const val EMPTY_ARRAY: Int = 1

    /** The type value for an empty object. */
    const val EMPTY_OBJECT: Int = 3

    const val DANGLING_NAME: Int = 4

    const val EMPTY_DOCUMENT: Int = 6

    const val CLOSED: Int = 8

    const val NONEMPTY_ARRAY: Int = 2

    const val NONEMPTY_OBJECT: Int = 5

        const val NONEMPTY_DOCUMENT: Int = 7


    /** Builds the path of the first [pathPosition] stack entries: indices for arrays, names for objects. */
    inline fun collectPath(
        pathPosition: Int, stack: IntArray,
        pathNames: Array<String?>, pathIndices: IntArray
    ): List<Any> =
        mutableListOf<Any>().also { path ->
            repeat(times = pathPosition) { index ->
                when (stack[index]) {
                    // Array levels add their current index as an Int.
                    EMPTY_ARRAY, NONEMPTY_ARRAY ->
                        path.add(element = pathIndices[index])

                    // Object levels add their name, but a null name is skipped, so the path can be
                    // shorter than pathPosition.
                    DANGLING_NAME, EMPTY_OBJECT, NONEMPTY_OBJECT ->
                        pathNames[index]?.let { path.add(element = it) }

                    else -> {}
                }
            }
        }
}

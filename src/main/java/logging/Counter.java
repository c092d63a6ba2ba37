package logging;

/**
 * Contract for counting.
 */
public interface Counter {
    /**
     * Returns a counter whose name is defined in terms of the provided class.
     * @param clazz the class this counter instance is associated with.
     * @return a counter.
     */
    Counter forClass(final Class clazz);

    /**
     * Increments this counter by the provided value.
     * @param value the increment amount.
     */
    void increment(final long value);
}

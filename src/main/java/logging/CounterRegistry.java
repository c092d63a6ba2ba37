/*
 * Static entry point that asks its single DefaultCounter for a counter tied to the given class.
 */
package logging;

public class CounterRegistry {

    private static CounterRegistry myself = new CounterRegistry();

    private Counter counter = new DefaultCounter();

    public static Counter getCounter(final Class clazz) {
        return myself.counter.forClass(clazz);
    }

    private CounterRegistry() {
    }

}

/*
 * Sends section begin and end calls, and the tracing check, through one shared backend object.
 * Each public call first gets the backend, which is a SystemTracer created on first use, then
 * passes the call on to it. Static annotations let Java callers use these members directly.
 */
package tracing

object Tracing {

    interface ArgsBuilder

    private var _instance: TracingBackend? = null

    // Lazily creates the shared backend on first use.
    private fun getBackend(): TracingBackend {
        var backend = _instance
        if (backend == null) {
            synchronized(Tracing::class.java) {
                backend = SystemTracer()
                _instance = backend
            }
        }
        return backend!!
    }

    /**
     * A shared ArgsBuilder with no members, exposed to Java as a static field.
     */
    @JvmField
    val NO_OP_ARGS_BUILDER: ArgsBuilder = NoOpArgsBuilder()

    @JvmStatic
    fun beginSection(name: String) {
        getBackend().beginSection(name)
    }

    /**
     * Closes the current section.
     */
    @JvmStatic
    fun endSection() {
        getBackend().endSection()
    }

    /**
     * Returns whether tracing is enabled or not.
     */
    @JvmStatic
    fun isTracing(): Boolean {
        return getBackend().isTracing()
    }

    private class NoOpArgsBuilder : ArgsBuilder

    interface TracingBackend {
        fun beginSection(name: String)
        fun endSection()
        fun isTracing(): Boolean
    }
}

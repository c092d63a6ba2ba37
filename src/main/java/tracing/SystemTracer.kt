package tracing

class SystemTracer : Tracing.TracingBackend {

    /**
     * Begin and end share the same isTracing guard, so sections are skipped in pairs and never
     * left unbalanced.
     */
    override fun beginSection(name: String) {
        if (isTracing()) {
            android.os.Trace.beginSection(name)
        }
    }

    override fun endSection() {
        if (isTracing()) {
            android.os.Trace.endSection()
        }
    }

    // Tracing is switched off, so sections are never recorded.
    override fun isTracing(): Boolean {
        return false
    }
}

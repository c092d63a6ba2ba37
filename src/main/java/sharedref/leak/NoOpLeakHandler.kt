/*
 * Meets the LeakHandler contract while discarding every report and saying no leak is expected.
 */
package sharedref.leak

import com.facebook.common.references.SharedReference

/** No-op leak handler. */
class NoOpLeakHandler : LeakHandler {
    override fun reportLeak(reference: SharedReference<*>, e: Throwable?) {
    }

    override fun isLeakExpected(): Boolean {
        return false
    }
}

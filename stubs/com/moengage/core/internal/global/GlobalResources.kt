// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core.internal.global

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Shared resources of the SDK. */
object GlobalResources {
    /** One background thread for short tasks, shared by all callers. */
    val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
}

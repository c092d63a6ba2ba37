/*
 * Suspending loader contract for reports; the continuation receives an untyped result.
 */
package com.pellavio.app.brilelor2.features.reports;

import kotlin.coroutines.Continuation;

public interface ReportsDataLoader {
    Object load(Continuation continuation);
}

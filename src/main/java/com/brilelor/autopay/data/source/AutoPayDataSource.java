/*
 * Autopay data operations written as Kotlin suspend functions: each takes a trailing Continuation
 * and returns its result as an Object.
 */
package com.brilelor.autopay.data.source;

import kotlin.coroutines.Continuation;

public interface AutoPayDataSource {
    Object checkAutoPayEligibility(String id, boolean flag, Continuation continuation);

    Object fetchAutoPayDetails(int id, boolean flag, Continuation continuation);

    Object updateAutoPay(String id, String value, boolean flag, Continuation continuation);
}

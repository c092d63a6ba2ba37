/*
 * Three document lookups shaped as Kotlin suspend functions called from Java: each takes a
 * Continuation and returns Object.
 */
package com.brilelor.kyc.framework.repo;

import kotlin.coroutines.Continuation;

public interface DocumentRepository {
    Object getAllFarmerDigitalDocsDetails(Continuation continuation);

    Object getAllDigitalDocument(long id, Continuation continuation);

    Object getDocument(String dataType, Continuation continuation);
}

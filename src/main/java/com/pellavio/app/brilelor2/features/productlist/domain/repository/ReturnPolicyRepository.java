/*
 * Suspending lookup of the Tnc URL, with the outcome wrapped in a UiState<String>.
 */
package com.pellavio.app.brilelor2.features.productlist.domain.repository;

import com.pellavio.app.brilelor2.model.UiState;

import kotlin.coroutines.Continuation;

public interface ReturnPolicyRepository {
    Object getTncUrl(final Continuation<? super UiState<String>> continuation);
}

/*
 * Contract the generated component meets to inject an IdentityProofActivity's dependencies.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui;

public interface IdentityProofInjector {
    void injectIdentityProof(IdentityProofActivity identityProofActivity);
}

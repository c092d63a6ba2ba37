/*
 * Declares the single inject call that fills a CreditProgramSummaryActivity's dependencies.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation;

public interface CreditProgramSummaryInjector {
    void inject(CreditProgramSummaryActivity creditProgramSummaryActivity);
}

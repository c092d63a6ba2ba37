/*
 * Static setter that writes an AnalyticsInteractor into a ToolbarFragment's package-visible field
 * by direct assignment, storing whatever is passed.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor;

public abstract class AnalyticsFragmentFieldInjector {

    public static void injectAnalyticsInteractor(ToolbarFragment fragment, AnalyticsInteractor analyticsInteractor) {
        fragment.analyticsInteractor = analyticsInteractor;
    }
}

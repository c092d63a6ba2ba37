/*
 * Static member-injection helper that stores the supplied ScreenLogger in the fragment's logger
 * field.
 */
package com.brilelor.autopay.presentation.fragments;

import analytics.ScreenLogger;

public abstract class FragmentLoggerInjector {

    public static void injectLogger(AutoPayFragment autoPayFragment, ScreenLogger screenLogger) {
        autoPayFragment.logger = screenLogger;
    }
}

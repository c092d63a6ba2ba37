/*
 * Static member-injection helper that stores the supplied ScreenLogger in the bottom sheet's
 * firebaseScreenLogger field.
 */
package com.brilelor.autopay.presentation.intermediate;

import analytics.ScreenLogger;

public abstract class BottomSheetLoggerInjector {

    public static void injectFirebaseScreenLogger(AutoPayInterimBottomSheet autoPayInterimBottomSheet, ScreenLogger screenLogger) {
        autoPayInterimBottomSheet.firebaseScreenLogger = screenLogger;
    }
}

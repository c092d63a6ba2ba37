/*
 * Static member-injection helper that stores the supplied AppPreferences in the activity's prefs
 * field.
 */
package com.brilelor.autopay.presentation.activity;

import app.ui.contract.AppPreferences;

public abstract class ActivityPrefsInjector {

    public static void injectPrefs(AutoPayActivity autoPayActivity, AppPreferences appPreferences) {
        autoPayActivity.prefs = appPreferences;
    }
}

/*
 * Component-side contract that performs member injection into an AutoPayActivity instance.
 */
package com.brilelor.autopay.presentation.activity;

public interface AutoPayActivityInjector {
    void injectActivity(AutoPayActivity activity);
}

/*
 * Component contract that TutorialsBaseActivity.inject calls to field-inject a TutorialsActivity.
 */
package com.pellavio.app.brilelor2.features.tutorials.ui;

public interface TutorialsActivityInjector {
    void injectSample(TutorialsActivity tutorialsActivity);
}

/*
 * Entry point through which the component injects a SecurityDepositRZPActivity.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

public interface SecurityDepositRZPActivityInjector {
    void inject(SecurityDepositRZPActivity securityDepositRZPActivity);
}

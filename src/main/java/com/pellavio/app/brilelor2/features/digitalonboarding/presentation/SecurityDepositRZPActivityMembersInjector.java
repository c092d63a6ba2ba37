/*
 * Stores the given UserSessionContract in the activity's firebaseUtils field, which must stay
 * accessible from this package.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

import app.ui.contract.UserSessionContract;

public abstract class SecurityDepositRZPActivityMembersInjector {
    public static void injectFirebaseUtils(SecurityDepositRZPActivity instance, UserSessionContract firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }
}

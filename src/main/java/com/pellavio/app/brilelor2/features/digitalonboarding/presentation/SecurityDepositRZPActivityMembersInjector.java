package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

import app.firebase.FirebaseUtils;

public abstract class SecurityDepositRZPActivityMembersInjector {
    public static void injectFirebaseUtils(SecurityDepositRZPActivity instance, FirebaseUtils firebaseUtils) {
        // Direct field assignment, so firebaseUtils must stay visible to this package.
        instance.firebaseUtils = firebaseUtils;
    }
}

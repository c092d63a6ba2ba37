/*
 * Static setters that put the external communication module, preferences and Firebase helper onto
 * a TbsDetailActivity's fields for the injection code.
 */
package com.solrotec.presentation.tbsschemedetail.ui;

import dependencies.AbsPreferences;
import dependencies.ExternalCommunicationModule;
import app.firebase.FirebaseUtils;

public abstract class TbsDetailFieldInjector {
    /**
     * Each setter writes straight to the field with no null check, so passing null clears it; the
     * fields must be visible from this package.
     */
    public static void setAbsExternalCommunicationModule(TbsDetailActivity instance, ExternalCommunicationModule absExternalCommunicationModule) {
        instance.absExternalCommunicationModule = absExternalCommunicationModule;
    }

    public static void setAbsPreferences(TbsDetailActivity instance, AbsPreferences absPreferences) {
        instance.absPreferences = absPreferences;
    }

    public static void setFirebaseUtils(TbsDetailActivity instance, FirebaseUtils firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }
}

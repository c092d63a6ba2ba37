package com.pellavio.app.brilelor2;

/**
 * Holds Android plurals resource IDs (its caller picks the form by a count); each field copies its R value
 * once, when this class is first initialized.
 */
public abstract class StringResources {
    public static int approve_d_farmers  = R.plurals.approve_d_farmers;
}

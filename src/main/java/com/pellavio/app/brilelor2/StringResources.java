package com.pellavio.app.brilelor2;

/**
 * Holds Android string resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class StringResources {
    public static int approve_d_farmers  = R.string.approve_d_farmers;
}

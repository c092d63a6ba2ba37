package com.pellavio.app.brilelor2;

/**
 * Holds Android navigation graph resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class NavigationResources {
    public static int payment_navigation  = R.navigation.payment_navigation;
    public static int pos_navigation      = R.navigation.pos_navigation;
}

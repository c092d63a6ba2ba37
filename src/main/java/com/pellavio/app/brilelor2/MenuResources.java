package com.pellavio.app.brilelor2;

/**
 * Holds Android menu resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class MenuResources {
    public static int menu_farmer  = R.menu.menu_farmer;
}

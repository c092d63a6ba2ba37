package com.pellavio.app.brilelor2;

/**
 * Holds Android mipmap resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class MipmapResources {
    public static int app_logo  = R.mipmap.app_logo;
}

package com.pellavio.app.brilelor2;

/**
 * Holds Android XML resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class XmlResources {
    public static int remote_config_defaults  = R.xml.remote_config_defaults;
}

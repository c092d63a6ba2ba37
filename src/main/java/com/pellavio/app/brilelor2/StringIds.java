package com.pellavio.app.brilelor2;

/**
 * Holds Android string resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class StringIds {
    public static int watch_video  = R.string.watch_video;
}
